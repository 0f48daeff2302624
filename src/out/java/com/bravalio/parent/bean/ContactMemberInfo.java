/*
 * Contact entry that is either a colleague (type "emp") or a user-defined group. It holds
 * identity, contact details, group data and a pinyin string used for sorting. AlphabetComparator
 * orders entries by that pinyin string using locale collation rules.
 */
package com.bravalio.parent.bean;

import java.io.Serializable;
import java.text.CollationKey;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public class ContactMemberInfo implements Serializable {
    //emp：同事，group：用户自定义分组

    public static final  String COLLEAGUE_MEMBER = "emp"; //同事
    /**
     * Value of type for a group entry; any type other than "emp" is treated as a group, per the
     * type field's comment.
     */
    public static final  String GROUP_MEMBER = "group";


    /**
     * Starts false and is not part of the contact data itself.
     */
    public boolean isSelected = false;
    public String id;
    public String type;     //类型，如果是emp，则是同事，如果是其它，则是自定义分组
    public String name;
    public String state;
    public String phone;
    public String addr;
    public String email;
    public String avatar;
    public String userId;
    public String pinyin;   //首字母
    public String username; //登录的用户名
    public String groupName;
    public String groupManager;
    public String share;


    public static class AlphabetComparator implements Comparator<ContactMemberInfo> {

        /**
         * Collation rules are fixed at construction and reused for every comparison.
         */
        private RuleBasedCollator collator = null;

        /**
         * Uses the Chinese-locale collator, so sort order follows its rules rather than raw char
         * codes.
         */
        public AlphabetComparator() {
            collator = (RuleBasedCollator) Collator
                    .getInstance(Locale.CHINA);
        }
        public AlphabetComparator(Locale locale) {
            collator = (RuleBasedCollator) Collator
                    .getInstance(locale);
        }
        @Override
        public int compare(ContactMemberInfo first, ContactMemberInfo second) {
            CollationKey c1 = collator.getCollationKey(first.pinyin);
            CollationKey c2 = collator.getCollationKey(second.pinyin);
            // The keys' source strings are just first.pinyin and second.pinyin, so this is
            // collator.compare on the two pinyin values. The result is negative, zero or positive
            // as the first sorts before, equal to or after the second.
            return collator.compare(c1.getSourceString(), c2.getSourceString());
        }

    }
}
