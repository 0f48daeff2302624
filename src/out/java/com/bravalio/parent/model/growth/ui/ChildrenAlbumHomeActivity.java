/*
 * Shows a two-column grid of one child's albums for one school term, and lets the user switch
 * terms or add an album. initData reads the cached default child, takes its class and child ids,
 * and calls queryTerm. That request picks the last returned term, stores its id in ctId and calls
 * requestData, which fetches the albums for ctId and childrenIdStr and replaces the adapter data.
 * The term picker, an EventBus refresh message and the tip module's retry callback all rerun
 * requestData with the current ids. A tap on a grid item opens either the album detail screen or
 * the add-album screen.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.TermChoose;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityCommonAlbumHomeBinding;
import com.bravalio.parent.model.growth.adapter.ChildrenAlbumHomeAdapter;
import com.bravalio.parent.model.growth.bean.ChildrenAlbumMultipleItem;
import com.bravalio.parent.model.growth.bean.PhotoListBean;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.util.ViewTipModule;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChildrenAlbumHomeActivity extends XYDBaseActivity<ActivityCommonAlbumHomeBinding>
        implements View.OnClickListener {

    private ChildrenInfo defaultChildren;
    /**
     * Terms returned for the child's class, in server order; it is only assigned inside
     * queryTerm's success path.
     */
    private List<TermChoose> mTermList;

    private ChildrenAlbumHomeAdapter mAdapter;
    /**
     * Grid rows rebuilt on every album load: one type-1 item per album, or a single type-2 item
     * when there are none.
     */
    private List<ChildrenAlbumMultipleItem> mList;

    /**
     * Parsed album list kept beside mList, so an item's position indexes both lists.
     */
    private List<PhotoListBean> mPhotoList;

    private String classIdStr = "";
    private String childrenIdStr = "";
    /**
     * Id of the selected term, sent as the ctId parameter; it stays empty until a term list
     * arrives or the picker sets it.
     */
    private String ctId = "";
    /**
     * Position of the selected term in mTermList, used to preselect the picker. For example, with
     * three terms, queryTerm sets it to 2.
     */
    private int selectIndex;
    private ViewTipModule mViewTipModule;

    @Override
    protected int getLayoutId() {
        // Registration is paired with the unregister in onDestroy, so onRefresh receives posted
        // strings while the screen exists.
        EventBus.getDefault().register(this);
        return R.layout.activity_common_album_home;
    }

    @Override
    protected void initData() {
        // The term picker stays disabled until requestData has loaded albums once. On first load,
        // requestData is reached only after queryTerm has filled a non-empty term list.
        bindingView.rlChooseMore.setEnabled(false);
        initAdapter();
        SharedpreferencesUtil sharedpreferencesUtil = SharedpreferencesUtil.getInstance(App.getAppContext());
        // With no cached child, no request is made here. The class name stays blank and ctId and
        // childrenIdStr stay empty.
        if (MyTextUtils.isNotBlank(sharedpreferencesUtil.getDefaultChildrenInfo())) {//加载缓存的孩子数据
            System.out.println("========" + sharedpreferencesUtil.getDefaultChildrenInfo());
            defaultChildren = new Gson().fromJson(sharedpreferencesUtil.getDefaultChildrenInfo(), ChildrenInfo.class);
            if (defaultChildren != null) {
                classIdStr = defaultChildren.getClazzId();
                childrenIdStr = defaultChildren.getChildrenId();
                bindingView.tvClassName.setText(defaultChildren.getName());
                queryTerm(classIdStr);
            }
        } else {
            System.out.println("等待数据下载回来，再显示");
        }
        // The module's getData callback reloads the album list with whatever term and child ids
        // are current at that moment.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData(ctId, childrenIdStr);
            }
        });
    }

    @Override
    protected void initListener() {
        bindingView.headerBackBtn.setOnClickListener(this);
        bindingView.ivAdd.setOnClickListener(this);
        bindingView.rlChooseMore.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted String reaches this method; only the exact text "refreshHandBookHomeActivity"
     * triggers a reload, with the loading view shown first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//这是关键在于注册的方法上加上这个注解，线程模式为MAIN
    public void onRefresh(String mgs) {
        if (mgs.equals("refreshHandBookHomeActivity")) {
            mViewTipModule.showLodingState();
            requestData(ctId,childrenIdStr);
        }
    }

    private void initAdapter() {
        mAdapter = new ChildrenAlbumHomeAdapter(App.getAppContext(), mList);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // In a grid of two columns, an item reporting span 1 takes half a row and one reporting
        // span 2 fills the whole row. The span is read from mList at the same position.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                return mList.get(i).getSpanSize();
            }
        });
        bindingView.rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type-1 items were added in the same order as mPhotoList, one per album, so this
                // position also indexes the matching album.
                if (mList.get(position).getItemType()==1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("albumId", mPhotoList.get(position).getId());
                    bundle.putString("albumTitle",mPhotoList.get(position).getName());
                    bundle.putString("albumCover", mPhotoList.get(position).getImg());
                    bundle.putString("albumDescription", mPhotoList.get(position).getDescription());
                    ActivityUtil.goForward(me, AlbumInfoActivity.class, bundle, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("childrenId", childrenIdStr);
                    bundle.putString("ctId", ctId);
                    ActivityUtil.goForward(me, AddAlbumActivity.class, bundle, false);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showPickerView() {// 弹出选择器
        // options1 is the chosen term's index in mTermList. Confirming shows that term's name and
        // year range, stores its id and index, and reloads the albums.
        final OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                bindingView.tvGradeName.setText(mTermList.get(options1).getTermName());
                bindingView.tvYear.setText("(" + mTermList.get(options1).getStartYear() + "-" + mTermList.get(options1).getEndYear() + ")学年");
                ctId = mTermList.get(options1).getId();
                selectIndex = options1;
                mViewTipModule.showLodingState();
                requestData(ctId,childrenIdStr);
            }
        })
                .setTitleText("学期选择")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color)) //设置选中颜色
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)
                .build();

        //添加数据源
        pvNoLinkOptions.setPicker(mTermList);
        // The picker has a single column filled directly from mTermList.
        pvNoLinkOptions.show();
    }

    //    查询所有学期列表
    private void queryTerm(String classId) {
        // The request sends only the class id; the response array is parsed into TermChoose
        // objects.
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        service.getArrayData(HandBookServerUrl.getQueryTerm(), map).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                    // The last term in the list becomes the default selection. For example, with
                    // terms [A, B, C], C's name, years and id are shown, and selectIndex becomes
                    // 2.
                    if (mTermList.size() > 0) {
                        bindingView.tvGradeName.setText(mTermList.get(mTermList.size() - 1).getTermName());
                        bindingView.tvYear.setText("(" + mTermList.get(mTermList.size() - 1).getStartYear() + "-"
                                + mTermList.get(mTermList.size() - 1).getEndYear() + ")学年");
                        ctId = mTermList.get(mTermList.size() - 1).getId();
                        selectIndex = mTermList.size() - 1;
                        requestData(ctId, childrenIdStr);
                    } else {
                        Toasty.warning(me, "您暂未开启该权限!").show();
                    }
                } catch (Exception e) {
                    // A parse failure and a failed call both show the same error toast; the
                    // loading view is not switched here.
                    Toasty.error(me, "出现异常，请稍后再试！").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                Toasty.error(me, "出现异常，请稍后再试！").show();
            }
        });
    }

    //    查询相册列表
    private void requestData(String ctId,String childrenId) {
        // Both parameters are sent as given, including empty strings when no child or term is
        // known yet.
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> map = new HashMap<>();
        map.put("ctId", ctId);
        map.put("childrenId", childrenId);
        service.getArrayData(HandBookServerUrl.getPhotoList(), map).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    mPhotoList = JsonUtil.jsonToListJudgeNotEmpty(response, PhotoListBean[].class);
                    mList = new ArrayList<>();
                    // Two albums give two type-1 items that share a row; zero albums give a single
                    // type-2 item instead, so the grid is never left empty.
                    if (mPhotoList.size() > 0) {
                        for (int i = 0; i < mPhotoList.size(); i++) {
                            mList.add(new ChildrenAlbumMultipleItem(1, mPhotoList.get(i), 1));
                        }
                    } else {
                        mList.add(new ChildrenAlbumMultipleItem(2, 2));
                    }
                    // setNewData replaces the adapter's list with the new mList, so the span
                    // lookup and the click handler read the same list the grid shows.
                    mAdapter.setNewData(mList);
                    // Reached only after a successful parse. On an exception or a failed call,
                    // a toast is shown and the retry state replaces the loading state.
                    bindingView.rlChooseMore.setEnabled(true);
                    mViewTipModule.showSuccessState();
                } catch (Exception e) {
                    Toasty.error(me, "出现异常，请稍后再试！").show();
                    mViewTipModule.showFailState();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                Toasty.error(me, "出现异常，请稍后再试！").show();
                mViewTipModule.showFailState();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back_btn:
                finish();
                break;
            // Opens the same add-album screen with the same extras as the empty-list placeholder
            // item.
            case R.id.iv_add:
                Bundle bundle = new Bundle();
                bundle.putString("childrenId", childrenIdStr);
                bundle.putString("ctId", ctId);
                ActivityUtil.goForward(me, AddAlbumActivity.class, bundle, false);
                break;
            // The picker opens only after rlChooseMore has been enabled by a successful album
            // load.
            case R.id.rl_choose_more:
                showPickerView();
                break;
            default:
                break;
        }
    }
}
