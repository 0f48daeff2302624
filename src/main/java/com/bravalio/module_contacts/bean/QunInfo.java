/*
 * Holds one chat group's details and the current user's role in it. isMaster, isManager and
 * isNormal each compare state to one fixed code, so a null or unknown state makes all three false.
 */
package com.bravalio.module_contacts.bean;

public class QunInfo {

    public String groupNumber;
    public String count;
    public String head;
    public String id;
    public String name;
    public String remark;
    /**
     * state
     2	普通成员
     0	群主
     1	管理员
     */
    public String state;
    /**
     * userId
     群主id
     */
    public String userId;
    public boolean isChecked;
    public String user;
    public  String classId;
    public Integer recieveMsg;
    public Integer recieveShortMsg;
    public String isLook;
    public boolean isSelected;

    public boolean isMaster(){
        // Calling equals on the literal means a null state gives false and does not throw.
        if("0".equals(state)){
            return  true;
        }
        return  false;
    }
    public boolean isManager(){
        if("1".equals(state)){
            return  true;
        }
        return  false;
    }

    public boolean isNormal(){
         if("2".equals(state)){
           return  true;
         }
         return  false;
    }
}
