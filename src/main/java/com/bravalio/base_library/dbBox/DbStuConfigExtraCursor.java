/*
 * Writes DbStuConfigExtra objects into an ObjectBox store. put reads each of the 32 string fields
 * from the entity and sends them to the native cursor in eight batches of four, then stores the
 * returned object id back on the entity. Column ids come from the static Property definitions in
 * DbStuConfigExtra_, and the nested Factory is what DbStuConfigExtra_ hands to ObjectBox so it can
 * build this cursor for a transaction. The collect calls inside put must keep their order, opening
 * with PUT_FLAG_FIRST and closing with PUT_FLAG_COMPLETE.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DbStuConfigExtraCursor extends Cursor<DbStuConfigExtra> {
    /**
     * Shared getter from DbStuConfigExtra_ that returns the entity's tId; getId delegates to it.
     */
    private static final DbStuConfigExtra_.DbStuConfigExtraIdGetter ID_GETTER = DbStuConfigExtra_.__ID_GETTER;

    /**
     * Cached column ids, taken from each Property's schema id (its third constructor argument),
     * not its position. For example, __ID_maskPhoto is 33 even though maskPhoto sits at ordinal
     * 29. These values must match the stored schema, or values are written under the wrong
     * property.
     */
    private static final int __ID_iosPayUri = DbStuConfigExtra_.iosPayUri.id;
    private static final int __ID_androidPayUri = DbStuConfigExtra_.androidPayUri.id;
    private static final int __ID_csTel = DbStuConfigExtra_.csTel.id;
    private static final int __ID_comTel = DbStuConfigExtra_.comTel.id;
    private static final int __ID_pushAuthority = DbStuConfigExtra_.pushAuthority.id;
    private static final int __ID_isNewPayment = DbStuConfigExtra_.isNewPayment.id;
    private static final int __ID_hasWallet = DbStuConfigExtra_.hasWallet.id;
    private static final int __ID_showGrowth = DbStuConfigExtra_.showGrowth.id;
    private static final int __ID_showClass = DbStuConfigExtra_.showClass.id;
    private static final int __ID_showCostFaceSync = DbStuConfigExtra_.showCostFaceSync.id;
    private static final int __ID_showTermMemery = DbStuConfigExtra_.showTermMemery.id;
    private static final int __ID_showWallet = DbStuConfigExtra_.showWallet.id;
    private static final int __ID_walletLabel1 = DbStuConfigExtra_.walletLabel1.id;
    private static final int __ID_walletLabel2 = DbStuConfigExtra_.walletLabel2.id;
    private static final int __ID_walletMsg = DbStuConfigExtra_.walletMsg.id;
    private static final int __ID_rebateOn = DbStuConfigExtra_.rebateOn.id;
    private static final int __ID_rebateMsg = DbStuConfigExtra_.rebateMsg.id;
    private static final int __ID_rebate = DbStuConfigExtra_.rebate.id;
    private static final int __ID_showAlert = DbStuConfigExtra_.showAlert.id;
    private static final int __ID_alertMsg0 = DbStuConfigExtra_.alertMsg0.id;
    private static final int __ID_alertMsg1 = DbStuConfigExtra_.alertMsg1.id;
    private static final int __ID_showLaunchAd = DbStuConfigExtra_.showLaunchAd.id;
    private static final int __ID_showInnerAd = DbStuConfigExtra_.showInnerAd.id;
    private static final int __ID_showKyPayPwd = DbStuConfigExtra_.showKyPayPwd.id;
    private static final int __ID_showNewApp = DbStuConfigExtra_.showNewApp.id;
    private static final int __ID_closeNewApp = DbStuConfigExtra_.closeNewApp.id;
    private static final int __ID_payCloseState = DbStuConfigExtra_.payCloseState.id;
    private static final int __ID_checkShow = DbStuConfigExtra_.checkShow.id;
    private static final int __ID_maskPhoto = DbStuConfigExtra_.maskPhoto.id;
    private static final int __ID_alertRate = DbStuConfigExtra_.alertRate.id;
    private static final int __ID_sleepTime = DbStuConfigExtra_.sleepTime.id;
    private static final int __ID_freeTimes = DbStuConfigExtra_.freeTimes.id;


    /**
     * Only called by Factory below. The transaction and native cursor handle are passed straight
     * to the base class together with the entity metadata instance.
     */
    public DbStuConfigExtraCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbStuConfigExtra_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbStuConfigExtra entity) {
        // Returns the stored tId unchanged; there is no check for zero here.
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbStuConfigExtra entity) {
        // A null string gets column id 0, which makes the collect call skip that slot. Null fields
        // are therefore left out of the record rather than stored as empty text.
        String iosPayUri = entity.getIosPayUri();
        int __id2 = iosPayUri != null ? __ID_iosPayUri : 0;
        String androidPayUri = entity.getAndroidPayUri();
        int __id3 = androidPayUri != null ? __ID_androidPayUri : 0;
        String csTel = entity.getCsTel();
        int __id4 = csTel != null ? __ID_csTel : 0;
        String comTel = entity.getComTel();
        int __id5 = comTel != null ? __ID_comTel : 0;

        // First batch: object id 0 and PUT_FLAG_FIRST open a new put. The return value is ignored
        // because the id is only settled by the last call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, iosPayUri, __id3, androidPayUri, __id4, csTel, __id5, comTel);

        String pushAuthority = entity.getPushAuthority();
        int __id6 = pushAuthority != null ? __ID_pushAuthority : 0;
        String isNewPayment = entity.isNewPayment();
        int __id7 = isNewPayment != null ? __ID_isNewPayment : 0;
        String hasWallet = entity.getHasWallet();
        int __id8 = hasWallet != null ? __ID_hasWallet : 0;
        String showGrowth = entity.getShowGrowth();
        int __id9 = showGrowth != null ? __ID_showGrowth : 0;

        // Middle batches pass flag 0 and id 0, which adds four more columns to the same pending
        // put. Moving one of these after the PUT_FLAG_COMPLETE call would leave its fields out of
        // the written record.
        collect400000(cursor, 0, 0, __id6, pushAuthority, __id7, isNewPayment, __id8, hasWallet, __id9, showGrowth);

        String showClass = entity.getShowClass();
        int __id10 = showClass != null ? __ID_showClass : 0;
        String showCostFaceSync = entity.getShowCostFaceSync();
        int __id11 = showCostFaceSync != null ? __ID_showCostFaceSync : 0;
        String showTermMemery = entity.getShowTermMemery();
        int __id12 = showTermMemery != null ? __ID_showTermMemery : 0;
        String showWallet = entity.getShowWallet();
        int __id13 = showWallet != null ? __ID_showWallet : 0;

        collect400000(cursor, 0, 0, __id10, showClass, __id11, showCostFaceSync, __id12, showTermMemery, __id13, showWallet);

        String walletLabel1 = entity.getWalletLabel1();
        int __id14 = walletLabel1 != null ? __ID_walletLabel1 : 0;
        String walletLabel2 = entity.getWalletLabel2();
        int __id15 = walletLabel2 != null ? __ID_walletLabel2 : 0;
        String walletMsg = entity.getWalletMsg();
        int __id16 = walletMsg != null ? __ID_walletMsg : 0;
        String rebateOn = entity.getRebateOn();
        int __id17 = rebateOn != null ? __ID_rebateOn : 0;

        collect400000(cursor, 0, 0, __id14, walletLabel1, __id15, walletLabel2, __id16, walletMsg, __id17, rebateOn);

        String rebateMsg = entity.getRebateMsg();
        int __id18 = rebateMsg != null ? __ID_rebateMsg : 0;
        String rebate = entity.getRebate();
        int __id19 = rebate != null ? __ID_rebate : 0;
        String showAlert = entity.getShowAlert();
        int __id20 = showAlert != null ? __ID_showAlert : 0;
        String alertMsg0 = entity.getAlertMsg0();
        int __id21 = alertMsg0 != null ? __ID_alertMsg0 : 0;

        collect400000(cursor, 0, 0, __id18, rebateMsg, __id19, rebate, __id20, showAlert, __id21, alertMsg0);

        String alertMsg1 = entity.getAlertMsg1();
        int __id22 = alertMsg1 != null ? __ID_alertMsg1 : 0;
        String showLaunchAd = entity.getShowLaunchAd();
        int __id23 = showLaunchAd != null ? __ID_showLaunchAd : 0;
        String showInnerAd = entity.getShowInnerAd();
        int __id24 = showInnerAd != null ? __ID_showInnerAd : 0;
        String showKyPayPwd = entity.getShowKyPayPwd();
        int __id25 = showKyPayPwd != null ? __ID_showKyPayPwd : 0;

        collect400000(cursor, 0, 0, __id22, alertMsg1, __id23, showLaunchAd, __id24, showInnerAd, __id25, showKyPayPwd);

        String showNewApp = entity.getShowNewApp();
        int __id26 = showNewApp != null ? __ID_showNewApp : 0;
        String closeNewApp = entity.getCloseNewApp();
        int __id27 = closeNewApp != null ? __ID_closeNewApp : 0;
        String payCloseState = entity.getPayCloseState();
        int __id28 = payCloseState != null ? __ID_payCloseState : 0;
        String checkShow = entity.getCheckShow();
        int __id29 = checkShow != null ? __ID_checkShow : 0;

        collect400000(cursor, 0, 0, __id26, showNewApp, __id27, closeNewApp, __id28, payCloseState, __id29, checkShow);

        String maskPhoto = entity.getMaskPhoto();
        int __id30 = maskPhoto != null ? __ID_maskPhoto : 0;
        String alertRate = entity.getAlertRate();
        int __id31 = alertRate != null ? __ID_alertRate : 0;
        String sleepTime = entity.getSleepTime();
        int __id32 = sleepTime != null ? __ID_sleepTime : 0;
        String freeTimes = entity.getFreeTimes();
        int __id33 = freeTimes != null ? __ID_freeTimes : 0;

        // The final batch carries the entity's current tId and PUT_FLAG_COMPLETE, which writes the
        // collected record. With tId 0, ObjectBox assigns a fresh id (say 7) and returns it. With
        // an existing id such as 5, it overwrites that record and returns 5.
        long __assignedTId = collect400000(cursor, entity.getTId(), PUT_FLAG_COMPLETE, __id30, maskPhoto, __id31, alertRate, __id32, sleepTime, __id33, freeTimes);
        // Writes the id back so that a later put of the same object updates the record instead of
        // inserting a new one.
        entity.setTId(__assignedTId);
        return __assignedTId;
    }

    /**
     * Handed out through DbStuConfigExtra_.__CURSOR_FACTORY. ObjectBox calls createCursor when it
     * needs a cursor for this entity within a transaction.
     */
    static final class Factory implements CursorFactory<DbStuConfigExtra> {
        @Override
        public Cursor<DbStuConfigExtra> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DbStuConfigExtraCursor(tx, cursor, boxStore);
        }
    }
}
