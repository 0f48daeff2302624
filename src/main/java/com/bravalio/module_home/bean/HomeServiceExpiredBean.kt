/*
 * Holds two product names and a status, all nullable and starting null.
 */
package com.bravalio.module_home.bean

class HomeServiceExpiredBean {
    var productName: String?=null
    var productName2: String?=null
    var status: String?=null
}
