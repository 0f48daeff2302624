/*
 * Builds a second QMUI agreement dialog body, a shorter notice shown when the privacy terms are
 * not accepted, using the same layout and the same linking logic as the first builder.
 * onCreateContent inflates dialog_agreement and gives the span-aware TextView the output of
 * generateSp. generateSp searches the notice for each bracketed title and makes every match
 * touchable. A service-terms match shows a Toast, and a privacy-policy match opens the
 * base/commonWeb route with a title and address.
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
 * Passing its own type as the generic argument lets the inherited builder setters return
 * AgreementDialogBuilder2 for chaining.
 */
class AgreementDialogBuilder2(context: Context) : QMUIDialogBuilder<AgreementDialogBuilder2>(context) {


    /**
     * With a null parent the root element's layout params are ignored, and the returned view is
     * used as the dialog content.
     */
    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null)
        val touchFixTextView: QMUISpanTouchFixTextView = rootView.findViewById(R.id.touch_fix_tv_1)
        // This movement method is what routes taps on the text to the spans' onSpanClick.
        touchFixTextView.setMovementMethodDefault()
        touchFixTextView.setNeedForceEventToParent(true)
        // The notice lines have indents of two and zero spaces, so trimIndent removes nothing from
        // them and strips only the blank first and last lines. The text contains 《隐私政策》 twice, and
        // no 《服务协议》, which leaves the first loop with no matches.
        touchFixTextView.text = generateSp(context, touchFixTextView,"""
  我们将严格按照《隐私政策》向您提供服务并保护您的个人信息，
若您仍不同意《隐私政策》，将影响您使用乐学有道。
""".trimIndent())

        return rootView
    }

    /**
     * Returns content wrapped as a SpannableString, with a touchable span on every occurrence of
     * either title.
     */
    private fun generateSp(context: Context,tv: TextView, content: String): SpannableString {
        val ss = SpannableString(content)

        //生成超链接，并设置点击事件，看代码
        //start:超链接起始位置
        //lastPos:超链接的结束位置
        var lastPos = 0
        // indexOf writes each match index into start, and lastPos moves the search past that
        // match, so each occurrence is found exactly once.
        var start = 0
        while (content.indexOf("《服务协议》",lastPos).also { start = it } > -1) {
            // For a title found at index 0, lastPos becomes 6, so the span covers indices 0 to 5
            // and the next search begins at 6.
            lastPos = start + "《服务协议》".length

            //1、SPAN_INCLUSIVE_EXCLUSIVE：前面包括，后面不包括，即在start前插入字符串，字符串带超链接样式，在end后插入字符串，字符串不带超链接样式
            //2、SPAN_INCLUSIVE_INCLUSIVE：前面包括，后面包括，即在start前插入字符串，字符串带超链接样式，在end后插入字符串，字符串也带超链接样式
            //3、SPAN_EXCLUSIVE_EXCLUSIVE：前面不包括，后面不包括，即在start前插入字符串，字符串不带超链接样式，在end后插入字符串，字符串也不带超链接样式
            //4、SPAN_EXCLUSIVE_INCLUSIVE：前面不包括，后面包括，即在start前插入字符串，字符串不带超链接样式，在end后插入字符串，字符串带超链接样式

            val linkTextColor = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color)
            val linkTouchBgColor = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.main_color)
            val linkTextColorInvert = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white)
            val linkTouchBgColorInvert = ContextCompat.getColor(context, com.bravalio.lib_resources.R.color.white)
            ss.setSpan(
                object : QMUITouchableSpan(
                    linkTextColor,
                    linkTouchBgColor,
                    linkTextColorInvert,
                    linkTouchBgColorInvert
                ) {
                    // The Toast shows the title text itself, because no page is opened for this
                    // link.
                    override fun onSpanClick(widget: View) {
                        Toast.makeText(context, "《服务协议》", Toast.LENGTH_SHORT).show()  //可在点击后显示点击内容
                    }
                },
                start, lastPos,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // The second scan must restart at index 0, since lastPos still holds the end of the last
        // service-terms match.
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
            ss.setSpan(
                object : QMUITouchableSpan(
                    linkTextColor,
                    linkTouchBgColor,
                    linkTextColorInvert,
                    linkTouchBgColorInvert
                ) {
                    // The time in milliseconds appended to the query gives every tap a different
                    // address.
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
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }


        // Spans from both loops sit on the one SpannableString returned to onCreateContent.
        return ss
    }
}
