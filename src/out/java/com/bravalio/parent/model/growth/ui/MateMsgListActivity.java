/*
 * Fetches and shows one student's messages for a given ctId in a vertical list, with a tip module
 * that switches between loading, success, no-data and fail states. initData reads student_id and
 * ctId from the intent extras, builds the adapter and calls requestData, which sends both as
 * parameters and replaces mList with the parsed rows. Tapping a row copies that message's fields
 * into a bundle and opens MateMsgEditActivity. When that screen saves, the refresh string posted
 * on EventBus reaches updata, which reloads the list.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityMateMsgListBinding;
import com.bravalio.parent.model.growth.adapter.MateMsgListAdapter;
import com.bravalio.parent.model.growth.bean.MateMsgList;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.ViewTipModule;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the messages for one student and ctId. Tapping an item opens the edit screen, and the list
 * reloads when that screen saves successfully.
 */
public class MateMsgListActivity extends XYDBaseActivity<ActivityMateMsgListBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Both stay "" when the intent has no extras. In that case requestData never runs and
     * mViewTipModule is never created.
     */
    private String studentId = "";
    private String ctId = "";

    private MateMsgListAdapter mAdapter;
    /**
     * Reassigned on every response, including empty ones. Item clicks read row fields from it by
     * adapter position.
     */
    private List<MateMsgList> mList;
    /**
     * Its getData callback reruns requestData, so a reload can also start from the tip module.
     */
    private ViewTipModule mViewTipModule;

    @Override
    protected int getLayoutId() {
        // Registration happens here and is undone in onDestroy. Registering the same subscriber
        // twice makes EventBus throw.
        EventBus.getDefault().register(this);
        return R.layout.activity_mate_msg_list;
    }

    @Override
    protected void initData() {
        initTopView("对同伴说的话");
        initAdapter();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            studentId = bundle.getString("student_id");
            ctId = bundle.getString("ctId");

            // requestData runs before mViewTipModule exists. Retrofit delivers the callback later
            // on the main thread, so the module is set by then.
            requestData();
            mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
                @Override
                public void getData() {
                    requestData();
                }
            });

        }
    }

    @Override
    protected void initListener() {

    }

    private void initAdapter() {
        //创建适配器对象
        mAdapter = new MateMsgListAdapter(R.layout.rv_item_mate_msg_list, mList);
        // Passing rv ties the load-more trigger to this list's scrolling. onLoadMoreRequested is
        // left empty.
        mAdapter.setOnLoadMoreListener(this, bindingView.rv);
        mAdapter.openLoadAnimation(2);

        //创建布局管理器对象
        bindingView.rv.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(App.getAppContext());
        bindingView.rv.setLayoutManager(manager);

        //给recyclerview设置布局管理器,和适配器对象
        bindingView.rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mList. Student id and name are copied from the row as they are,
                // while ctId comes from this screen's own extras and not from the row.
                bundle.putString("student_id", mList.get(position).getStuId());
                bundle.putString("student_name", mList.get(position).getStuName());
                // Null or empty fields become "", because the edit screen calls split on img and
                // compares id with "".
                bundle.putString("student_msg", ObjectHelper.isEmpty(mList.get(position).getMessage()) ? "" : mList.get(position).getMessage());
                bundle.putString("id", ObjectHelper.isEmpty(mList.get(position).getId()) ? "" : mList.get(position).getId());
                bundle.putString("img", ObjectHelper.isEmpty(mList.get(position).getImgs()) ? "" : mList.get(position).getImgs());
                bundle.putString("ctId",ctId);

                ActivityUtil.goForward(me, MateMsgEditActivity.class, bundle, false);
            }
        });

    }

    private void requestData() {
        CommonService taskService = RetrofitHelper.getSchoolInstance().create(CommonService.class);

        Map<String, Object> params = new HashMap<>();
        params.put("stuId", studentId);
        params.put("ctId", ctId);

        taskService.getArrayData(HandBookServerUrl.getMyStudentMsgList(), params).enqueue(new Callback<ResponseBody<JsonArray>>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {

                try {
                    // Any exception thrown here or by the UI calls below, such as a missing body,
                    // ends up in the catch and shows the fail state.
                    mList = JsonUtil.jsonToListJudgeNotEmpty(response, MateMsgList[].class);

                    // An empty result shows the no-data state and leaves the adapter untouched.
                    if (mList.size() > 0) {
                        mAdapter.setNewData(mList);
                        // The whole list comes back in one request, so load-more is ended after
                        // every load.
                        mAdapter.loadMoreEnd(false);
                        mViewTipModule.showSuccessState();
                    } else {
                        mViewTipModule.showNoDataState();
                    }
                } catch (Exception e) {
                    // The inner try still shows the error toast even if showFailState itself
                    // throws.
                    try {
                        mViewTipModule.showFailState();
                        Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                    } catch (Exception e1) {
                        Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // Network or transport failures get the same fail state and toast as an exception
                // in onResponse, with no nested guard.
                mViewTipModule.showFailState();
                Toasty.error(App.getAppContext(), "出现异常，请稍后再试！").show();
            }
        });
    }

    /**
     * MAIN delivery lets updata touch the tip module and adapter directly, whatever thread the
     * event was posted from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(String s) {

        // Only this exact string triggers a reload. Other String events on the bus are ignored.
        if (s.equals("refreshMateMsgListActivity")) {
            // The tip module switches to its loading state before the reload. The callback then
            // replaces it with the success, no-data or fail state.
            mViewTipModule.showLodingState();
            requestData();
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in getLayoutId. Without it, EventBus would keep a reference
        // to this destroyed activity and would still call updata on later posts.
        EventBus.getDefault().unregister(this);
    }
}
