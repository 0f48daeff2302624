/*
 * Describes the DbStuConfigExtra entity to ObjectBox: one long id property, tId, and 32 string
 * properties, each with an ordinal, a schema id and a column name. DbStuConfigExtraCursor reads
 * the Property ids to tag values during put and reads __ID_GETTER for getId. ObjectBox reaches
 * that cursor through getCursorFactory. All fields are static and final and are set once when the
 * class loads, so declaration order matters: __INSTANCE must exist before any Property that
 * references it.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DbStuConfigExtra_ implements EntityInfo<DbStuConfigExtra> {

    /**
     * Single shared metadata object that every Property below points back to. It must be declared
     * first, or the properties would receive null during static initialisation.
     */
    @SuppressWarnings("unchecked")
    public static final DbStuConfigExtra_ __INSTANCE = new DbStuConfigExtra_();

// Properties

    public static final Property<DbStuConfigExtra> tId = new Property<>(__INSTANCE, 0, 1, long.class, "tId", true, "tId");

    /**
     * For each string property, the third argument is the id that DbStuConfigExtraCursor writes
     * under. Changing it stops records saved earlier under the old id from being read back into
     * that field.
     */
    public static final Property<DbStuConfigExtra> iosPayUri = new Property<>(__INSTANCE, 1, 2, String.class, "iosPayUri");

    public static final Property<DbStuConfigExtra> androidPayUri = new Property<>(__INSTANCE, 2, 3, String.class, "androidPayUri");

    public static final Property<DbStuConfigExtra> csTel = new Property<>(__INSTANCE, 3, 4, String.class, "csTel");

    public static final Property<DbStuConfigExtra> comTel = new Property<>(__INSTANCE, 4, 5, String.class, "comTel");

    public static final Property<DbStuConfigExtra> pushAuthority = new Property<>(__INSTANCE, 5, 6, String.class, "pushAuthority");

    public static final Property<DbStuConfigExtra> isNewPayment = new Property<>(__INSTANCE, 6, 7, String.class, "isNewPayment");

    public static final Property<DbStuConfigExtra> hasWallet = new Property<>(__INSTANCE, 7, 8, String.class, "hasWallet");

    public static final Property<DbStuConfigExtra> showGrowth = new Property<>(__INSTANCE, 8, 9, String.class, "showGrowth");

    public static final Property<DbStuConfigExtra> showClass = new Property<>(__INSTANCE, 9, 10, String.class, "showClass");

    public static final Property<DbStuConfigExtra> showCostFaceSync = new Property<>(__INSTANCE, 10, 11, String.class, "showCostFaceSync");

    public static final Property<DbStuConfigExtra> showTermMemery = new Property<>(__INSTANCE, 11, 12, String.class, "showTermMemery");

    public static final Property<DbStuConfigExtra> showWallet = new Property<>(__INSTANCE, 12, 13, String.class, "showWallet");

    public static final Property<DbStuConfigExtra> walletLabel1 = new Property<>(__INSTANCE, 13, 14, String.class, "walletLabel1");

    public static final Property<DbStuConfigExtra> walletLabel2 = new Property<>(__INSTANCE, 14, 15, String.class, "walletLabel2");

    public static final Property<DbStuConfigExtra> walletMsg = new Property<>(__INSTANCE, 15, 16, String.class, "walletMsg");

    public static final Property<DbStuConfigExtra> rebateOn = new Property<>(__INSTANCE, 16, 17, String.class, "rebateOn");

    public static final Property<DbStuConfigExtra> rebateMsg = new Property<>(__INSTANCE, 17, 18, String.class, "rebateMsg");

    public static final Property<DbStuConfigExtra> rebate = new Property<>(__INSTANCE, 18, 19, String.class, "rebate");

    public static final Property<DbStuConfigExtra> showAlert = new Property<>(__INSTANCE, 19, 20, String.class, "showAlert");

    public static final Property<DbStuConfigExtra> alertMsg0 = new Property<>(__INSTANCE, 20, 21, String.class, "alertMsg0");

    public static final Property<DbStuConfigExtra> alertMsg1 = new Property<>(__INSTANCE, 21, 22, String.class, "alertMsg1");

    public static final Property<DbStuConfigExtra> showLaunchAd = new Property<>(__INSTANCE, 22, 23, String.class, "showLaunchAd");

    public static final Property<DbStuConfigExtra> showInnerAd = new Property<>(__INSTANCE, 23, 24, String.class, "showInnerAd");

    public static final Property<DbStuConfigExtra> showKyPayPwd = new Property<>(__INSTANCE, 24, 25, String.class, "showKyPayPwd");

    public static final Property<DbStuConfigExtra> showNewApp = new Property<>(__INSTANCE, 25, 26, String.class, "showNewApp");

    public static final Property<DbStuConfigExtra> closeNewApp = new Property<>(__INSTANCE, 26, 27, String.class, "closeNewApp");

    public static final Property<DbStuConfigExtra> payCloseState = new Property<>(__INSTANCE, 27, 28, String.class, "payCloseState");

    public static final Property<DbStuConfigExtra> checkShow = new Property<>(__INSTANCE, 28, 29, String.class, "checkShow");

    /**
     * Ordinal and id differ here: maskPhoto is entry 29 of __ALL_PROPERTIES but uses schema id 33,
     * while alertRate, sleepTime and freeTimes keep ids 30 to 32, equal to their ordinals. Keep
     * this pairing intact when adding properties.
     */
    public static final Property<DbStuConfigExtra> maskPhoto = new Property<>(__INSTANCE, 29, 33, String.class, "maskPhoto");

    public static final Property<DbStuConfigExtra> alertRate = new Property<>(__INSTANCE, 30, 30, String.class, "alertRate");

    public static final Property<DbStuConfigExtra> sleepTime = new Property<>(__INSTANCE, 31, 31, String.class, "sleepTime");

    public static final Property<DbStuConfigExtra> freeTimes = new Property<>(__INSTANCE, 32, 32, String.class, "freeTimes");

    /**
     * The order follows the ordinals 0 to 32, so each Property's index in this 33-entry array
     * equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbStuConfigExtra>[] __ALL_PROPERTIES = new Property[]{
            tId,
            iosPayUri,
            androidPayUri,
            csTel,
            comTel,
            pushAuthority,
            isNewPayment,
            hasWallet,
            showGrowth,
            showClass,
            showCostFaceSync,
            showTermMemery,
            showWallet,
            walletLabel1,
            walletLabel2,
            walletMsg,
            rebateOn,
            rebateMsg,
            rebate,
            showAlert,
            alertMsg0,
            alertMsg1,
            showLaunchAd,
            showInnerAd,
            showKyPayPwd,
            showNewApp,
            closeNewApp,
            payCloseState,
            checkShow,
            maskPhoto,
            alertRate,
            sleepTime,
            freeTimes
    };

    /**
     * tId is the key both here and in DbStuConfigExtraIdGetter; the two must refer to the same
     * field.
     */
    public static final Property<DbStuConfigExtra> __ID_PROPERTY = tId;

    /**
     * Creating the factory builds no cursor; cursors are made later through createCursor.
     */
    public static final CursorFactory<DbStuConfigExtra> __CURSOR_FACTORY = new DbStuConfigExtraCursor.Factory();

    /**
     * Read by DbStuConfigExtraCursor's static ID_GETTER field, so both classes share this one
     * instance.
     */
    static final DbStuConfigExtraIdGetter __ID_GETTER = new DbStuConfigExtraIdGetter();

    @Override
    public Class<DbStuConfigExtra> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class DbStuConfigExtraIdGetter implements IdGetter<DbStuConfigExtra> {
        @Override
        public long getId(DbStuConfigExtra object) {
            // Reads tId directly; a value of 0 is passed through unchanged.
            return object.getTId();
        }
    }

    public static final Class<DbStuConfigExtra> __ENTITY_CLASS = DbStuConfigExtra.class;

    /**
     * The entity name and the database name are the same string; getDbName and getEntityName
     * return these constants.
     */
    public static final String __DB_NAME = "DbStuConfigExtra";

    public static final String __ENTITY_NAME = "DbStuConfigExtra";

    /**
     * Schema entity id. getEntityId returns the literal 10 instead of this constant, so the two
     * must be changed together.
     */
    public static final int __ENTITY_ID = 10;

    @Override
    public CursorFactory<DbStuConfigExtra> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DbStuConfigExtra> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<DbStuConfigExtra> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<DbStuConfigExtra>[] getAllProperties() {
        // Returns the shared static array itself, so a caller that writes into it alters the
        // metadata seen by every user of this class.
        return __ALL_PROPERTIES;
    }

    @Override
    public int getEntityId() {
        return 10;
    }


}
