/*
 * Shows a dialog that lists children in a RecyclerView and reports the user's pick. Tapping a row
 * moves the default marker, and the choose and cancel buttons call back through a
 * CallBackListener. setData fills the dialog's own list and finds the default index, and
 * choosePosition flips isDefault on those same objects before redrawing. The adapter is built in
 * onCreate around that same list, so setData may run before the dialog is shown.
 */
package com.bravalio.module_home.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.module_home.R

class ChooseChildDialog(context: Context, chooseChildDialogTheme: Int) :
    AppCompatDialog(context, chooseChildDialogTheme) {
    private var list: MutableList<dbChildrenInfo> = ArrayList()

    private var adapter : BaseQuickAdapter<dbChildrenInfo, BaseViewHolder> ?= null
    private var rv: RecyclerView? = null
    private var btnChoose: AppCompatButton? = null
    private var btnCancel: AppCompatButton? = null

    /**
     * Index of the row currently marked default; it stays 0 even when the list is empty.
     */
    private var choosePosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choose_child)
        initView()
    }

    private fun initView() {
        rv = findViewById(R.id.rv)
        btnChoose = findViewById(R.id.btn_choose)
        btnCancel = findViewById(R.id.btn_cancel)

        initAdapter()

        btnChoose?.setOnClickListener {
            // Only the index is reported; by now choosePosition has already updated isDefault on
            // the objects the caller passed in.
            listener?.Choose(choosePosition)
        }

        btnCancel?.setOnClickListener {
            listener?.Cancel()
        }
    }

    private fun initAdapter() {
        // The adapter wraps this dialog's list object, so later changes to list show up in it
        // without a rebind.
        adapter = ChooseChildAdapter(R.layout.item_dialog_choose_child, list)
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                choosePosition(position)
            }
        })

        rv?.apply {
            layoutManager = LinearLayoutManager(this@ChooseChildDialog.context)
            isNestedScrollingEnabled = false
            adapter = this@ChooseChildDialog.adapter
        }
    }


    fun setData(data: List<dbChildrenInfo>?) {
        list.clear()
        Logger.d("设置数据list.size = ${list.size}")
        if (data != null) list.addAll(data)

        // If several entries are default, the last one wins. If none is, choosePosition goes back
        // to 0.
        choosePosition = 0
        for (i in 0 until list.size) {
            if (list[i].isDefault) {
                choosePosition = i
            }
        }
        Logger.d("设置数据choosePosition = ${choosePosition}")
        // setNewData gets the same list object the adapter already holds, so this call mostly
        // triggers a redraw.
        adapter?.setNewData(list)
    }

    fun choosePosition(pos: Int) {
        // Tapping the row that is already chosen does nothing.
        if (choosePosition == pos) return

        // addAll copied references, so these isDefault changes land on the caller's own
        // dbChildrenInfo objects.
        list[choosePosition].isDefault = false
        choosePosition = pos
        list[choosePosition].isDefault = true

        // The whole list is redrawn so that both the old and the new row update their check image.
        adapter?.notifyDataSetChanged()
    }

    interface CallBackListener {
        fun Choose(positon: Int)
        fun Cancel()
    }

    /**
     * Stays null until setListener is called, so button taps before then have no effect.
     */
    private var listener: CallBackListener? = null

    fun setListener(callBackListener: CallBackListener) {
        listener = callBackListener
    }
}
