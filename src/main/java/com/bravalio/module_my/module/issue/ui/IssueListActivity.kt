/*
 * Lists the current user's submitted problems in a pull-to-refresh RecyclerView and reloads them
 * from the server on every refresh. A refresh, started by initData, by a pull or by the
 * "refreshIssueListAct" EventBus message, runs onRefresh and then getDatas, which replaces the
 * contents of the shared list and closes the refresh header when the request ends. The adapter and
 * the item click handler read the same list, so a position always indexes the data that is shown.
 * EventBus registration happens in getLayoutId and is undone in onDestroy; scroll state drives the
 * question button's show and hide animations.
 */
package com.bravalio.module_my.module.issue.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActIssueListBinding
import com.bravalio.module_my.module.issue.adapter.IssueListAdapter
import com.bravalio.module_my.module.issue.bean.IssueListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IssueListActivity : XYDBaseActivity<ActIssueListBinding>(), OnRefreshListener, View.OnClickListener {
    /**
     * Set in initData and only non-null after it; getDatas dereferences it with !!, so requests
     * must not be started before initData.
     */
    var adapter: IssueListAdapter? = null
    /**
     * This one instance is handed to the adapter and to setNewData, so clearing and refilling it
     * in place keeps the adapter and the click positions in step.
     */
    var list = mutableListOf<IssueListBean>()
    override fun getLayoutId(): Int {
        // Registered here so the refresh subscriber is active from the moment the layout is
        // requested until onDestroy unregisters it.
        EventBus.getDefault().register(this)
        return R.layout.act_issue_list
    }

    override fun initData() {
        initTopView("问题处理")
        bindingView.recycler.layoutManager = LinearLayoutManager(me)
        adapter = IssueListAdapter(R.layout.item_issue_list, list)
        bindingView.recycler.adapter = adapter
        // Starts the refresh animation, which through the listener set in initListener calls
        // onRefresh and so loads the first page of data.
        bindingView.smartLayout.autoRefresh()
        // The tapped position indexes the shared list: for example a row with id 7 and status 2
        // opens the details route with the string "7" and the int 2.
        adapter?.setOnItemClickListener { adapter, view, position ->
            Router.with(me).hostAndPath("my/issueDetails").putString("id", list[position].id.toString()).putInt("status", list[position].status).forward()
        }
    }

    override fun initListener() {
        bindingView.smartLayout.setOnRefreshListener(this)
        bindingView.tvQuestion.setOnClickListener(this)
        bindingView.recycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The question button shows when scrolling stops and hides while dragging or
                // settling. Each call animates from the button's current scale and cancels the
                // animation still running on it.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> //滚轮滚动结束执行
                    {
                        showAnimator()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> //开始滚动执行
                    {
                        hideAnimator()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getDatas()
    }

    /**
     * The path ends with the user's phone; if userInfo or phone is null, Kotlin string
     * concatenation yields the literal text "null" in the path.
     */
    private fun getDatas() {
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getNewUrl())
            .getArray("problem/selects/" + AppHelper.getInstance()?.userInfo()?.phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                public override fun onSuccess(body: ResponseBody<JsonArray>, code: Int) {
                    var data = JsonUtil.jsonToListJudgeNotEmpty(body, Array<IssueListBean>::class.java)
                    Logger.d("数据 = " + data)
                    // Cleared and refilled rather than replaced, so the adapter keeps pointing at
                    // the same list object.
                    list.clear()
                    list.addAll(data)
                    adapter!!.setNewData(list)
                }

                // The refresh header is closed here rather than in onSuccess, so it is also closed
                // when the request does not succeed.
                public override fun onFinish() {
                    super.onFinish()
                    bindingView.smartLayout.finishRefresh()
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_question -> Router.with(me)
                .hostAndPath("my/issueInitiationQuestion")
                .forward()
        }
    }

    /**
     * Runs on the main thread, so autoRefresh can touch the view; every String event reaches this
     * method, but only the exact text "refreshIssueListAct" causes a reload, and a null message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(message: String?) {
        if (TextUtils.equals(message, "refreshIssueListAct")) {
            bindingView.smartLayout.autoRefresh()
        }
    }

    /**
     * Shrinks the question button to scale 0 and fades it to alpha 0 over 800 ms.
     */
    private fun hideAnimator() {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f)
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(bindingView.tvQuestion, scaleX, scaleY, alpha)
        animator.setAutoCancel(true)
        animator.duration = 800
        animator.start()
    }

    /**
     * Restores the question button to full scale and opacity over 800 ms.
     */
    private fun showAnimator() {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f)
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(bindingView.tvQuestion, scaleX, scaleY, alpha)
        animator.setAutoCancel(true)
        animator.duration = 800
        animator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
