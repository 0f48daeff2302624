package com.bravalio.module_home.bean

/**
 * One message of the latest-message list. For datatype "cost", datastr is a JSON string read as
 * CostDataStr; paramstr is handed on to the consumption screen.
 */
class Home {
    var datatype: String? = null
    var sendtime: String? = null
    var datastr: String? = null
    var paramstr: String? = null
}
