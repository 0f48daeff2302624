/*
 * Chat group entry for the current user, with group ids, profile data, message settings and a role
 * code in state. The three role checks read that code.
 */
package com.bravalio.parent.bean;

public class QunInfo {
    public String id;   //群聊天信息ID
    public String groupNumber; //群号
    public String classId;  //班级ID
    public String name;
    public String head; //头像
    public String remark;   //备注
    public String user; //用户名
    public String userId;
    public String count;
    public String isLook;   //是否查看过，如果是，则轮询时设置为0
    public boolean isChecked;
    public String state;    //我的角色，0：群主，1：群管理员，2：一般群员
    public boolean isSelected;

    public Integer recieveShortMsg; //是否接收短信
    public Integer recieveMsg;  //是否接收消息，0：接收，1：拒收

    /**
     * The three checks compare state as text: "1" gives isManager, "0" gives isMaster and "2"
     * gives isNormal. Because the literal comes first, a null state just returns false, and any
     * other value, such as "3", makes all three false.
     */
    public boolean isManager(){
        if ("1".equals(this.state)) {
            return true;
        }
        return false;
    }

    public boolean isMaster(){
        if ("0".equals(this.state)) {
            return true;
        }
        return false;
    }
    public boolean isNormal(){
        if ("2".equals(this.state)) {
            return true;
        }
        return false;
    }
}
