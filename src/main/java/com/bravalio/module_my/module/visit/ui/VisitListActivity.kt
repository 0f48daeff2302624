/*
 * Lists visit appointment records for the current default child and lets the user open one or
 * start a new request from a floating button. initData triggers an automatic pull-to-refresh. The
 * refresh listener calls getDatas, which fills the adapter or shows an empty view and then ends
 * the refresh in onFinish. Scrolling hides the button and an idle list shows it again. An EventBus
 * string event "refreshVisitList" re-runs the same refresh; the activity registers in getLayoutId
 * and unregisters in onDestroy.
 */
package com.bravalio.module_my.module.visit.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActIssueListBinding
import com.bravalio.module_my.module.visit.adapter.VisitListAdapter
import com.bravalio.module_my.module.visit.bean.VisitListBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp

class VisitListActivity : XYDBaseActivity<ActIssueListBinding>() {
    /**
     * Read once in initData, so a later change to BaseApp.vm.defaultChild is not seen until the
     * activity is recreated.
     */
    private var defaultChild: dbChildrenInfo? = null
    private var mAdapter: VisitListAdapter? = null

    override fun getLayoutId(): Int {
        // Registration sits here because getLayoutId runs during setup; it is paired with the
        // unregister in onDestroy, and without the register onEvents would never receive anything.
        EventBus.getDefault().register(this)
        return R.layout.act_issue_list
    }

    override fun initData() {
        initTopView("访客预约")
        defaultChild = BaseApp.vm.defaultChild
        bindingView.tvQuestion.text = "发起\n拜访"
        // autoRefresh fires the listener set in initListener, so the first load goes through
        // getDatas just like a manual pull.
        bindingView.smartLayout.autoRefresh()
    }

    override fun initListener() {
        bindingView.tvQuestion.setOnClickListener {
            Router.with(me).hostAndPath("my/visitSubmit").forward()
        }
        // Each pull reloads the whole list; getDatas replaces the data and does not append to it.
        bindingView.smartLayout.setOnRefreshListener { refreshLayout -> getDatas() }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Each row uses item_visit_list; a click serialises that row's VisitListBean to JSON and
        // passes it to the details route under the key "data".
        mAdapter = VisitListAdapter(R.layout.item_visit_list)
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            Router.with(me).hostAndPath("my/visitDetails").putString("data", JsonUtil.toJson(mAdapter?.data?.get(i))).forward()
        }
        bindingView.recycler.layoutManager = LinearLayoutManager(me)
        bindingView.recycler.adapter = mAdapter
        // Dragging or settling hides the submit button, and only the idle state brings it back, so
        // it stays hidden for as long as a fling runs.
        bindingView.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE ->                         //滚动静止时
                        showAnimator()
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING ->
                        hideAnimator()
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Scales and fades the button from its current size to nothing over 600 ms.
     */
    private fun hideAnimator() {
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 0f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 0f)
        val pvhA = PropertyValuesHolder.ofFloat("alpha", 0f)
        //创建动画
        val animator = ObjectAnimator.ofPropertyValuesHolder(bindingView.tvQuestion, pvhX, pvhY, pvhA)
        // With auto-cancel, starting a new animator on the same view and properties cancels the
        // one still running, so rapid scroll changes switch cleanly between hiding and showing.
        animator.setAutoCancel(true)
        animator.duration = 600 //动画的持续时间，动画执行的时间
        animator.start() //开始执行动画
    }

    /**
     * Reverses hideAnimator, growing the button from its current size to full size and opacity
     * over 600 ms.
     */
    private fun showAnimator() {
        //属性动画实现（从无到有，从小到大）
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.0f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.0f)
        val pvhA = PropertyValuesHolder.ofFloat("alpha", 1.0f)
        //创建动画
        val animator = ObjectAnimator.ofPropertyValuesHolder(bindingView.tvQuestion, pvhX, pvhY, pvhA)
        animator.setAutoCancel(true)
        animator.duration = 600 //动画的持续时间，动画执行的时间
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })
        animator.start() //开始执行动画
    }

    private fun getDatas() {
        // openId is the default child's stuId, or null when no default child is set.
        RxHttp.postJson("informate/visitors/recordList")
                .add("openId", defaultChild?.stuId)
                .toObservableResultResp<MutableList<VisitListBean>?>()
                .lifeOnMain(this)
                .subscribe(object : MyObserver<ResponseBean<MutableList<VisitListBean>?>>() {
                    override fun onSuccess(data: ResponseBean<MutableList<VisitListBean>?>) {
                        // A null list and an empty list are handled the same way: the adapter is
                        // cleared and the shared empty layout is attached to the RecyclerView's
                        // parent.
                        if (data.result != null && (data.result?.size ?: 0) > 0) {
                            mAdapter?.setNewData(data.result)
                        } else {
                            mAdapter?.setNewData(mutableListOf())
                            mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.recycler.parent as ViewGroup)
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        // Stopping the refresh indicator here, not in onSuccess, means the spinner
                        // stops however the request ends.
                        bindingView.smartLayout.finishRefresh()
                    }

                    override fun onFail(e: Throwable) {
                    }
                })
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(message: String) {
        // EventBus sends every posted String here, so any other message is ignored.
        if (TextUtils.equals(message, "refreshVisitList")) {
            bindingView.smartLayout.autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
