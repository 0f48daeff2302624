/*
 * Feeds the home headline banner with notices, inflating one item_top_line view per holder and
 * binding a type badge, the content and a short send date. The holder looks up its three text
 * views once, so each bind only sets text and visibility.
 */
package com.bravalio.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bravalio.module_home.R
import com.bravalio.module_home.bean.HomeNotice
import com.youth.banner.adapter.BannerAdapter

import org.joda.time.format.DateTimeFormat

class TopLineAdapter(datas: List<HomeNotice>?) : BannerAdapter<HomeNotice, TopLineAdapter.TopLineHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): TopLineHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_top_line, parent, false)
        return TopLineHolder(view)
    }

    override fun onBindView(holder: TopLineHolder?, data: HomeNotice?, position: Int, size: Int) {

        // Known scopes map to a one-character badge. Any other or null type clears and hides the
        // badge, so a recycled view shows no stale one.
        when (data?.type) {
            "school" -> {
                holder?.tvType?.text = "校"
                holder?.tvType?.visibility = View.VISIBLE

            }
            "grade" -> {
                holder?.tvType?.text = "年"
                holder?.tvType?.visibility = View.VISIBLE

            }
            "clazz" -> {
                holder?.tvType?.text = "班"
                holder?.tvType?.visibility = View.VISIBLE

            }
            else -> {
                holder?.tvType?.text = ""
                holder?.tvType?.visibility = View.GONE
            }
        }
        holder?.tvContent?.text = data?.content ?: ""
        // A blank send time clears the old text and returns before any parsing.
        if (data?.sendTime.isNullOrEmpty()){
            holder?.tvTime?.text = ""
            return
        }
        // sendTime must follow the full date-time pattern, and only the month and day are kept for
        // display, as MM-dd.
        val timeDTF = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        val parseDateTime = timeDTF.parseDateTime(data?.sendTime ?: "")
        holder?.tvTime?.text = parseDateTime.toString("MM-dd")


    }

    class TopLineHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvType : AppCompatTextView ?= view.findViewById(R.id.tv_type)
        var tvContent: AppCompatTextView ?= view.findViewById(R.id.tv_content)
        var tvTime: AppCompatTextView ?= view.findViewById(R.id.tv_time)
    }

}
