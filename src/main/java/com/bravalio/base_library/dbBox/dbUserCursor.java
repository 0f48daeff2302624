/*
 * Writes dbUser objects into the ObjectBox store. The 41 cached ids cover 38 string properties and
 * three booleans. put reads each string once and sends them four at a time through nine
 * collect400000 calls. It closes with one collect313311 call that carries the last two strings and
 * the booleans and returns the stored id. That id is written back into tabId, so a later put
 * updates the same object.
 */
package com.bravalio.base_library.dbBox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link dbUser}.
 */
public final class dbUserCursor extends Cursor<dbUser> {
    /**
     * Used by getId to read tabId from a dbUser.
     */
    private static final dbUser_.dbUserIdGetter ID_GETTER = dbUser_.__ID_GETTER;


    /**
     * Model property ids are resolved once from dbUser_. tabId has no entry here because it
     * travels as the put key.
     */
    private static final int __ID_phone = dbUser_.phone.id;
    private static final int __ID_name = dbUser_.name.id;
    private static final int __ID_uid = dbUser_.uid.id;
    private static final int __ID_isDefault = dbUser_.isDefault.id;
    private static final int __ID_code = dbUser_.code.id;
    private static final int __ID_available = dbUser_.available.id;
    private static final int __ID_remark = dbUser_.remark.id;
    private static final int __ID_login = dbUser_.login.id;
    private static final int __ID_type = dbUser_.type.id;
    private static final int __ID_schId = dbUser_.schId.id;
    private static final int __ID_score = dbUser_.score.id;
    private static final int __ID_serialVersionUID = dbUser_.serialVersionUID.id;
    private static final int __ID_password = dbUser_.password.id;
    private static final int __ID_loginTime = dbUser_.loginTime.id;
    private static final int __ID_messageType = dbUser_.messageType.id;
    private static final int __ID_yid = dbUser_.yid.id;
    private static final int __ID_serviceStatus = dbUser_.serviceStatus.id;
    private static final int __ID_id = dbUser_.id.id;
    private static final int __ID_state = dbUser_.state.id;
    private static final int __ID_addr = dbUser_.addr.id;
    private static final int __ID_email = dbUser_.email.id;
    private static final int __ID_app = dbUser_.app.id;
    private static final int __ID_deviceType = dbUser_.deviceType.id;
    private static final int __ID_gradeName = dbUser_.gradeName.id;
    private static final int __ID_gradeId = dbUser_.gradeId.id;
    private static final int __ID_stuId = dbUser_.stuId.id;
    private static final int __ID_sex = dbUser_.sex.id;
    private static final int __ID_avatar = dbUser_.avatar.id;
    private static final int __ID_serviceName = dbUser_.serviceName.id;
    private static final int __ID_message = dbUser_.message.id;
    private static final int __ID_childId = dbUser_.childId.id;
    private static final int __ID_pinyin = dbUser_.pinyin.id;
    private static final int __ID_clazzId = dbUser_.clazzId.id;
    private static final int __ID_schName = dbUser_.schName.id;
    private static final int __ID_installationId = dbUser_.installationId.id;
    private static final int __ID_stuname = dbUser_.stuname.id;
    private static final int __ID_gateway = dbUser_.gateway.id;
    private static final int __ID_clazzName = dbUser_.clazzName.id;
    private static final int __ID_username = dbUser_.username.id;
    /**
     * isBzr holds a String even though entity.isBzr() reads it, so it goes into a string slot, not
     * a long slot.
     */
    private static final int __ID_isBzr = dbUser_.isBzr.id;
    private static final int __ID_permissionList = dbUser_.permissionList.id;


    public dbUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, dbUser_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(dbUser entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The Id of the object within its box.
     */
    @Override
    public long put(dbUser entity) {

        String phone = entity.getPhone();
        // Each string gets id 0 when null, which makes the collector skip it. The chunks below
        // pass __id through __id38 by position, so each id must stay paired with its own value.
        int __id = phone != null ? __ID_phone : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String uid = entity.getUid();
        int __id3 = uid != null ? __ID_uid : 0;
        String code = entity.getCode();
        int __id4 = code != null ? __ID_code : 0;
        String remark = entity.getRemark();
        int __id5 = remark != null ? __ID_remark : 0;
        String login = entity.getLogin();
        int __id6 = login != null ? __ID_login : 0;
        String type = entity.getType();
        int __id7 = type != null ? __ID_type : 0;
        String schId = entity.getSchId();
        int __id8 = schId != null ? __ID_schId : 0;
        String score = entity.getScore();
        int __id9 = score != null ? __ID_score : 0;
        String serialVersionUID = entity.getSerialVersionUID();
        int __id10 = serialVersionUID != null ? __ID_serialVersionUID : 0;
        String password = entity.getPassword();
        int __id11 = password != null ? __ID_password : 0;
        String loginTime = entity.getLoginTime();
        int __id12 = loginTime != null ? __ID_loginTime : 0;
        String messageType = entity.getMessageType();
        int __id13 = messageType != null ? __ID_messageType : 0;
        String yid = entity.getYid();
        int __id14 = yid != null ? __ID_yid : 0;
        String serviceStatus = entity.getServiceStatus();
        int __id15 = serviceStatus != null ? __ID_serviceStatus : 0;
        String id = entity.getId();
        int __id16 = id != null ? __ID_id : 0;
        String state = entity.getState();
        int __id17 = state != null ? __ID_state : 0;
        String addr = entity.getAddr();
        int __id18 = addr != null ? __ID_addr : 0;
        String email = entity.getEmail();
        int __id19 = email != null ? __ID_email : 0;
        String deviceType = entity.getDeviceType();
        int __id20 = deviceType != null ? __ID_deviceType : 0;
        String gradeName = entity.getGradeName();
        int __id21 = gradeName != null ? __ID_gradeName : 0;
        String gradeId = entity.getGradeId();
        int __id22 = gradeId != null ? __ID_gradeId : 0;
        String stuId = entity.getStuId();
        int __id23 = stuId != null ? __ID_stuId : 0;
        String sex = entity.getSex();
        int __id24 = sex != null ? __ID_sex : 0;
        String avatar = entity.getAvatar();
        int __id25 = avatar != null ? __ID_avatar : 0;
        String serviceName = entity.getServiceName();
        int __id26 = serviceName != null ? __ID_serviceName : 0;
        String message = entity.getMessage();
        int __id27 = message != null ? __ID_message : 0;
        String childId = entity.getChildId();
        int __id28 = childId != null ? __ID_childId : 0;
        String pinyin = entity.getPinyin();
        int __id29 = pinyin != null ? __ID_pinyin : 0;
        String clazzId = entity.getClazzId();
        int __id30 = clazzId != null ? __ID_clazzId : 0;
        String schName = entity.getSchName();
        int __id31 = schName != null ? __ID_schName : 0;
        String installationId = entity.getInstallationId();
        int __id32 = installationId != null ? __ID_installationId : 0;
        String stuname = entity.getStuname();
        int __id33 = stuname != null ? __ID_stuname : 0;
        String gateway = entity.getGateway();
        int __id34 = gateway != null ? __ID_gateway : 0;
        String clazzName = entity.getClazzName();
        int __id35 = clazzName != null ? __ID_clazzName : 0;
        String username = entity.getUsername();
        int __id36 = username != null ? __ID_username : 0;
        String isBzr = entity.isBzr();
        int __id37 = isBzr != null ? __ID_isBzr : 0;
        String permissionList = entity.getPermissionList();
        int __id38 = permissionList != null ? __ID_permissionList : 0;

        // Opens the put with PUT_FLAG_FIRST. A chunk holds at most four strings, so the 38 strings
        // need nine full chunks (36) plus two in the final call. Key 0 is a placeholder because
        // the real key goes with the completing chunk.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id, phone, __id2, name, __id3, uid, __id4, code);
        // Middle chunks pass flag 0; being neither first nor complete, they only add values to the
        // pending put.
        collect400000(cursor, 0, 0,
                __id5, remark, __id6, login, __id7, type, __id8, schId);
        collect400000(cursor, 0, 0,
                __id9, score, __id10, serialVersionUID, __id11, password, __id12, loginTime);
        // The String id field is sent here as an ordinary property; it is separate from tabId, the
        // box key.
        collect400000(cursor, 0, 0,
                __id13, messageType, __id14, yid, __id15, serviceStatus, __id16, id);
        collect400000(cursor, 0, 0,
                __id17, state, __id18, addr, __id19, email, __id20, deviceType);
        collect400000(cursor, 0, 0,
                __id21, gradeName, __id22, gradeId, __id23, stuId, __id24, sex);
        collect400000(cursor, 0, 0,
                __id25, avatar, __id26, serviceName, __id27, message, __id28, childId);
        collect400000(cursor, 0, 0,
                __id29, pinyin, __id30, clazzId, __id31, schName, __id32, installationId);
        collect400000(cursor, 0, 0,
                __id33, stuname, __id34, gateway, __id35, clazzName, __id36, username);

        // The final chunk sends strings 37 and 38, an empty byte-array slot, then the three
        // booleans as 1L or 0L in the long slots. Unused int, float and double slots get id 0.
        // PUT_FLAG_COMPLETE stores the object under getTabId(), where 0 requests a fresh id, and
        // returns the id used.
        long tabId = collect313311(cursor, entity.getTabId(), PUT_FLAG_COMPLETE,
                __id37, isBzr, __id38, permissionList, 0, null, 0, null,
                __ID_isDefault, entity.isDefault() ? 1L : 0L,
                __ID_available, entity.getAvailable() ? 1L : 0L,
                __ID_app, entity.getApp() ? 1L : 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Without this write-back a second put of the same object would carry key 0 again and
        // insert a duplicate.
        entity.setTabId(tabId);
        return tabId;

    }

    /**
     * Serves as the cursor factory for dbUser, building a cursor around the native handle of the
     * given transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<dbUser> {
        @Override
        public Cursor<dbUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new dbUserCursor(tx, cursor, boxStore);
        }
    }
}
