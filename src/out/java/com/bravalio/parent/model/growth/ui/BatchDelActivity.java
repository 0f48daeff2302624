/*
 * Shows the photos passed in the "photoList" extra as a three-column grid and deletes the selected
 * ones in one request. Tapping a cell opens a read-only preview, while a child click toggles that
 * photo's del flag on the list itself. The delete button reads those flags, joins the ids into a
 * comma-separated string and sends it. On result code 0 the page posts "refreshAlbumInfoActivity"
 * on the EventBus, so AlbumInfoActivity reloads its album, and then finishes. Every callback
 * branch dismisses the loading dialog that the button opened.
 */
package com.bravalio.parent.model.growth.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityBatchDelBinding;
import com.bravalio.parent.model.growth.adapter.AlbumInfoEditAdapter;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.ObjectHelper;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 相册管理页面--批量删除
 */

public class BatchDelActivity extends XYDBaseActivity<ActivityBatchDelBinding> implements View.OnClickListener {


    /**
     * Same list object given to the adapter, so a toggled del flag is what both the redrawn cell
     * and the delete button see.
     */
    private List<UpImageInfo> mList;
    /**
     * Only assigned when the activity was started with extras.
     */
    private AlbumInfoEditAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_del;

    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The photos come from the "photoList" extra. Without extras the adapter is never
            // created.
            mList = (List<UpImageInfo>) bundle.getSerializable("photoList");
            // Built after mList is read, because the adapter takes the list in its constructor.
            initAdapter();
        }
    }


    @Override
    protected void initListener() {
        bindingView.headerBackBtn.setOnClickListener(this);
        bindingView.tvDel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.header_back_btn:
                finish();
                break;

            case R.id.tv_del:
                //删除选中的图片
                List<String> ids = new ArrayList<>();
                // Only photos whose del flag is set are collected.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isDel()) {
                        ids.add(mList.get(i).getId());
                    }
                }

                // Ids are joined with a trailing comma, e.g. "a" and "b" give "a,b,".
                StringBuilder idss = new StringBuilder();
                for (int i = 0; i < ids.size(); i++) {
                    idss.append(ids.get(i)).append(",");
                }

                // The string is empty only when nothing is selected; in that case a hint is shown
                // and no request is sent.
                if (!ObjectHelper.isEmpty(idss.toString())) {
                    showLoading();
                    // The trailing comma from the join is sent as is.
                    deletePhoto(idss.toString());
                } else {
                    Toasty.info(me, "请至少选择一张图片哦，亲0_0!").show();
                }


                break;
        }
    }


    private void initAdapter() {
        // The adapter shares mList rather than a copy made here, so notifyItemChanged after a flag
        // change redraws from the updated bean.
        mAdapter = new AlbumInfoEditAdapter(R.layout.rv_item_activity_albun_info_edit, mList);
        bindingView.rv.setHasFixedSize(true);
        bindingView.rv.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.rv.setAdapter(mAdapter);
        //点击预览
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("photoList", (Serializable) mList);
                bundle.putInt("photoPosition", position);
                // A tap on the cell previews the photo read-only. Selection uses the child click
                // below.
                bundle.putBoolean("no_edit", true);
                // The full list and the tapped index go along, so the preview can start at this
                // photo.
                ActivityUtil.goForward(me, PhotoViewActivity.class, bundle, false);
            }
        });
        //点击选中
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the selection on the shared model, then redraws only that cell.
                UpImageInfo bean = mList.get(position);
                bean.setDel(!bean.isDel());
                mAdapter.notifyItemChanged(position);
            }
        });
    }


    /**
     * Only defers to the base class; this page posts to the EventBus but never registers on it, so
     * there is nothing to unregister.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Sends the joined ids under the "id" key to the delete-photo URL. The call runs
     * asynchronously, and its callbacks close the loading dialog that onClick opened.
     */
    private void deletePhoto(String ids) {

        CommonService commonService = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> map = new HashMap<>();
        map.put("id", ids);
        Call<ResponseBody<JsonObject>> call = commonService.getObjData(HandBookServerUrl.deletePhoto(), map);
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // With no body there is no result code or message to show, so only the dialog is
                // closed and the page stays open with its selection.
                if (response.body() == null) {
                    dismissLoading();
                    return;
                }
                // A result code of 0 means deleted; the server message is shown either way.
                if (response.body().getResultCode() == 0) {
                    dismissLoading();
                    Toasty.success(me, response.body().getMessage()).show();
                    // Tells AlbumInfoActivity to reload before this page closes.
                    EventBus.getDefault().post("refreshAlbumInfoActivity");
                    // Closing here returns to AlbumInfoActivity, which reloads in response to the
                    // event posted just before.
                    finish();
                } else {
                    dismissLoading();
                    Toasty.error(me, response.body().getMessage()).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                // A network failure closes the dialog silently and keeps the selection, so the
                // user can press delete again.
                dismissLoading();
            }
        });

    }
}
