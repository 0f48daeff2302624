/*
 * Shows a parent's home feed for one selected child: it restores the child's ids from saved
 * preferences and offers a dialog of locally stored children to switch between. Each refresh runs
 * seven server requests in parallel, turns any failed one into an empty response and zips them
 * into one RxHome. On the main thread each non-empty part becomes a typed HomeMultipleItem with a
 * timestamp, and the cards are sorted newest first and handed to HomeAdapter. A pay-flag request
 * decides whether a buy card appears, and a student-config request may add a face-collection card
 * later.
 */
package com.bravalio.parent.model.index;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravalio.parent.R;
import com.bravalio.parent.activity.HomeworkHomeActivity;
import com.bravalio.parent.activity.MyNoticeActivity;
import com.bravalio.parent.activity.VipBuyActivity;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseFragment;
import com.bravalio.parent.bean.AdvertColumnInfo;
import com.bravalio.parent.bean.AttendHistoryInfo;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.HomeNotice;
import com.bravalio.parent.bean.StudentConfigBean;
import com.bravalio.parent.bean.StudentSelectBean;
import com.bravalio.parent.data.BaseAppServerUrl;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.https.HttpUtils;
import com.bravalio.parent.data.https.ResultCallback;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.AttendAppServerUrl;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.databinding.FragmentHomeBinding;
import com.bravalio.parent.model.consume.ui.ActionConsumeActivity;
import com.bravalio.parent.model.door.ActionDoorAttendActivity;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttend;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendCheckData;
import com.bravalio.parent.model.dormitory.ui.ActionDormitoryAttendActivity;
import com.bravalio.parent.model.dormitory.ui.ActionDormitoryScoreStatActivity;
import com.bravalio.parent.model.growth.ui.ActionGrowthActivity;
import com.bravalio.parent.model.index.adapter.HomeAdapter;
import com.bravalio.parent.model.index.bean.Home;
import com.bravalio.parent.model.index.bean.HomeMultipleItem;
import com.bravalio.parent.model.index.bean.HomeQsScore;
import com.bravalio.parent.model.index.bean.RxHome;
import com.bravalio.parent.model.score.ui.ActionScoreActivity;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.LogUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.util.TimeUtil;
import com.bravalio.parent.widget.GlideImageLoader;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AccordionTransformer;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function7;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.litepal.crud.DataSupport;

/**
 * 首页
 */
public class HomeFragment extends XYDBaseFragment<FragmentHomeBinding> implements OnRefreshListener, View.OnClickListener, OnBannerListener {

    /**
     * Id of the logged-in user, read in initView and sent as recipientId by getNotice and getData.
     */
    private String userId = "";

    private String childrenName = "";
    /**
     * Grade name and class name joined without a separator; shown in the header and passed to the
     * consumption screen.
     */
    private String clazzName = "";
    /**
     * Ids of the selected child, filled from the saved default child or from the dialog choice.
     * They stay empty strings until one is set, and the requests in this class send them as
     * parameters.
     */
    private String stuId = "", schName = "", schId = "", gradeId = "", clazzId = "", childId = "";
    /**
     * Built only when the local database holds at least one child for this user; it stays null
     * otherwise, so the switch button then does nothing.
     */
    private AlertDialog.Builder chooseChildrenBuilder;
    /**
     * Created once in initAdapter; each refresh swaps its data through setNewData.
     */
    private HomeAdapter mAdapter;

    /**
     * Cards of the current feed. It is null until the first refresh, and payFlag treats null as
     * nothing loaded yet. Each onRefresh replaces it with a new list that setData and
     * getStudentInfo append to.
     */
    private List<HomeMultipleItem> mList;

    // 就是记录下item  的时间   给下一个进入的item 做判断
    private long orderTimesTamp;

    // 是否显示购买按钮
    private int isShowOrder = 0;
    // 配置
    private StudentConfigBean mConfigBean = null;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // Order matters here. initView fills the child ids and name first, initAdapter hands
        // childrenName to the adapter, and payFlag sends the school, grade and class ids. Its
        // callback starts the first refresh because mList is still null.
        initView();
        initAdapter();
        payFlag();
    }

    @Override
    public void onClick(View v) {
        // Only the child-switch button is handled; it opens the dialog only if one was built.
        switch (v.getId()) {
            case R.id.change_children_btn: // 切换学员
                if (chooseChildrenBuilder != null) {
                    chooseChildrenBuilder.show();
                }
                break;
        }
    }

    /** 给RecyclerView设置适配器 */
    private void initAdapter() {
        // mList is still null on this first setup; the cards arrive later through setNewData in
        // setData.
        mAdapter = new HomeAdapter(mActivity, mList, childrenName);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setFocusableInTouchMode(false);
        bindingView.rv.requestFocus();
        bindingView.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        bindingView.rv.setAdapter(mAdapter);


        // Each card type opens its own screen. The numbers match the types that setData and
        // getStudentInfo give to HomeMultipleItem, and a type with no branch here, such as 7, 8 or
        // 12, opens nothing on a plain item click.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HomeMultipleItem> mList = adapter.getData();
                if (mList.get(position).getItemType() == 1) {
                    // 跳转公告通知列表
                    ActivityUtil.goForward(mActivity, MyNoticeActivity.class, null, false);
                }
                if (mList.get(position).getItemType() == 6) {
                    Bundle bundle = new Bundle();
                    // The door attendance screen receives the card's check time under the key
                    // chatData.
                    bundle.putString("chatData", mList.get(position).getAttendHistoryInfo().getCheckTime());
                    ActivityUtil.goForward(mActivity, ActionDoorAttendActivity.class, bundle, false);
                }

                if (mList.get(position).getItemType() == 10) {
                    Bundle bundle = new Bundle();
                    // The dormitory attendance card passes its check date under the same key
                    // chatData, read through getInfo instead of getAttendHistoryInfo.
                    bundle.putString("chatData", mList.get(position).getInfo().getCheckDate());
                    ActivityUtil.goForward(mActivity, ActionDormitoryAttendActivity.class, bundle, false);
                }

                if (mList.get(position).getItemType() == 3) {
                    Bundle s = new Bundle();
                    s.putString("stuId", stuId);
                    // The score screen gets the selected student's id together with type 1.
                    s.putInt("type", 1);
                    ActivityUtil.goForward(mActivity, ActionScoreActivity.class, s, false);
                }

                if (mList.get(position).getItemType() == 2) {
                    // 作业列表
                    ActivityUtil.goForward(mActivity, HomeworkHomeActivity.class, null, false);
                }

                if (mList.get(position).getItemType() == 4) {

                    // The consumption card forwards the server's paramstr as it is, plus the child
                    // and class names shown in the header.
                    String paramstr = mList.get(position).getHome().getParamstr();
                    Bundle c = new Bundle();
                    c.putString("paramstr", paramstr);
                    c.putString("student_name", childrenName);
                    c.putString("className", clazzName);
                    ActivityUtil.goForward(mActivity, ActionConsumeActivity.class, c, false);
                }

                // 寝室评分
                if (mList.get(position).getItemType() == 11) {
                    Bundle dormitoryLate = new Bundle();
                    dormitoryLate.putString("student_name", childrenName);
                    dormitoryLate.putString("stuId", stuId);
                    // endTime is taken from the card's HomeQsScore create date, not from the first
                    // detail entry that setData uses for sorting.
                    dormitoryLate.putString("endTime", mList.get(position).getHomeQsScore().getCreateDate());
                    ActivityUtil.goForward(mActivity, ActionDormitoryScoreStatActivity.class, dormitoryLate, false);
                }

            }
        });

        // These are taps on views inside a card: the buy button and the growth link each open a
        // screen without extras.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_order:
                        //购买
                        ActivityUtil.goForward(mActivity, VipBuyActivity.class, null, false);
                        break;
                    case R.id.rl_go_growth:
                        ActivityUtil.goForward(mActivity, ActionGrowthActivity.class, null, false);
                        break;
                }
            }
        });
    }

    /** 初始化控件 */
    @SuppressLint("SetTextI18n")
    private void initView() {
        // Restores the selected child from the JSON saved in preferences. With nothing saved, the
        // id fields stay empty and the first requests go out with empty ids.
        bindingView.changeChildrenBtn.setOnClickListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this);
        userId = AppHelper.getInstance().getUserId();
        // 记住选中的学生信息
        SharedpreferencesUtil instance = SharedpreferencesUtil.getInstance(mActivity);
        if (MyTextUtils.isNotBlank(instance.getDefaultChildrenInfo())) {
            ChildrenInfo info = new Gson().fromJson(instance.getDefaultChildrenInfo(), ChildrenInfo.class);
            if (info != null) {
                schName = info.getSchName();
                clazzName = info.getGradeName() + info.getClazzName();
                childrenName = info.getName();
                stuId = info.getStuId();
                schId = info.getSchId();
                gradeId = info.getGradeId();
                clazzId = info.getClazzId();
                childId = info.getChildrenId();
                bindingView.schNameText.setText(schName);
                bindingView.gradeNameClassNameText.setText(clazzName);
                bindingView.nameText.setText(childrenName);
            } else {
                // A saved string that parses to null leaves every id empty and only shows a
                // notice.
                Toasty.info(App.getAppContext(), "此账号无关联孩子，请重新登录或拨打客服电话02300000000").show();
            }
        } else {
            System.out.println("等待数据下载回来，再显示");
        }
        //多学员切换
        List<ChildrenInfo> childrenInfos = DataSupport.where("fid=?", AppHelper.getInstance().getUserId()).find(ChildrenInfo.class, true);
        // Children are read from the local LitePal database by the user's id, with eager loading
        // from the true argument. The dialog is built only for a non-empty result.
        if (childrenInfos != null && childrenInfos.size() > 0) {
            CharSequence[] charSequences = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(mActivity);
            for (int j = 0; j < childrenInfos.size(); j++) {
                ChildrenInfo info = childrenInfos.get(j);
                // Each entry reads name, grade and class separated by spaces. Its array position
                // equals the index in childrenInfos, which the click handler relies on through
                // which.
                charSequences[j] = info.getName() + " " + info.getGradeName() + " " + info.getClazzName();
            }
            chooseChildrenBuilder.setTitle("选择孩子").setIcon(R.mipmap.parent_logo).setItems(charSequences, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //记住选中的学生信息
                    ChildrenInfo info = childrenInfos.get(which);
                    // Switching copies the chosen child into the same fields that initView fills,
                    // then saves it as the default so the next start restores it.
                    childrenName = info.getName();
                    schName = info.getSchName();
                    clazzName = info.getGradeName() + info.getClazzName();
                    stuId = info.getStuId();
                    schId = info.getSchId();
                    gradeId = info.getGradeId();
                    clazzId = info.getClazzId();
                    childId = info.getChildrenId();
                    bindingView.schNameText.setText(schName);
                    bindingView.gradeNameClassNameText.setText(clazzName);
                    bindingView.nameText.setText(childrenName);
                    SharedpreferencesUtil.getInstance(mActivity).setDefaultChildrenInfo(new Gson().toJson(info));
                    // autoRefresh runs onRefresh, so all seven requests go out again with the new
                    // ids. The posted string event lets other subscribers react to the switch.
                    bindingView.refreshLayout.autoRefresh();
                    EventBus.getDefault().post("isShowGrowth");
                }
            });
        }
    }

    // 查询是否兑换缴费
    private void payFlag() {
        // Asks the product service whether paying is closed for this school, grade and class. The
        // Integer result is stored in isShowOrder, where 0 makes onRefresh add the buy card.
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", schId);
        map.put("gradeId", gradeId);
        map.put("classId", clazzId);

        HttpUtils.post()
                .addBaseUrl(BaseAppServerUrl.getProductService())
                .addUrl(BaseAppServerUrl.getPayClose())
                .addRequestBody(map)
                .getCallBack(new ResultCallback<Integer>() {
                    @Override
                    protected void onResponse(Integer response) {
                        super.onResponse(response);
                        // changed compares the new value with the one onRefresh last used.
                        // Example: isShowOrder is 0 and the server now returns 1, so changed is
                        // true and autoRefresh rebuilds the list without the buy card. The payFlag
                        // call inside that refresh then gets 1 again, and no further refresh
                        // follows.
                        boolean changed = isShowOrder != response;
                        isShowOrder = response;
                        //是否关闭
                        if (mList == null || changed) {
                            bindingView.refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // On failure the flag keeps its old value, and only the very first load is
                        // started.
                        if (mList == null) {
                            bindingView.refreshLayout.autoRefresh();
                        }
                    }
                });
    }

    /**
     * Rebuilds the feed from scratch. payFlag is called again, but its answer arrives later, so
     * the buy card decision below uses the value from the previous response.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mList = new ArrayList<>();

        //是否关闭
        payFlag();

        // One timestamp serves the whole refresh. The buy card gets it minus 1 and the face card
        // minus 2, so after the descending sort they sit just below anything stamped at or after
        // this moment and above older items.
        orderTimesTamp = System.currentTimeMillis();
        // 替代购买
        if (isShowOrder == 0) {
            mList.add(new HomeMultipleItem(7, orderTimesTamp - 1));
        }

        // Each source runs on the io scheduler and turns any error into an empty ResponseBody. One
        // failing endpoint therefore does not end the zip, and the other cards still appear.
        Observable<ResponseBody<JsonObject>> obBanner = getBanner().subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ResponseBody<JsonObject>>() {
                    @Override
                    public ResponseBody<JsonObject> apply(Throwable throwable) throws Exception {
                        LogUtil.i(TAG, "Observable_obBanner = " + throwable.getMessage());
                        return new ResponseBody<>();
                    }
                });
        Observable<ResponseBody<JsonArray>> obNotice = getNotice().subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ResponseBody<JsonArray>>() {
                    @Override
                    public ResponseBody<JsonArray> apply(Throwable throwable) throws Exception {
                        LogUtil.i(TAG, "Observable_obNotice = " + throwable.getMessage());
                        return new ResponseBody<>();
                    }
                });
        Observable<ResponseBody<JsonObject>> obQsAttendance = getQsAttendance().subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ResponseBody<JsonObject>>() {
                    @Override
                    public ResponseBody<JsonObject> apply(Throwable throwable) throws Exception {
                        LogUtil.i(TAG, "Observable_obQsAttendance = " + throwable.getMessage());
                        return new ResponseBody<>();
                    }
                });
        Observable<ResponseBody<JsonArray>> obAttendance = getAttendance().subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ResponseBody<JsonArray>>() {
                    @Override
                    public ResponseBody<JsonArray> apply(Throwable throwable) throws Exception {
                        LogUtil.i(TAG, "Observable_obAttendance = " + throwable.getMessage());
                        return new ResponseBody<>();
                    }
                });
        Observable<ResponseBody<JsonArray>> obOther = getData().subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ResponseBody<JsonArray>>() {
                    @Override
                    public ResponseBody<JsonArray> apply(Throwable throwable) throws Exception {
                        LogUtil.i(TAG, "Observable_obOther = " + throwable.getMessage());
                        return new ResponseBody<>();
                    }
                });
        Observable<ResponseBody<JsonArray>> obRecentPics = getRecentPics().subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ResponseBody<JsonArray>>() {
                    @Override
                    public ResponseBody<JsonArray> apply(Throwable throwable) throws Exception {
                        LogUtil.i(TAG, "Observable_obRecentPics = " + throwable.getMessage());
                        return new ResponseBody<>();
                    }
                });

        Observable<ResponseBody<JsonObject>> obQsScore = getQsScore().subscribeOn(Schedulers.io())
                .onErrorReturn(new Function<Throwable, ResponseBody<JsonObject>>() {
                    @Override
                    public ResponseBody<JsonObject> apply(Throwable throwable) throws Exception {
                        LogUtil.i(TAG, "Observable_obQsScore = " + throwable.getMessage());
                        return new ResponseBody<>();
                    }
                });

        // zip waits for one value from each of the seven sources and combines them in this fixed
        // order. The parameter names repeat the observable names but hold the responses.
        Observable<RxHome> obZip = Observable.zip(obBanner, obNotice, obQsAttendance, obAttendance, obOther, obRecentPics, obQsScore, new Function7<ResponseBody<JsonObject>, ResponseBody<JsonArray>, ResponseBody<JsonObject>, ResponseBody<JsonArray>, ResponseBody<JsonArray>, ResponseBody<JsonArray>, ResponseBody<JsonObject>, RxHome>() {
            @Override
            public RxHome apply(ResponseBody<JsonObject> obBanner, ResponseBody<JsonArray> obNotice,
                                ResponseBody<JsonObject> obQsAttendance,
                                ResponseBody<JsonArray> obAttendance,
                                ResponseBody<JsonArray> obOther,
                                ResponseBody<JsonArray> obRecentPics,
                                ResponseBody<JsonObject> obQsScore) throws Exception {
                // JsonUtil converts each body to beans. setData reads the three list results
                // through size() directly and checks the three object results with
                // ObjectHelper.isNotEmpty.
                AdvertColumnInfo advertColumnInfo = JsonUtil.toBean(obBanner, AdvertColumnInfo.class);
                List<HomeNotice> noticeList = JsonUtil.jsonToListJudgeNotEmpty(obNotice, HomeNotice[].class);
                DormitoryAttend mDormitoryAttend = JsonUtil.toBean(obQsAttendance, DormitoryAttend.class);
                List<AttendHistoryInfo> attendList = JsonUtil.jsonToListJudgeNotEmpty(obAttendance, AttendHistoryInfo[].class);
                List<Home> otherList = JsonUtil.jsonToListJudgeNotEmpty(obOther, Home[].class);
                List<String> picsList = JsonUtil.jsonToListJudgeNotEmpty(obRecentPics, String[].class);
                HomeQsScore homeQsScore = JsonUtil.toBean(obQsScore, HomeQsScore.class);

                RxHome rxHome = new RxHome();
                rxHome.setBanner(advertColumnInfo);
                rxHome.setNotice(noticeList);
                rxHome.setQsAttend(mDormitoryAttend);
                rxHome.setXmAttend(attendList);
                rxHome.setOther(otherList);
                rxHome.setPics(picsList);
                rxHome.setHomeQsScore(homeQsScore);

                LogUtil.i(TAG, "Observable.zip_rxHome = " + rxHome);
                return rxHome;
            }
        });

        Observer<RxHome> observer = new Observer<RxHome>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to addDisposable and the loading view is shown before
                // any request runs.
                addDisposable(d);
                showLoading();
                LogUtil.i(TAG, "Observer_onSubscribe");
            }

            @Override
            public void onNext(RxHome rxHome) {
                LogUtil.i(TAG, "Observer_onNext");
                // setData runs on the main thread because of the observeOn call below.
                setData(rxHome);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i(TAG, "Observer_onError = " + e.getMessage());
                // Both end paths hide the loading view and stop the pull-to-refresh animation.
                dismissLoading();
                bindingView.refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                LogUtil.i(TAG, "Observer_onComplete");
                dismissLoading();
                bindingView.refreshLayout.finishRefresh();
            }
        };

        obZip.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Appends cards for each part of rxHome to the mList created in onRefresh, which may already
     * hold the buy card. It then sorts and shows them and finally checks the student config.
     */
    private void setData(RxHome rxHome) {
        // 设置轮播广告
        if (ObjectHelper.isNotEmpty(rxHome.getBanner())) {
            showBanner(rxHome.getBanner());
        } else {
            // An empty banner result clears the banner with an empty image list.
            bindingView.homeBanner.setImages(new ArrayList<String>()).start();
        }
        // position is always 1 here and goes only to the notice card.
        int position = 1;

        // 公告通知
        List<HomeNotice> noticeList = rxHome.getNotice();
        if (noticeList.size() > 0) {
            mList.add(new HomeMultipleItem(1, noticeList, position, orderTimesTamp));
        }
        // 考勤
        int size = rxHome.getXmAttend().size();
        long str6 = 0, str5 = 0, str4 = 0, str3 = 0, str2 = 0, str1 = 0;
        if (size > 0) {
            // Only the first record of the attendance list is used.
            AttendHistoryInfo info = rxHome.getXmAttend().get(0);

            // The six begin times fall back from 6 down to 1: each empty field takes the value of
            // the next higher number, and an empty field 6 gives 0. str1 is therefore the first
            // non-empty of begin1 to begin6. Example: begin1 and begin2 empty and begin3 set gives
            // str1 equal to begin3's stamp; all six empty gives 0.
            if (ObjectHelper.isNotEmpty(info.getBegin6())) {
                str6 = TimeUtil.dateToStamp(info.getBegin6());
            } else {
                str6 = 0;
            }

            if (ObjectHelper.isNotEmpty(info.getBegin5())) {
                str5 = TimeUtil.dateToStamp(info.getBegin5());
            } else {
                str5 = str6;
            }

            if (ObjectHelper.isNotEmpty(info.getBegin4())) {
                str4 = TimeUtil.dateToStamp(info.getBegin4());
            } else {
                str4 = str5;
            }

            if (ObjectHelper.isNotEmpty(info.getBegin3())) {
                str3 = TimeUtil.dateToStamp(info.getBegin3());
            } else {
                str3 = str4;
            }

            if (ObjectHelper.isNotEmpty(info.getBegin2())) {
                str2 = TimeUtil.dateToStamp(info.getBegin2());
            } else {
                str2 = str3;
            }

            if (ObjectHelper.isNotEmpty(info.getBegin1())) {
                str1 = TimeUtil.dateToStamp(info.getBegin1());
            } else {
                str1 = str2;
            }

            // Only str1 is kept, as the card's sort time; str2 to str6 are intermediate values.
            mList.add(new HomeMultipleItem(6, info, str1));

        }

        //寝室考勤
        if (ObjectHelper.isNotEmpty(rxHome.getQsAttend())) {
            DormitoryAttendCheckData info = rxHome.getQsAttend().getCheckData();
            if (ObjectHelper.isNotEmpty(info)) {

                long checkTime6 = 0, checkTime5 = 0, checkTime4 = 0, checkTime3 = 0, checkTime2 = 0, checkTime1 = 0;

                // This is the same fallback chain as the door attendance, running from checkTime6
                // down to checkTime1, and checkTime1 becomes the card's sort time.
                if (ObjectHelper.isNotEmpty(info.getCheckTime6())) {
                    checkTime6 = TimeUtil.dateToStamp(info.getCheckTime6());
                } else {
                    checkTime6 = 0;
                }

                if (ObjectHelper.isNotEmpty(info.getCheckTime5())) {
                    checkTime5 = TimeUtil.dateToStamp(info.getCheckTime5());
                } else {
                    checkTime5 = checkTime6;
                }

                if (ObjectHelper.isNotEmpty(info.getCheckTime4())) {
                    checkTime4 = TimeUtil.dateToStamp(info.getCheckTime4());
                } else {
                    checkTime4 = checkTime5;
                }

                if (ObjectHelper.isNotEmpty(info.getCheckTime3())) {
                    checkTime3 = TimeUtil.dateToStamp(info.getCheckTime3());
                } else {
                    checkTime3 = checkTime4;
                }

                if (ObjectHelper.isNotEmpty(info.getCheckTime2())) {
                    checkTime2 = TimeUtil.dateToStamp(info.getCheckTime2());
                } else {
                    checkTime2 = checkTime3;
                }

                if (ObjectHelper.isNotEmpty(info.getCheckTime1())) {
                    checkTime1 = TimeUtil.dateToStamp(info.getCheckTime1());
                } else {
                    checkTime1 = checkTime2;
                }

                mList.add(new HomeMultipleItem(10, info, checkTime1));

            }
        }
        //别的
        if (rxHome.getOther().size() > 0) {
            // Each entry of the latest-message list becomes a card by its datatype. cost gives
            // type 4 and score gives type 3, both stamped from sendtime; any other datatype adds
            // nothing.
            for (int i = 0; i < rxHome.getOther().size(); i++) {
                Home info = rxHome.getOther().get(i);
                String type = info.getDatatype();
                // 账户消费
                if (type.equals("cost")) {
                    long st_cost = TimeUtil.dateToStamp(info.getSendtime());
                    mList.add(new HomeMultipleItem(4, info, st_cost));
                }
                // 孩子成绩
                if (type.equals("score")) {
                    long stamp = TimeUtil.dateToStamp(info.getSendtime());
                    mList.add(new HomeMultipleItem(3, info, stamp));
                }
            }
        }

        // 寝室评分
        HomeQsScore homeQsScore = rxHome.getHomeQsScore();

        if (ObjectHelper.isNotEmpty(homeQsScore) && homeQsScore.getDetails() != null && !homeQsScore.getDetails().isEmpty()) {
            // Added only when getDetails() holds at least one entry. The first entry's create date
            // becomes the card's sort time.
            long createDate = TimeUtil.dateToStamp(homeQsScore.getDetails().get(0).getCreateDate());
            mList.add(new HomeMultipleItem(11, homeQsScore, createDate));
        }

        // 照片墙
        if (rxHome.getPics().size() > 0) {
            // The photo wall card holds the whole list of pictures and is built without a
            // timestamp argument.
            mList.add(new HomeMultipleItem(8, rxHome.getPics()));
        }

        // The adapter receives the current child name on every refresh, since the dialog may have
        // changed it after the adapter was built.
        mAdapter.setChildrenName(childrenName);
        //排序
        shortDESC();

        // The list is sorted before it is handed over; getStudentInfo later sorts this same list
        // again after adding to it.
        mAdapter.setNewData(mList);


        //查询是否开启
        getStudentConfig();
    }

    /** 启动轮播展示 */
    private void showBanner(AdvertColumnInfo bannerColumn) {
        // Takes the img of each advert in order. The banner then shows them with style 1, an
        // accordion transition and 5000 ms per slide, and reports taps to OnBannerClick.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannerColumn.getAdverts().size(); i++) {
            images.add(bannerColumn.getAdverts().get(i).getImg());
        }
        bindingView.homeBanner.setImages(images).setImageLoader(new GlideImageLoader()).setBannerStyle(1).setBannerAnimation(AccordionTransformer.class).setOnBannerListener(this).setDelayTime(5000).start();
    }

    private Observable<ResponseBody<JsonArray>> getNotice() {
        // Asks for notices to this user from one year before today up to today, both formatted as
        // yyyy-MM-dd. The page arguments 1 and 2 come from ParameterHelper.getPageMap.
        DateTime now = new DateTime();
        String endTime = now.toString("yyyy-MM-dd");
        String beginTime = now.minusYears(1).toString("yyyy-MM-dd");

        Map<String, Object> map = ParameterHelper.getPageMap(1, 2);
        map.put("recipientId", userId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        return RetrofitUtils.createSeqServer(CommonService.class).getArray(UserAppServerUrl.getLatelyNoticeUrl(), map);
    }

    /**
     * Fetches the latest dormitory check for the child from the cloud server; the object result
     * becomes DormitoryAttend in the zip.
     */
    private Observable<ResponseBody<JsonObject>> getQsAttendance() {
        Map<String, Object> map = new HashMap<>();
        map.put("stuId", stuId);
        map.put("childId", childId);
        return RetrofitUtils.createCloudServer(CommonService.class).getObj(AttendAppServerUrl.LATELY_QS_CHECK, map);
    }

    /**
     * Fetches the latest door check records; setData uses only the first element.
     */
    private Observable<ResponseBody<JsonArray>> getAttendance() {
        Map<String, Object> map = new HashMap<>();
        map.put("stuId", stuId);
        map.put("childId", childId);
        return RetrofitUtils.createCloudServer(CommonService.class).getArray(AttendAppServerUrl.LATELY_CHECK, map);
    }

    /** 获取轮播数据 */
    private Observable<ResponseBody<JsonObject>> getBanner() {
        // Banner adverts are filtered by school, grade and class, with the ad type home_banner.
        Map<String, Object> map = new HashMap<>();
        map.put("schId", schId);
        map.put("gradeId", gradeId);
        map.put("classId", clazzId);
        map.put("adType", "home_banner");
        return RetrofitUtils.createAdApp(CommonService.class).getObj(UserAppServerUrl.getAdvertsUrl(), map);
    }

    /** 获取作业，账单，成绩的最新的一条数据 */
    private Observable<ResponseBody<JsonArray>> getData() {

        // Requests one message (pageSize 1) for the listed notice types; setData turns only cost
        // and score entries into cards.
        Map<String, Object> map = new HashMap<>();
        map.put("recipientId", userId);
        map.put("notice_type", "homework,cost,score");
        map.put("stuId", stuId);
        map.put("childId", childId);
        map.put("pageSize", 1);

        return RetrofitUtils.createSeqServer(CommonService.class).getArray(UserAppServerUrl.getLatelyMsgUrl(), map);
    }

    /** 获取最近的照片 */
    private Observable<ResponseBody<JsonArray>> getRecentPics() {
        // Recent photos come back as a list of strings and are shown together in one photo wall
        // card.
        Map<String, Object> map = new HashMap<>();
        map.put("cid", childId);
        map.put("stuId", stuId);
        return RetrofitUtils.createAppServer(CommonService.class).getArray(UserAppServerUrl.getRecentPics(), map);
    }

    /** 寝室评分 */
    private Observable<ResponseBody<JsonObject>> getQsScore() {
        // Only the student id is sent; setData adds a card only when the details hold at least one
        // entry.
        Map<String, Object> map = new HashMap<>();
        map.put("stuId", stuId);
        return RetrofitUtils.createAppServer(CommonService.class).getObj(AttendAppServerUrl.queryLateStuScoreStatisDetailsByDate, map);
    }

    /**
     * Fetches which profile items the school, grade and class require. A flag equal to 1 marks an
     * item as required, and any such flag leads to getStudentInfo, which reads the result from
     * mConfigBean.
     */
    private void getStudentConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", clazzId);
        map.put("gradeId", gradeId);
        map.put("schoolId", schId);


        HttpUtils.post()
                .addBaseUrl("https://api.parent-app.example/")
                .addUrl("informate/student/config")
                .addRequestBody(map)
                .getCallBack(new ResultCallback<StudentConfigBean>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                    }

                    @Override
                    protected void onResponse(StudentConfigBean response, int id) {
                        super.onResponse(response, id);
                        if (response == null) {
                            return;
                        }
                        mConfigBean = response;
                        if (mConfigBean.getFaceUrl() == 1 || mConfigBean.getPhotoUrl() == 1 || mConfigBean.getIdCard() == 1 || mConfigBean.getZzd() == 1) {

                            getStudentInfo();
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // A failed config request closes the loading view. On success the view is
                        // closed by getStudentInfo's onFinished or by the refresh observer.
                        dismissLoading();
                    }
                });
    }

    /**
     * Loads the child's stored profile by stuId and decides whether to add the face-collection
     * card; onFinished closes the loading view on every outcome.
     */
    private void getStudentInfo() {
        HttpUtils.get()
                .addBaseUrl("https://api.parent-app.example/")
                .addUrl("informate/student/select/" + stuId)
                .getCallBack(new ResultCallback<StudentSelectBean>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        dismissLoading();
                    }

                    @Override
                    protected void onResponse(StudentSelectBean response) {
                        super.onResponse(response);

                        // With no profile at all, the card is added without checking the flags.
                        if (response == null) {
                            // 人脸采集
                            mList.add(new HomeMultipleItem(12, orderTimesTamp - 2));
                            //排序
                            shortDESC();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        // Each check is true only when its item is required and the matching
                        // profile field is empty. Example: a faceUrl flag of 1 and an empty face
                        // URL make faceIS true, so the card is added even if every other item is
                        // present.
                        boolean faceIS = mConfigBean.getFaceUrl() == 1 && TextUtils.isEmpty(response.getFaceUrl());
                        boolean photoIS = mConfigBean.getPhotoUrl() == 1 && TextUtils.isEmpty(response.getPhotoUrl());
                        boolean cardIS = mConfigBean.getIdCard() == 1 && TextUtils.isEmpty(response.getIdCardNo());
                        boolean zzdIS = mConfigBean.getZzd() == 1 && ObjectHelper.isEmpty(response.getZzd()); //是否打卡
                        if (faceIS || photoIS || cardIS || zzdIS) {

                            // 人脸采集
                            mList.add(new HomeMultipleItem(12, orderTimesTamp - 2));
                            //排序
                            shortDESC();
                            // notifyDataSetChanged redraws the whole list, because the sort can
                            // place the new card at any position.
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                    }
                });
    }

    /** 排序 */
    private void shortDESC() {
        // Sorts mList newest first by timestamp: the comparator reads o2 before o1, which reverses
        // the natural order. Example: stamps 100, 300 and 200 end up as 300, 200, 100. Equal
        // stamps return 0, and Collections.sort keeps such cards in the order they were added.
        Collections.sort(mList, new Comparator<HomeMultipleItem>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public int compare(HomeMultipleItem o1, HomeMultipleItem o2) {
                long t1 = o2.getTimestamp();
                long t2 = o1.getTimestamp();

                if (t1 < t2) {
                    return -1;
                } else if (t1 == t2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Banner taps arrive here and are ignored.
     */
    @Override
    public void OnBannerClick(int position) {
    }
}
