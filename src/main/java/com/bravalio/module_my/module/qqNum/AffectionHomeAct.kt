/*
 * Shows the family phone numbers saved for the current default child and lets the user add or edit
 * them, up to three. initData registers on EventBus and calls requestData. requestData refills the
 * shared list, which is also the adapter's data. The add button and item taps both open the
 * "affection/add" route, with isAdd telling that screen whether to create or edit. Posting the
 * String "refreshAffectionNum" reloads the list, and onDestroy unregisters from EventBus.
 */
package com.bravalio.module_my.module.qqNum

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActAffectionHomeBinding
import com.bravalio.module_my.module.qqNum.bean.AffectionNumBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp
import rxhttp.toObservableResultResp

class AffectionHomeAct:XYDBaseActivity<ActAffectionHomeBinding>() {

    /**
     * Stays null until initAdapter runs, so the adapter?. calls elsewhere do nothing before then.
     */
    private var adapter: BaseQuickAdapter<AffectionNumBean, BaseViewHolder>?=null

    /**
     * Backs both the adapter and the three-entry limit. Each successful response clears and
     * refills it in place.
     */
    private val list= ArrayList<AffectionNumBean>()

    override fun getLayoutId(): Int {
        return R.layout.act_affection_home
    }

    override fun initData() {
        // Needed for onEvent to receive refresh messages. It is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        initTopBar("亲情号码")
        bindingView.btnAdd.setChangeAlphaWhenPress(true)
        requestData()
    }

    override fun initListener() {
        bindingView.btnAdd.setOnClickListener {
            // Counts only the entries loaded so far. With 3 loaded, a tap shows the toast instead
            // of opening the screen. Before the first response the list is empty, so navigation is
            // allowed.
            if (list.size < 3) {
                Router.with(me)
                    .hostAndPath("affection/add")
                    .putBoolean("isAdd", true)
                    .forward()
            } else {
                ToastUtil.info("亲情号码仅支持添加3个号码~")
            }
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Receives the same list instance, so positions in click callbacks index list directly.
        // Null name or phone fields show as empty text.
        adapter=object :BaseQuickAdapter<AffectionNumBean, BaseViewHolder>(R.layout.item_affection_home, list){
            override fun convert(helper: BaseViewHolder?, item: AffectionNumBean?) {
                helper?.setText(R.id.tv_name, item?.familyName?:"")
                helper?.setText(R.id.tv_num, item?.familyPhone?:"")
            }
        }
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Opens the same screen in edit mode (isAdd false) and passes the tapped entry's
                // id, name and phone.
                Router.with(me)
                    .hostAndPath("affection/add")
                    .putBoolean("isAdd", false)
                    .putString("id", list[position].id)
                    .putString("name", list[position].familyName)
                    .putString("phone", list[position].familyPhone)
                    .forward()
            }
        })
        bindingView.rv.layoutManager=LinearLayoutManager(me)
        bindingView.rv.adapter=adapter
    }

    private fun requestData(){
        showLoadingQMUI()
        // Sends the default child's stuId, or an empty string when there is no default child.
        RxHttp.postJson("informate/hrFamilyNumber/queryList")
            .add("stuId", BaseApp.vm.defaultChild?.stuId?:"")
            .toObservableResultResp<List<AffectionNumBean>>()
            .lifeOnMain(this)
            .subscribe(object :MyObserver<ResponseBean<List<AffectionNumBean>>>(){
                override fun onSuccess(data: ResponseBean<List<AffectionNumBean>>) {
                    // Only resultCode 0 replaces the list. Any other code shows the server message
                    // and leaves the current rows unchanged.
                    if (data.resultCode == 0) {
                        list.clear()
                        // A null result leaves the list empty, so all previous rows are cleared.
                        data.result?.let { list.addAll(it) }
                        adapter?.setNewData(list)
                    } else {
                        ToastUtil.error(data.message)
                    }
                }

                override fun onFail(e: Throwable) {
                    ToastUtil.error(e.message)
                }

                override fun onFinish() {
                    super.onFinish()
                    // Hides the loading indicator shown before the request.
                    dismissLoadingQMUI()
                }
            })
    }

    /**
     * Delivered on the main thread, so requestData's UI calls run there. Every posted String
     * arrives here, but only the exact refresh text triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg:String){
        if (msg == "refreshAffectionNum") {
            requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
}
