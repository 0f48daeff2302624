/*
 * Form screen that adds, edits or deletes one family phone number for the app's default child. Its
 * fields isAdd, id, name and phone come from the launching intent through AffectionAddAct_Inject.
 * isAdd decides whether the delete button is shown and whether save inserts or updates a record.
 * Each of the three requests posts JSON and is bound to this activity's lifecycle with results
 * delivered on the main thread. On resultCode 0 the screen shows a toast, posts
 * "refreshAffectionNum" on EventBus so other screens can reload, and closes; any other code shows
 * the server message and keeps the form open.
 */
package com.bravalio.module_my.module.qqNum

import android.view.View
import com.rxjava.rxlife.lifeOnMain
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActAffectionAddBinding
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

class AffectionAddAct : XYDBaseActivity<ActAffectionAddBinding>() {
    /**
     * Defaults to true, so the screen acts as an add form when no "isAdd" extra is passed.
     */
    var isAdd = true
    private var defaultChild: dbChildrenInfo? = null
    /**
     * Record id for update and delete; a null id is sent as an empty string.
     */
    var id: String? = null

    var name: String? = null

    var phone: String? = null

    override fun getLayoutId(): Int = R.layout.act_affection_add

    override fun initData() {
        initTopBar("亲情号码")
        bindingView.btnSave.setChangeAlphaWhenPress(true)
        bindingView.btnSave.setChangeAlphaWhenDisable(true)
        bindingView.btnDelete.setChangeAlphaWhenPress(true)
        bindingView.btnDelete.setChangeAlphaWhenDisable(true)
        // Only the edit mode shows delete and pre-fills both inputs from the injected name and
        // phone, using empty text when they are null.
        if (isAdd) {
            bindingView.btnDelete.visibility = View.GONE
        } else {
            bindingView.btnDelete.visibility = View.VISIBLE
            bindingView.et1.setText(name ?: "")
            bindingView.et2.setText(phone ?: "")
        }
        // Read once at setup; if no default child exists, every request sends an empty stuId.
        defaultChild = BaseApp.vm.defaultChild
    }

    override fun initListener() {
        bindingView.btnSave.setOnClickListener {
            if (isAdd) {
                addData()
            } else {
                modifyData()
            }
        }

        bindingView.btnDelete.setOnClickListener {
            deleteData()
        }
    }

    private fun addData() {
        // The name and phone are read from the inputs when save is clicked, so later edits after
        // an earlier failure are picked up on the next try.
        RxHttp.postJson("informate/hrFamilyNumber/insert")
            .add("stuId", defaultChild?.stuId ?: "")
            .add("familyName", bindingView.et1.text.toString())
            .add("familyPhone", bindingView.et2.text.toString())
            .toObservableResultResp<Any>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any>>() {
                override fun onSuccess(data: ResponseBean<Any>) {
                    if (data.resultCode==0){
                        ToastUtil.success("添加成功")
                        // The same event string is posted after add, update and delete so that one
                        // subscriber can refresh the list for all three.
                        EventBus.getDefault().post("refreshAffectionNum")
                        finish()
                    }else {
                        ToastUtil.fail(data.message)
                    }
                }

                // Transport or parsing failures end here and only show the error text; the screen
                // stays open.
                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }
            })
    }

    private fun modifyData() {
        RxHttp.postJson("informate/hrFamilyNumber/update")
            .add("id", id ?: "")
            .add("stuId", defaultChild?.stuId ?: "")
            .add("familyName", bindingView.et1.text.toString())
            .add("familyPhone", bindingView.et2.text.toString())
            .toObservableResultResp<Any>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any>>() {
                override fun onSuccess(data: ResponseBean<Any>) {
                    if (data.resultCode==0){
                        ToastUtil.success("修改成功")
                        EventBus.getDefault().post("refreshAffectionNum")
                        finish()
                    }else {
                        ToastUtil.fail(data.message)
                    }
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }
            })
    }

    private fun deleteData() {
        // Only the id is needed to delete a record; the name and phone inputs are not sent.
        RxHttp.postJson("informate/hrFamilyNumber/deleteById")
            .add("id", id ?: "")
            .toObservableResultResp<Any>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<Any>>() {
                override fun onSuccess(data: ResponseBean<Any>) {
                    if (data.resultCode==0){
                        ToastUtil.success("删除成功")
                        EventBus.getDefault().post("refreshAffectionNum")
                        finish()
                    }else {
                        ToastUtil.fail(data.message)
                    }
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }
            })
    }
}
