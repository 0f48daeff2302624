/*
 * Pairs a colleague count with a list of ContactMemberInfo entries; the count is not derived from
 * the list.
 */
package com.bravalio.parent.bean;

import java.util.List;

public class ParentDataInfo {
    public int colleaguaCount;
    public List<ContactMemberInfo> data;
}
