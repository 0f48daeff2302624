/*
 * Shows one student's homework history for a single homework type. The HomeworkInfo passed in by
 * routing supplies the header text and the tid and stuId filters. initData builds the header, the
 * list adapter and the tip module. Each onResume posts a request for the first page of up to 30
 * items, whose result either replaces the whole list or switches the tip module to its no-data or
 * failure state. Tapping a row opens the undone detail screen for status "0" and the done detail
 * screen for any other status, passing that row's HomeworkInfo along.
 */
package com.bravalio.module_home.module.homework;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.HomeworkInfo;
import com.bravalio.module_home.databinding.HomeworkBytypeListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * 历史作业列表（按作业类型）
 */
@Route(path = "/home/homeworkByTypeList")
public class HomeworkByTypeListActivity extends XYDBaseActivity<HomeworkBytypeListBinding> {
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is fetched again each time the
        // screen returns to the front; requestData returns at once while homeworkInfo is null.
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.homework_bytype_list;
    }

    @Override
    protected void initData() {
        initTopView("历史作业");
        init();
    }

    @Override
    protected void initListener() {
    }

    private void init() {
        // When no homeworkInfo arrived the header stays empty; otherwise the first character of
        // titleName fills the prefix badge, e.g. a title "Math" shows "M".
        if (homeworkInfo != null) {
            bindingView.titlePrefixText.setText(homeworkInfo.titleName.substring(0, 1));
            bindingView.titleText.setText(homeworkInfo.titleName);
            bindingView.studentNameText.setText(homeworkInfo.stuName);
        }

        initDataAdapter();
        // The tip module switches between the data layout and its state views, and its retry
        // callback reruns requestData; the response callbacks use it, so it has to be created here
        // before any response comes back.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    QuickAdapter<HomeworkInfo> mDataQuickAdapter;
    /**
     * Set by the autowired injector from the "homeworkInfo" intent extra; while it is null no
     * request is sent and the list stays empty.
     */
    @Autowired
    HomeworkInfo homeworkInfo;
    ViewTipModule mViewTipModule;

    private void initDataAdapter() {
        // The adapter is built only once, so later calls reuse the same adapter and the rows it
        // already holds.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkInfo>(me, R.layout.homework_type_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, HomeworkInfo item) {
                    String doneStatus = item.doneStatus;
                    // doneStatus "2" shows the done icon, "1" the undone icon, and any other
                    // value, null included, the in-progress icon.
                    if ("2".equals(doneStatus)) {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_done_ico);
                    } else if ("1".equals(doneStatus)) {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_undone_ico);
                    } else {
                        helper.setImageResource(R.id.done_status_iv, R.mipmap.homework_doneing_ico);
                    }

                    // The attachment icon shows only when the item has at least one file URL.
                    if (item.fileUrl != null && item.fileUrl.size() > 0) {
                        helper.setVisible(R.id.file_iv, true);
                    } else {
                        helper.setVisible(R.id.file_iv, false);
                    }

                    helper.setText(R.id.content_text, item.content);
                    helper.setText(R.id.time_text, "发布时间:" + item.createDate);

                    String check = item.check;
                    // A check value of "1" greys the check-status label; any other value uses the
                    // main color.
                    if ("1".equals(check)) {
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color.common_color_cc));
                    } else {
                        helper.setTextColor(R.id.check_status_text, getResources().getColor(R.color.main_color));
                    }

                }
            };
        }

        bindingView.dataListView.setAdapter(mDataQuickAdapter);
        bindingView.dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item goes to the next screen as the "homeworkInfo" object, which
                // ARouter serializes through the registered SerializationService and the target's
                // injector parses back.
                HomeworkInfo item = mDataQuickAdapter.getItem(position);
                String doneStatus = item.doneStatus;

                if ("0".equals(doneStatus)) {
                    //待完成
                    ARouter.getInstance().build("/home/homeworkDetailUndone").withObject("homeworkInfo", item).navigation();
                } else {
                    //其余的状态
                    ARouter.getInstance().build("/home/homeworkDetailDone").withObject("homeworkInfo", item).navigation();
                }
            }
        });
    }

    private void requestData() {
        if (homeworkInfo == null) {
            return;
        }
        // Only page 1 is requested, with a page size of 30; tid and stuId narrow the list to this
        // homework type and this student.
        Map<String, Object> map = ParameterHelper.getUidAndPageMap(1, 30);
        map.put("tid", homeworkInfo.titleId);
        map.put("stuId", homeworkInfo.stuId);

        // The call runs on the IO scheduler and its result is delivered on the main thread, where
        // the adapter and tip views are changed.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.getHomeworkByTypeList(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> responseBody, int code) {
                        List<HomeworkInfo> list = JsonUtil.jsonToListJudgeNotEmpty(responseBody, HomeworkInfo[].class);
                        // A non-empty result replaces all previous rows; an empty one shows the
                        // no-data state but leaves any old rows in the adapter.
                        if (list.size() > 0) {//有数据
                            mViewTipModule.showSuccessState();
                            mDataQuickAdapter.clear();
                            mDataQuickAdapter.addAll(list);
                            mDataQuickAdapter.notifyDataSetChanged();
                        } else {//无数据
                            mViewTipModule.showNoDataState();
                        }

                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The base observer's failure handling runs first, then the tip module
                        // shows the failure view with its retry.
                        super.onFailed(e);
                        mViewTipModule.showFailState();
                    }
                });

    }
}
