/*
 * Groups a ConsumeTypeBean list with a ConsumeInfo2Bean list; both stay null until assigned.
 */
package com.bravalio.module_home.module.consume.bean

class ConsumeMuliteDataBean {

     var typeBeanList:List<ConsumeTypeBean>?=null
    var info2BeanList:List<ConsumeInfo2Bean>?=null

    override fun toString(): String {
        return "ConsumeMuliteDataBean(typeBeanList=$typeBeanList, info2BeanList=$info2BeanList)"
    }
}
