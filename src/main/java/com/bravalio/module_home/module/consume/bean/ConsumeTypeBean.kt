/*
 * Mutable holder describing one consumption type, with text fields defaulting to empty strings,
 * numbers to zero and the selection flag to false; toString prints every property.
 */
package com.bravalio.module_home.module.consume.bean

class ConsumeTypeBean {
    var pct: String = ""
    var amount : String = ""
    var type: String = ""
    var proColor: Int = 0
    var tpyeId: String = ""
    var configAmount : String = ""
    var isSelected: Boolean = false

    override fun toString(): String {
        return "ConsumeTypeBean(pct='$pct', amount=$amount, type='$type', proColor=$proColor, tpyeId='$tpyeId', configAmount=$configAmount, isSelected=$isSelected, totalAmount=$totalAmount)"
    }

    /**
     * Declared below toString, yet toString still prints it; the Float starts at 0f.
     */
    var totalAmount: Float = 0f


}
