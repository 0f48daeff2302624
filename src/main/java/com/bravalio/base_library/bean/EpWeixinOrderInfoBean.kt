/*
 * Holds the string fields of a Weixin payment order, each defaulting to empty; toString lists
 * every field, key included, in declaration order.
 */
package com.bravalio.base_library.bean

class EpWeixinOrderInfoBean {
    var tradeamt: String = ""
    var tradetrace: String = ""
    var notifyurl: String = ""
    var key: String = ""
    var channelid: String = ""
    var merid: String = ""
    var termid: String = ""

    override fun toString(): String {
        return "EpWeixinOrderInfoBean(tradeamt='$tradeamt', tradetrace='$tradetrace', notifyurl='$notifyurl', key='$key', channelid='$channelid', merid='$merid', termid='$termid')"
    }


}
