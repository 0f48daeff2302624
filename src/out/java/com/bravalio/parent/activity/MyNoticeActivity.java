/*
 * Lists the notices sent to the current user over the past year in a RecyclerView. initData sets
 * the title, builds the adapter, starts requestData, then creates a tip module whose retry
 * callback runs requestData again. Each response replaces mList and the adapter's data, and
 * reports success or failure to the tip module. The row binder picks an origin icon and line from
 * the notice type and shows either an image or text. Tapping a row's image opens a photo viewer
 * with that notice's file URL, looked up in mList by position.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.NoticeInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.databinding.ActivityMyNoticeBinding;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.ViewTipModule;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyNoticeActivity extends XYDBaseActivity<ActivityMyNoticeBinding> {

    /**
     * Is told after every response whether loading succeeded or failed; its callback reruns
     * requestData.
     */
    ViewTipModule mViewTipModule;

    /**
     * Replaced by each response and read by position in the image click handler, so it has to be
     * the same list the adapter currently shows.
     */
    List<NoticeInfo> mList;

    BaseQuickAdapter<NoticeInfo, BaseViewHolder> mAdapter;


    String[] subjectColors = {"#ff6633", "#0099cc", "#6699cc", "#9966cc", "#66cc33", "#cc9966", "#6633ff", "#ff9900"};
    String stuIds = "";
    String searchText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_notice;
    }

    @Override
    protected void initData() {
        initTopView("所有通知");
        initDataAdapter();
        requestData();

        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });

    }

    @Override
    protected void initListener() {

    }


    void initDataAdapter() {
        // mList is still null at this point; rows only appear once a response calls setNewData.
        mAdapter = new BaseQuickAdapter<NoticeInfo, BaseViewHolder>(R.layout.my_notice_list_item, mList) {

            @Override
            protected void convert(BaseViewHolder helper, NoticeInfo item) {

                helper.setText(R.id.tv_time, item.getSendTime());
                // "school" shows only the school name, "grade" adds the grade name, and any other
                // type, null included, is treated as a class notice. That case prints the grade
                // and class names joined with no gap, such as Grade 3 followed by Class 2 as
                // "Grade 3Class 2".
                if ("school".equals(item.getType())) {
                    helper.setImageResource(R.id.notice1_image, R.mipmap.home_school_ico);
                    helper.setText(R.id.notice1_text, "来自  " + item.getSchName());
                } else if ("grade".equals(item.getType())) {
                    helper.setImageResource(R.id.notice1_image, R.mipmap.home_grade_ico);
                    helper.setText(R.id.notice1_text, "来自  " + item.getSchName() + "  " + item.getGradeName());
                } else {
                    helper.setImageResource(R.id.notice1_image, R.mipmap.home_class_ico);
                    helper.setText(R.id.notice1_text, "来自  " + item.getSchName() + "  " + item.getGradeName() + item.getClazzName());
                }

                // Both views get an explicit visibility on every bind because recycled view
                // holders keep what the previous row set; setGone with false hides a view and with
                // true shows it.
                if (ObjectHelper.isNotEmpty(item.getFiles())) {
                    //加载图片
                    helper.setGone(R.id.content_text,false);
                    helper.setGone(R.id.iv_content,true);
                    Glide.with(App.getAppContext()).load(item.getFiles()).placeholder(R.mipmap.load_icon).error(R.mipmap.load_icon).into((ImageView) helper.getView(R.id.iv_content));
                }else{
                    helper.setGone(R.id.iv_content,false);
                    helper.setGone(R.id.content_text,true);
                    helper.setText(R.id.content_text,item.getContent());
                }
                // The child click is registered on every row, but it can only be tapped on rows
                // with a file, since the image view is gone on the others.
                helper.addOnClickListener(R.id.iv_content);
            }
        };

        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(App.getAppContext()));
        bindingView.rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", mList.get(position).getFiles());
                ActivityUtil.goForward(me,SinglePhotoViewActivity.class,bundle,false);

            }
        });

    }

    /**
     * @description 所有通知
     */
    void requestData() {


        DateTime nowDate = new DateTime();

        // The range runs from the same calendar day one year back up to today, both as yyyy-MM-dd
        // strings.
        String startTime = nowDate.minusYears(1).toString("yyyy-MM-dd");
        String endTime = nowDate.toString("yyyy-MM-dd");

        CommonService service = RetrofitHelper.getCloudInstance().create(CommonService.class);

        // Built from the arguments 1 and 30; this class never asks for any other page, so only
        // this single request's results are shown.
        Map<String, Object> map = ParameterHelper.getPageMap(1, 30);
        map.put("recipientId", AppHelper.getInstance().getUserId());
        map.put("beginTime",startTime);
        map.put("endTime",endTime);
        service.getArrayData(UserAppServerUrl.getLatelyNoticeUrl(), map).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                // Any exception from parsing or from updating the adapter ends in the catch and
                // shows the fail state instead of crashing the callback.
                try {
                    mList = JsonUtil.jsonToListJudgeNotEmpty(response, NoticeInfo[].class);
                    if (mList.size() > 0) {
                        mAdapter.setNewData(mList);
                    } else {
                        // An empty result clears the adapter and inflates the empty view into the
                        // RecyclerView's parent.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.view_empty, (ViewGroup) bindingView.rv.getParent());
                    }
                    mViewTipModule.showSuccessState();
                } catch (Exception e) {
                    mViewTipModule.showFailState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                mViewTipModule.showFailState();
            }
        });
    }
}
