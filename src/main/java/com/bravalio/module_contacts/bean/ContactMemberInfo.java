/*
 * Holds one contact entry as parsed from the member list, with fields for both the employee/group
 * shape and the student/teacher shape of the data, and a comparator that orders entries by their
 * pinyin field. The comparator sorts under a locale's collation rules, which are Chinese by
 * default, so lists can be shown alphabetically by pinyin.
 */
package com.bravalio.module_contacts.bean;

import java.io.Serializable;
import java.text.CollationKey;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public class ContactMemberInfo implements Serializable{

    /**
     "groupName": "",//群组名称
     "type": "emp",//（"emp"-员工 "group"-群组）
     "addr": "",//地址
     "share": "否",//是否共享（"是"/"否"）
     "avatar": "xxx.png",//头像图片名称
     "phone": "",//tel
     "id": "",//id

     *小学 数据
     "userId":"",//用户id(老师,学生）
     "name":"",//老师,学生,名字
     "phone":"",//老师,学生手机号码
     "type":"",//"xs" -学生 "lxr" -老师
     */

    public static final String COLLEAGUE_MEMBER ="emp";
    public static final String GROUP_MEMBER ="group";

    public String groupName;
    public String type;
    public String addr;
    public String share;
    public String avatar;
    public String phone;
    public String id;
    /**
     * Starts false on every new instance and is not part of the field list described above.
     */
    public boolean isSelected = false;

    //小学特殊字段
    public String userId;
    public String name;
    public String username;
    public String email;
    //拼音
    public String pinyin;
    public String groupManager;
    public String state;

    public static class AlphabetComparator implements Comparator<ContactMemberInfo> {
        private RuleBasedCollator collator = null;

        public AlphabetComparator() {
            // The cast assumes the collator that Collator.getInstance returns for the locale is
            // rule-based.
            collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
        }

        public AlphabetComparator(Locale locale) {
            collator = (RuleBasedCollator) Collator.getInstance(locale);
        }

        @Override
        public int compare(ContactMemberInfo o1, ContactMemberInfo o2) {
            // The keys are built, but only their source strings are compared, so the result equals
            // collator.compare(o1.pinyin, o2.pinyin).
            CollationKey c1 = collator.getCollationKey(o1.pinyin);
            CollationKey c2 = collator.getCollationKey(o2.pinyin);
            return collator.compare(c1.getSourceString(),
                    c2.getSourceString());
        }
    }
}
