/*
 * Builds the content of a QMUI dialog that shows an agreement notice in which each bracketed title
 * becomes a tappable link. onCreateContent inflates dialog_agreement, sets up the span-aware
 * TextView and passes the literal notice to generateSp. generateSp scans the text once per title
 * and puts a QMUITouchableSpan over every match. A tap on the service-terms title shows a Toast
 * with that title; a tap on the privacy-policy title routes to the base/commonWeb page with a
 * title and a web address.
 */
package com.bravalio.parent

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.xiaojinzi.component.impl.Router

/**
 * The builder passes itself as the generic argument, so the inherited QMUIDialogBuilder setters
 * return AgreementDialogBuilder and calls can be chained.
 */
class AgreementDialogBuilder(context: Context) : QMUIDialogBuilder<AgreementDialogBuilder>(context) {


    /**
     * Inflating with a null parent means the root element's layout params are not applied; the
     * returned view becomes the dialog body.
     */
    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null)
        val touchFixTextView: QMUISpanTouchFixTextView = rootView.findViewById(R.id.touch_fix_tv_1)
        // Without a movement method the spans would be drawn but taps would not reach their
        // onSpanClick handlers.
        touchFixTextView.setMovementMethodDefault()
        touchFixTextView.setNeedForceEventToParent(true)
        // trimIndent drops only the blank first and last lines and keeps the four-space indents,
        // because the least-indented lines have none. The text contains 《隐私政策》 twice and no
        // 《服务协议》.
        touchFixTextView.text = generateSp(context, touchFixTextView,"""
    请您务必审慎阅读、充分理解《隐私政策》各条款，点击“同意并继续”按钮代表您已同意前述协议及下列约定：为了给您提供浏览服务和保障账号安全，我们会申请系统权限收集设备信息；
为了给您提供缓存服务，我们会申请系统存储权限。
我们需要收集您的设备信息、操作日志等个人信息。您可阅读《隐私政策》了解详细信息。
    如您同意，请点击“同意并继续”开始接受我们的服务
""".trimIndent())

        return rootView
    }

    /**
     * The result is a new SpannableString over content, with one span per occurrence of each
     * title.
     */
    private fun generateSp(context: Context,tv: TextView, content: String): SpannableString {
        val ss = SpannableString(content)

        //生成超链接，并设置点击事件，看代码
        //start:超链接起始位置
        //lastPos:超链接的结束位置
        var lastPos = 0
        // start takes each index that indexOf returns. lastPos is where the next search begins, so
        // matches never overlap, and the loop ends when indexOf returns -1.
        var start = 0
        while (content.indexOf("《服务协议》",lastPos).also { start = it } > -1) {
            // The span end is exclusive. For a match at index 10, lastPos becomes 16, because the
            // title is six characters long.
            lastPos = start + "《服务协议》".length

            //1、SPAN_INCLUSIVE_EXCLUSIVE：前面包括，后面不包括，即在start前插入字符串，字符串带超链接样式，在end后插入字符串，字符串不带超链接样式
            //2、SPAN_INCLUSIVE_INCLUSIVE：前面包括，后面包括，即在start前插入字符串，字符串带超链接样式，在end后插入字符串，字符串也带超链接样式
            //3、SPAN_EXCLUSIVE_EXCLUSIVE：前面不包括，后面不包括，即在start前插入字符串，字符串不带超链接样式，在end后插入字符串，字符串也不带超链接样式
            //4、SPAN_EXCLUSIVE_INCLUSIVE：前面不包括，后面包括，即在start前插入字符串，字符串不带超链接样式，在end后插入字符串，字符串带超链接样式

            val linkTextColor = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color)
            val linkTouchBgColor = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color)
            val linkTextColorInvert = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white)
            val linkTouchBgColorInvert = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white)
            ss.setSpan(object : QMUITouchableSpan(linkTextColor, linkTouchBgColor, linkTextColorInvert, linkTouchBgColorInvert) {
                override fun onSpanClick(widget: View) {
                    Toast.makeText(context, "《服务协议》", Toast.LENGTH_SHORT).show()  //可在点击后显示点击内容
                }
            },
                start, lastPos,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // lastPos is reset so that the privacy-policy scan starts from index 0 again; start needs
        // no reset because indexOf overwrites it.
        lastPos = 0
        while (content.indexOf("《隐私政策》",lastPos).also { start = it } > -1) {
            lastPos = start + "《隐私政策》".length

            //1、SPAN_INCLUSIVE_EXCLUSIVE：前面包括，后面不包括，即在start前插入字符串，字符串带超链接样式，在end后插入字符串，字符串不带超链接样式
            //2、SPAN_INCLUSIVE_INCLUSIVE：前面包括，后面包括，即在start前插入字符串，字符串带超链接样式，在end后插入字符串，字符串也带超链接样式
            //3、SPAN_EXCLUSIVE_EXCLUSIVE：前面不包括，后面不包括，即在start前插入字符串，字符串不带超链接样式，在end后插入字符串，字符串也不带超链接样式
            //4、SPAN_EXCLUSIVE_INCLUSIVE：前面不包括，后面包括，即在start前插入字符串，字符串不带超链接样式，在end后插入字符串，字符串带超链接样式

            val linkTextColor = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color)
            val linkTouchBgColor = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color)
            val linkTextColorInvert = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white)
            val linkTouchBgColorInvert = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white)
            ss.setSpan(object : QMUITouchableSpan(linkTextColor, linkTouchBgColor, linkTextColorInvert, linkTouchBgColorInvert) {
                // Each tap builds its address anew with the current time in milliseconds as a
                // query value, so two taps never send the same address.
                override fun onSpanClick(widget: View) {
                    // 打开通用网页显示隐私政策
                    Router.with()
                        .hostAndPath("base/commonWeb")
                        .putString("title","隐私政策")
                        .putString("webUrl","https://privacy.example/agreement.html?time=${System.currentTimeMillis()}")
                        .forward()
                }
            },
                start, lastPos,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Both scans write into the same SpannableString, so a text holding both titles carries
        // spans of both kinds.
        return ss
    }
}
