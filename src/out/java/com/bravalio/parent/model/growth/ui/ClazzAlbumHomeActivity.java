/*
 * Shows a class photo screen for the default child saved in shared preferences, as a term header,
 * a horizontal preview strip and a three-column grid of sections. initData decodes the saved
 * child, then queryTerm loads the class's terms and picks the last one. That sets ctId and
 * selectIndex and starts two independent loads: getPreviewList fills the strip through RxJava, and
 * requestData fills the grid through an enqueued Retrofit call. The term picker writes the same
 * shared fields, ctId and selectIndex, and repeats both loads for the chosen term.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityCommonAlbumHomeBinding;
import com.bravalio.parent.model.growth.adapter.ClazzAlbumHomeAdapter;
import com.bravalio.parent.model.growth.adapter.PreviewAdapter;
import com.bravalio.parent.model.growth.bean.ClazzAlbumHomeMultipleItem;
import com.bravalio.parent.model.growth.bean.HandBookHomeSection;
import com.bravalio.parent.model.growth.bean.PreviewChooseList;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;
import com.bravalio.parent.util.ViewTipModule;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClazzAlbumHomeActivity extends XYDBaseActivity<ActivityCommonAlbumHomeBinding> implements View.OnClickListener{

    /**
     * Child decoded from the JSON in shared preferences; it supplies the class id, student id and
     * the class name shown in the header.
     */
    private ChildrenInfo defaultChildren;
    /**
     * Class id sent to queryTerm; it stays empty when no child is stored.
     */
    private String classIdStr = "";
    /**
     * Student id sent as stuId by getPreviewList.
     */
    private String stuIdStr = "";
    private ViewTipModule mViewTipModule;
    private ClazzAlbumHomeAdapter mAdapter;
    /**
     * Flat grid rows rebuilt by requestData; the span lookup and the click handler both index into
     * this field, so it must be the same list the adapter was last given.
     */
    private List<ClazzAlbumHomeMultipleItem> mList;
    private List<HandBookHomeSection> handBookHomeSections;
    /**
     * Terms from queryTerm, in server order; picker indexes map straight into this list.
     */
    private List<TermChoose> mTermList;
    /**
     * Id of the selected term, sent as termId for previews and as id for the photo list.
     */
    private String ctId = "";
    /**
     * Index of the selected term in mTermList, used to preselect the picker row.
     */
    private int selectIndex;
    private PreviewAdapter mPreviewAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_album_home;
    }

    @Override
    protected void initData() {
        // The add button is hidden on this screen.
        bindingView.ivAdd.setVisibility(View.GONE);
        // Kept disabled until requestData succeeds, so the picker cannot open before mTermList has
        // been filled.
        bindingView.rlChooseMore.setEnabled(false);
        initAdapter();
        SharedpreferencesUtil sharedPFUtil = SharedpreferencesUtil.getInstance(App.getAppContext());
        // With no stored child, no term or photo request starts here.
        if (MyTextUtils.isNotBlank(sharedPFUtil.getDefaultChildrenInfo())){
            System.out.println("========"+sharedPFUtil.getDefaultChildrenInfo());
            defaultChildren = new Gson().fromJson(sharedPFUtil.getDefaultChildrenInfo(), ChildrenInfo.class);
            if (defaultChildren != null){
                classIdStr = defaultChildren.getClazzId();
                stuIdStr = defaultChildren.getStuId();
                bindingView.tvClassName.setText(defaultChildren.getName());
                // The reply comes back asynchronously, and requestData is called only from that
                // reply, after mViewTipModule below has been assigned.
                queryTerm(classIdStr);
            }
        }else {
            System.out.println("等待数据下载回来，再显示");
        }
        // Gives the tip module requestData as its callback, so any reload it asks for fetches the
        // grid again for the current ctId.
        mViewTipModule = new ViewTipModule(me, bindingView.mainLayout, bindingView.rv, new ViewTipModule.Callback() {
            @Override
            public void getData() {
                requestData();
            }
        });
    }

    @Override
    protected void initListener() {
        bindingView.headerBackBtn.setOnClickListener(this);
        bindingView.rlChooseMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button and the term selector are handled; other ids fall through
        // unchanged.
        switch (v.getId()){
            case R.id.header_back_btn:
                finish();
                break;
            case R.id.rl_choose_more:
                showPickerView();
                break;
        }
    }

    private void initAdapter() {
        // The strip starts with null data and gets rows only from getPreviewList.
        mPreviewAdapter=new PreviewAdapter(R.layout.rv_item_preview_horizontal_list,null);
        bindingView.rvPreview.setHasFixedSize(true);
        bindingView.rvPreview.setLayoutManager(new LinearLayoutManager(App.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
        bindingView.rvPreview.setAdapter(mPreviewAdapter);
        // Passes the tapped preview's id and its preview begin and end times to
        // GrowthPreviewActivity.
        mPreviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mPreviewAdapter.getData().get(position).getId());
                bundle.putString("startTime", mPreviewAdapter.getData().get(position).getYlBeginTime());
                bundle.putString("endTime", mPreviewAdapter.getData().get(position).getYlEndTime());
                ActivityUtil.goForward(me, GrowthPreviewActivity.class, bundle, false);
            }
        });

        mAdapter=new ClazzAlbumHomeAdapter(ClazzAlbumHomeActivity.this,mList);
        bindingView.rv.setHasFixedSize(true);
        // Three columns; each row's own span decides whether it fills the whole width or a single
        // cell.
        GridLayoutManager layoutManager = new GridLayoutManager(ClazzAlbumHomeActivity.this, 3);
        bindingView.rv.setLayoutManager(layoutManager);
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Section heads and empty-section markers are built with 3 and picture cells with
                // 1, so heads take a full row and cells sit three to a row.
                return mList.get(position).getSpanSize();
            }
        });
        bindingView.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // item type 3: album or picture cell
                if (mList.get(position).getItemType()==3) {
                    // requestData appended "(相册)" to album names. Removing the last 4 characters
                    // restores the bare title, e.g. "Trip(相册)" of length 8 gives substring(0, 4) =
                    // "Trip".
                    if (mList.get(position).getType().equals("album")){
                        Bundle bundle = new Bundle();
                        bundle.putString("albumId", mList.get(position).getId());
                        String name =mList.get(position).getName();
                        bundle.putString("albumTitle", name.substring(0, name.length() - 4));
                        bundle.putString("albumCover", mList.get(position).getImg());
                        bundle.putBoolean("no_edit",true);
                        ActivityUtil.goForward(me, AlbumInfoActivity.class, bundle, false);
                    }
                    // A single picture is wrapped in a one-item list at position 0 with photoType
                    // "single", so PhotoViewActivity gets the same list form it gets for albums.
                    if (mList.get(position).getType().equals("pic")){
                        Bundle bundle = new Bundle();
                        List<UpImageInfo> list = new ArrayList<>();
                        UpImageInfo info = new UpImageInfo();
                        info.setName(mList.get(position).getName());
                        info.setImg(mList.get(position).getImg());
                        info.setId(mList.get(position).getId());
                        list.add(info);
                        bundle.putSerializable("photoList", (Serializable) list);
                        bundle.putInt("photoPosition", 0);
                        bundle.putString("photoType","single");
                        bundle.putBoolean("no_edit",true);
                        ActivityUtil.goForward(me, PhotoViewActivity.class, bundle, false);
                    }
                }
            }
        });
    }
    /**
     * Loads the terms for classId and picks the default one. A non-empty result leads on to both
     * content loads, while an empty or failed result only shows a toast and leaves the picker
     * disabled.
     */
    private void queryTerm(String classId) {
        CommonService loadService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        loadService.getArrayData(HandBookServerUrl.getQueryTerm(), map).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, TermChoose[].class);
                    // The last term is the default, e.g. with 3 terms index 2 fills the header,
                    // ctId and selectIndex.
                    if (mTermList.size() > 0) {
                        bindingView.tvGradeName.setText(mTermList.get(mTermList.size() - 1).getTermName());
                        // Shows the year range as "(start-end)学年" built from the term's start and
                        // end years.
                        bindingView.tvYear.setText("("+mTermList.get(mTermList.size() - 1).getStartYear()+"-"+mTermList.get(mTermList.size() - 1).getEndYear()+")学年");
                        ctId = mTermList.get(mTermList.size() - 1).getId();
                        selectIndex = mTermList.size() - 1;
                        // The preview and grid loads run independently, and either may finish
                        // first.
                        getPreviewList();
                        requestData();
                    } else {
                        Toasty.warning(me, "您暂未开启该权限!").show();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or filling the header ends with the same error
                    // toast as a network failure.
                    Toasty.error(me, "出现异常，请稍后再试！").show();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                Toasty.error(me, "出现异常，请稍后再试！").show();
            }
        });
    }
    /**
     * Fetches preview entries for the student and the current term. The subscription is handed to
     * addDisposable, network work runs on the io scheduler, and results are applied on the main
     * thread.
     */
    private void getPreviewList() {
        Map<String,Object> map=new HashMap<>();
        map.put("stuId", stuIdStr);
        map.put("termId", ctId);
        Observable<ResponseBody<JsonArray>> observable= RetrofitUtils.createAppServer(CommonService.class).getArray(HandBookServerUrl.queryBookParentByStuId(),map);
        Observer<ResponseBody<JsonArray>> observer=new Observer<ResponseBody<JsonArray>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody<JsonArray> responseBody) {
                // This local list shadows the field mList, so only the preview strip changes and
                // the grid rows stay as they are.
                List<PreviewChooseList> mList=JsonUtil.jsonToListJudgeNotEmpty(responseBody,PreviewChooseList[].class);
                if (mList.size()>0) {
                    mPreviewAdapter.setNewData(mList);
                }else {
                    // An empty result clears any rows from a previously selected term.
                    mPreviewAdapter.setNewData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors also clear the strip, with no toast.
                mPreviewAdapter.setNewData(null);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    /**
     * Loads the grid for ctId and flattens each section into one head row followed by its cells,
     * or by a single empty marker. Example: section A holding two pictures and section B holding
     * none give five rows: head A, pic, pic, head B, empty.
     */
    private void requestData() {
        CommonService loadService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> map = new HashMap<>();
        map.put("id", ctId);
        loadService.getArrayData(HandBookServerUrl.getClazzPhotoList(), map).enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                try {
                    handBookHomeSections = JsonUtil.jsonToListJudgeNotEmpty(response,HandBookHomeSection[].class);
                    // A new list replaces the old one, so rows from the previous term never mix
                    // in.
                    mList=new ArrayList<>();
                    for (int i = 0; i < handBookHomeSections.size(); i++) {
                        //标签集合
                        mList.add(new ClazzAlbumHomeMultipleItem(1,3,
                                handBookHomeSections.get(i).getIcon(),
                                handBookHomeSections.get(i).getName(),
                                handBookHomeSections.get(i).getId(),"Head"));
                        if (handBookHomeSections.get(i).getPicList().size() > 0) {
                            //数据集合
                            for (int n = 0; n < handBookHomeSections.get(i).getPicList().size(); n++) {
                                // Only entries typed "album" or "pic" become cells; entries of any
                                // other type are skipped.
                                if (handBookHomeSections.get(i).getPicList().get(n).getType().equals("album")){
                                    mList.add(new ClazzAlbumHomeMultipleItem(3,1,
                                            handBookHomeSections.get(i).getPicList().get(n).getImg(),
                                            handBookHomeSections.get(i).getPicList().get(n).getName()+"(相册)",
                                            handBookHomeSections.get(i).getPicList().get(n).getId(),
                                            "album"));
                                }
                                if (handBookHomeSections.get(i).getPicList().get(n).getType().equals("pic")){
                                    mList.add(new ClazzAlbumHomeMultipleItem(3,1,
                                            handBookHomeSections.get(i).getPicList().get(n).getImg(),
                                            handBookHomeSections.get(i).getPicList().get(n).getName()+"(图片)",
                                            handBookHomeSections.get(i).getPicList().get(n).getId(),
                                            "pic"));
                                }
                            }
                        }else {
                            // Sections with no pictures get one empty marker of item type 2,
                            // spanning the full row.
                            mList.add(new ClazzAlbumHomeMultipleItem(2,3,
                                    handBookHomeSections.get(i).getId()));
                        }
                    }
                    mAdapter.setNewData(mList);
                    // The first successful load is what enables the term picker.
                    bindingView.rlChooseMore.setEnabled(true);
                    mViewTipModule.showSuccessState();
                } catch (Exception e) {
                    // Parsing errors are handled the same way as network failures.
                    showLoadError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                showLoadError();
            }
        });
    }
    /**
     * Shows an empty grid instead of the previous term's rows. The tip module is moved to its
     * success state and an error toast appears; the picker's enabled state is left unchanged.
     */
    private void showLoadError() {
        mList = new ArrayList<>();
        mAdapter.setNewData(mList);
        mViewTipModule.showSuccessState();
        Toasty.error(me, "出现异常，请稍后再试！").show();
    }
    /**
     * 底部弹出：选择学期
     */
    private void showPickerView() {
        // A new picker is built on each tap. Choosing a row updates the header, ctId and
        // selectIndex, then shows the loading state and reloads previews and grid for that term.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mTermList directly, because that list is what setPicker was
                // given.
                bindingView.tvGradeName.setText(mTermList.get(options1).getTermName());
                bindingView.tvYear.setText("("+mTermList.get(options1).getStartYear()+"-"+mTermList.get(options1).getEndYear()+")学年");
                ctId = mTermList.get(options1).getId();
                selectIndex = options1;
                mViewTipModule.showLodingState();
                getPreviewList();
                requestData();
            }
        }).setTitleText("学期选择")//标题
                .setDividerColor(getResources().getColor(R.color.main_color))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.main_color))//设置选中项的颜色
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮
                .setTitleColor(getResources().getColor(R.color.main_color))//标题
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)//默认选中项
                .build();
        // The rows are the TermChoose objects from queryTerm, in the same order.
        pvOptions.setPicker(mTermList);
        pvOptions.show();
    }
}
