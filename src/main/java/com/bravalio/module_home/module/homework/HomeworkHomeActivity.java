/*
 * Lists homework for every child on the account and lets the user search it. init joins all
 * children's stuIds into one comma-separated string, shows a tip banner from the first child's
 * "sms" service, takes the default child, builds the list adapter and sends the first request; the
 * search button and the ViewTipModule callback resend the same request with the current
 * searchText. Tapping a row routes to the per-type list with that HomeworkInfo, and the right-hand
 * button opens statistics or the apply page depending on the default child's "sms" service.
 */
package com.bravalio.module_home.module.homework;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.dbBox.dbChildrenService;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ViewTipModule;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.HomeworkInfo;
import com.bravalio.module_home.databinding.HomeworkAllListBinding;
import com.bravalio.module_home.util.ServiceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class HomeworkHomeActivity extends XYDBaseActivity<HomeworkAllListBinding> {
    QuickAdapter<HomeworkInfo> mDataQuickAdapter;
    ViewTipModule mViewTipModule;

    // 页面配色
    String[] subjectColors = {"#ff6633", "#0099cc", "#6699cc", "#9966cc", "#66cc33", "#cc9966", "#6633ff", "#ff9900"};

    /**
     * Built once in init and sent with every request.
     */
    String stuIds = "";
    /**
     * Changes only when the search button is tapped, so a retry reuses the last searched text.
     */
    String searchText = "";//搜索文字

    /**
     * Set to the first child in init and then replaced by getDefaultChildren, which may give null;
     * the right button reads it when tapped.
     */
    dbChildrenInfo defaultChildren;//首次打开，选择的默认孩子

    @Override
    protected int getLayoutId() {
        return R.layout.homework_all_list;
    }

    @Override
    protected void initData() {
        initTopView("有道作业");
        initRightBtn("作业统计", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ServiceUtil.isOpenService(defaultChildren,"sms")){
                    ARouter.getInstance().build("/home/homeworkStatistics").navigation();
                }else{
                    ARouter.getInstance().build("/home/moduleApply").withObject("serviceInfo", ServiceUtil.getServiceInfo(defaultChildren,"sms")).navigation();
                }
            }
        });

        init();
    }

    @Override
    protected void initListener() {
        bindingView.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText = bindingView.searchTitleEt.getText().toString();
                // Shows the loading state before the new request replaces it with success, no-data
                // or fail.
                mViewTipModule.showLodingState();
                requestData();
            }
        });
    }


    private void init() {
        List<dbChildrenInfo> childrenInfos = AppHelper.Companion.getInstance().getChildrenInfos();
        if (childrenInfos.size() > 0) {
            for (dbChildrenInfo dbc : childrenInfos) {
                stuIds += dbc.getStuId() + ",";
            }
            // Drops the trailing comma; for children 11 and 12 the loop builds "11,12," and this
            // leaves "11,12". The size check above keeps this off an empty string.
            stuIds = stuIds.substring(0, stuIds.length() - 1);

            try{
                dbChildrenInfo dbChildrenInfo = childrenInfos.get(0);

                defaultChildren = dbChildrenInfo;

                List<dbChildrenService> childrenServices = dbChildrenInfo.getService();

                // For each "sms" service, the last one winning if there are several, the banner
                // shows the child's name and expiry date only when that date is in the future and
                // the state is "3".
                for(dbChildrenService cs:childrenServices){
                    if("sms".equals(cs.getM_serialNumber())){
                        DateTime dt = new DateTime();
                        String date = cs.getAvailableDate();
                        // The space is replaced by 'T' so the text parses as an ISO date-time; any
                        // parse error or null field lands in the catch and leaves the banner as it
                        // was.
                        DateTime servicetime = new DateTime(date.replace(" ","T"));

                        if(servicetime.isAfter(dt) && cs.getState().equals("3")){
                            ViewUtils.visible(bindingView.tipLayout.llMainLayout);
                            bindingView.tipLayout.tvName.setText(dbChildrenInfo.getName());
                            bindingView.tipLayout.tvTime.setText(servicetime.toString("yyyy-MM-dd"));
                        }else{
                            ViewUtils.gone(bindingView.tipLayout.llMainLayout);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }


        }

        //获取默认的孩子
        defaultChildren = AppHelper.Companion.getInstance().getDefaultChildren();
        if (defaultChildren != null) {
            System.out.println("========" + defaultChildren);
        } else {
            System.out.println("等待数据下载回来，再显示");
        }

        // requestData runs before mViewTipModule is assigned; its callbacks use it, but they are
        // delivered on the main thread after init has returned.
        initDataAdapter();
        requestData();

        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }


    /**
     * 初始化数据adapter
     */
    private void initDataAdapter() {
        // Created only once, so calling this again reuses the same adapter and its rows.
        if (mDataQuickAdapter == null) {
            mDataQuickAdapter = new QuickAdapter<HomeworkInfo>(me, R.layout.homework_list_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, final HomeworkInfo eachValue) {
                    helper.setText(R.id.time_text, eachValue.createDate);
                    // A null or empty titleName shows no prefix.
                    helper.setText(R.id.title_prefix_text, eachValue.titleName != null && eachValue.titleName.length() > 0
                            ? eachValue.titleName.substring(0, 1) : "");
                    helper.setBackgroundColor(R.id.title_prefix_text, Color.parseColor(subjectColors[helper.getPosition() % 8]));
                    if (eachValue.fileUrl != null && eachValue.fileUrl.size() > 0) {
                        helper.setVisible(R.id.file_iv, true);
                    } else {
                        helper.setVisible(R.id.file_iv, false);
                    }
                    helper.setText(R.id.title_text, eachValue.titleName);
                    helper.setText(R.id.sender_name_text, eachValue.senderName);
                    helper.setText(R.id.student_name_text, eachValue.stuName);
                    helper.setText(R.id.content_text, eachValue.content);
                    //1-未完成，2-已完成，其他-待完成
                    if ("2".equals(eachValue.doneStatus)) {
                        helper.setText(R.id.done_status_text, "已完成" + "  " + eachValue.finishDate);
                    } else if ("1".equals(eachValue.doneStatus)) {
                        helper.setText(R.id.done_status_text, "未完成");
                    } else {
                        helper.setText(R.id.done_status_text, "待完成");
                    }

                    // check "1" greys the check status text; any other value uses the main colour.
                    if ("1".equals(eachValue.check)) {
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
                // withObject passes the tapped row's HomeworkInfo under "homeworkInfo".
                ARouter.getInstance().build("/home/homeworkByTypeList").withObject("homeworkInfo", mDataQuickAdapter.getItem(position)).navigation();
            }
        });
    }

    /**
     * 获取数据
     */
    private void requestData() {
        // Same fixed arguments (1, 48) on every call; since onSuccess clears the adapter before
        // adding, each response replaces the rows rather than appending.
        Map<String, Object> params = ParameterHelper.getUidAndPageMap(1, 48);
        params.put("stuIds", stuIds);
        params.put("searchText", searchText);
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl()).postArray(UrlPaths.getHomeworkList(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseBody<JsonArray>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonArray> t, int code) {
                        final List<HomeworkInfo> mObjectList = JsonUtil.jsonToListJudgeNotEmpty(t, HomeworkInfo[].class);
                        // An empty result shows the no-data state but leaves any earlier rows in
                        // the adapter.
                        if (mObjectList.size() > 0) {
                            mViewTipModule.showSuccessState();
                            mDataQuickAdapter.clear();
                            mDataQuickAdapter.addAll(mObjectList);
                            mDataQuickAdapter.notifyDataSetChanged();
                        } else {
                            mViewTipModule.showNoDataState();
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        // Base handling runs first, then the fail state is shown.
                        mViewTipModule.showFailState();
                    }
                });
    }
}
