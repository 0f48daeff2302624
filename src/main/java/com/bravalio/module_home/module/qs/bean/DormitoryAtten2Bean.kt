/*
 * One day's dormitory attendance: a check date plus six nullable child records, one per entry or
 * exit time slot.
 */
package com.bravalio.module_home.module.qs.bean

/**
 * Every slot defaults to null, so a day without a given record keeps that slot null.
 */
data class DormitoryAtten2Bean(var checkDate: String? = null,//考勤日期
                               var am_c: DormitoryAtten2ChildBean? = null,//早自习出宿舍
                               var noon_r: DormitoryAtten2ChildBean? = null,//中午午休进宿舍
                               var noon_c: DormitoryAtten2ChildBean? = null,//中午午休出宿舍
                               var pm_r: DormitoryAtten2ChildBean? = null,//下午进宿舍
                               var pm_c: DormitoryAtten2ChildBean? = null,//下午放学出宿舍
                               var ng_r: DormitoryAtten2ChildBean? = null)//晚上夜修进宿舍
