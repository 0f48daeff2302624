package com.bravalio.module_contacts.bean;

import java.util.List;

/**
 * 父级数据
 */
public class ParentDataInfo {

    /**
     * 子级数据
     */
    public List<ContactMemberInfo> data;

    /**
     * 同事数量
     */
    public int colleaguaCount;}
