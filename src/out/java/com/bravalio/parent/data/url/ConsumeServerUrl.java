/*
 * Card-payment endpoint paths for balance and spending records, all under "cardPay/", kept as
 * static strings.
 */
package com.bravalio.parent.data.url;

import com.bravalio.parent.data.BaseAppServerUrl;

/**
 * The paths differ only in their last segment, which selects lookup by date, type, student or
 * detail type.
 */
public class ConsumeServerUrl extends BaseAppServerUrl {

    //家长端消费卡余额
    public static String CARD_BALANCE = "cardPay/queryCardBalanceByStuId";
    //家长端获取按日期查询消费记录【首页】
    public static String DATE_INFO = "cardPay/queryCardRecordByDate";
    //家长端获取按类型查询消费记录【首页】
    public static String TYPE_INFO = "cardPay/queryCardRecordByType";
    //家长端获取消费记录
    public static String DATE_DETAIL = "cardPay/queryCardRecordByStuId";
    //家长端获取消费详情
    public static String queryCardRecordDetailByType = "cardPay/queryCardRecordDetailByType";
}
