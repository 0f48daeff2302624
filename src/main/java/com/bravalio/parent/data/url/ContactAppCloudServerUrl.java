/*
 * Holds relative endpoint paths for contacts, friends and group chats as static string fields that
 * callers read directly when building requests. No method here joins them to a host, and the base
 * class comes from the shared base library rather than the app's own data package.
 */
package com.bravalio.parent.data.url;

import com.bravalio.base_library.base.BaseAppServerUrl;

public class ContactAppCloudServerUrl extends BaseAppServerUrl {
    /**
     * The first segment of each path, such as "person/", "contacts/", "friend/" or "user/", marks
     * which server module handles it.
     */
    public static String COLLEAGUE_LIST = "person/queryList";

    public static String CREATE_MULTIPLE_ROOM = "contacts/createConversation";
    public static String QUERY_ALL_MEMBER  ="contacts/queryAllPersonCloud";
    public static String QUERY_GROUP_CHAT_MEMBER = "person/queryPersonByIds";
    /**
     * The path is sent exactly as spelled, so any change to its spelling changes which endpoint is
     * requested.
     */
    public static String SENSITIVE_WORDS = "sensitivewords/getSensitiveWrods";
    public static String GETUSERINFO_BYIDS = "user/queryUserInfoByIds";
    //序规圈子获取所有成员信息
    public static String QUERY_ALL_MEMBER_CONDITION = "friend/searchFriendToGroup";
    //序规圈子创建群组
    public static String CREATE_QUN = "contacts/insertGroup";
    //序规圈子查询我的群组信息
    public static String QUERY_MY_QUN = "contacts/queryMyGroupList";
    //序规模块新增分组
    public static String CONTEACTS_SEEK = "contacts/insertGroupPacket";
    //序规模块修改分组名称
    public static String QUN_UPDATE_GROUP = "contacts/updatePacketName";
    //序规模块删除分组名称
    public static String QUN_DELETE_GROUP = "contacts/deletePaket";
    /**
     * Holds the same path as CONTEACTS_SEEK, so both names request "contacts/insertGroupPacket",
     * and reassigning one leaves the other untouched.
     */
    public static String QUN_ADD_GROUP = "contacts/insertGroupPacket";
    //序规模块新增群分组和群成员的关系
    public static String QUN_ADD_PERSON = "contacts/invitationPerson";
    //圈子设置 获取群组信息
    public static String QUN_DATE = "contacts/queryGroupData";
    //圈子设置 设置群消息推送状态
    public static String QUN_DATE_MSG_SET = "contacts/updateRecieveMsgStatus";
    //圈子设置 设置群消息查阅
    public static String QUN_DATE_IS_LOOKED = "contacts/updateGroupIsLook";
    //根据群id获取分组信息
    public static String QUERY_QUN_GROUP_LIST = "contacts/queryPacketByGroupId";
    //查询群详细信息
    public static String QUERY_QUN_DATA = "contacts/queryGroup";
    //查询群成员
    public static String QUERY_QUN_MEMBER = "contacts/queryPersonByGroupId";
    /**
     * Differs from QUERY_QUN_DATA ("contacts/queryGroup") only by the "ById" suffix, so the two
     * request separate endpoints.
     */
    public static String QUERY_QUN = "contacts/queryGroupById";
    //拉人申请
    public static String APPLY_ADD_QUN = "contacts/intoGroupApplication";
    //圈子待办查询
    public static String QUERY_APPLY_LIST = "contacts/queryGroupAudit";
    //圈子待办处理
    public static String DISPOSE_APPLY = "contacts/groupAudit";
    //圈子查询分组及成员
    public static String  QUERY_QUN_GROUP_AND_MEMBER = "contacts/queryPersonByPacketId";
    //添加好友
    public static String ADD_FRIEND = "friend/addFriend";
    //查询好友所需数据
    public static String QUERY_FRIEND_DATA = "user/queryDetaile";
    //设置管理员
    public static String SET_MANAGER = "contacts/setManager";
    //撤销管理员
    public static String CANCEL_MANAGER = "contacts/cancelManager";
    //删除群成员
    public static String DELETE_MENMBER = "contacts/removePerson";
    //离开群组
    public static String LEAVE_QUN ="contacts/exitGroup" ;
    //查找联系人
    public static String SEARCH_ALL_USER = "friend/searchUser";
    //根据分类和老师Id给家长发信
    public static String SEND_MSG_BY_TYPE = "contactsmessage/insertMessageSmsByTypeId";

}
