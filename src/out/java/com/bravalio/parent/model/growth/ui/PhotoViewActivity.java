/*
 * Shows a swipeable pager of photos passed in the launching intent, with a "current/total"
 * counter, and lets the user delete the photo on screen. Deletion is a round trip over EventBus.
 * The edit button opens PopupPhotoViewFromBottom, whose delete item posts the string
 * "deletePhoto". delete() receives that string on the main thread and sends a server request for
 * the current page's id. On success the activity posts a refresh event chosen by photoType and
 * closes itself.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityPhotoViewBinding;
import com.bravalio.parent.model.growth.adapter.PhotoPagerAdapter;
import com.bravalio.parent.model.growth.bean.UpImageInfo;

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

public class PhotoViewActivity extends XYDBaseActivity<ActivityPhotoViewBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Photos from the "photoList" extra; the pager, the counter and the delete step all index into
     * it by pager position.
     */
    private List<UpImageInfo> mList;
    private String photoType;
    private int pos;
    private boolean isEdit;
    private String id = "";

    @Override
    protected int getLayoutId() {
        // Registering here pairs with the unregister in onDestroy, so the activity receives String
        // events for its whole life.
        EventBus.getDefault().register(this);
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initData() {
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            mList = (List<UpImageInfo>) bd.getSerializable("photoList");
            pos = bd.getInt("photoPosition");
            photoType = bd.getString("photoType");
            // When the "no_edit" extra is true the edit button is hidden, which leaves no way to
            // open the delete popup.
            isEdit = bd.getBoolean("no_edit");

            bindingView.pager.setAdapter(new PhotoPagerAdapter(mList));
            bindingView.pager.setCurrentItem(pos);

            // The counter is one-based: opening at photoPosition 2 of a 5-photo list shows "3/5".
            bindingView.tvIndex.setText((pos + 1) + "/" + mList.size());
            if (isEdit) {
                bindingView.tvEdit.setVisibility(View.GONE);
            }
        }
        // Keeps the counter in step as the user swipes; see onPageSelected.
        bindingView.pager.addOnPageChangeListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initListener() {
        bindingView.tvBack.setOnClickListener(this);
        bindingView.tvEdit.setOnClickListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position) {
        // Same one-based format as in initData, recomputed on each page change, so swiping from
        // index 0 to 1 of 5 shows "2/5".
        bindingView.tvIndex.setText((position + 1) + "/" + mList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_edit:
                // The popup reports the delete choice back through EventBus rather than a
                // callback; delete() picks it up.
                PopupPhotoViewFromBottom popupPhotoViewFromBottom = new PopupPhotoViewFromBottom(me,1);
                popupPhotoViewFromBottom.showPopupWindow();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(String a) {
        // Every String posted on the default bus arrives here, so any other event name is ignored.
        if(a.equals("deletePhoto")){
            int position = bindingView.pager.getCurrentItem();
            // The photo deleted is the one shown when the event arrives. Its id is also kept in
            // the id field.
            id = mList.get(position).getId();
            showLoading();
            deletePhoto(id);
        }
    }

    private void deletePhoto(String id) {
        CommonService net = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("id", id);

        net.getObjData(HandBookServerUrl.deletePhoto(), fieldMap).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // A missing body only clears the loading indicator; the user stays on the photo
                // with no message.
                if (response.body() == null) {
                    dismissLoading();
                    return;
                }
                // Result code 0 means the server accepted the deletion. Any other code shows the
                // server's message as an error and keeps the activity open.
                if (response.body().getResultCode() == 0) {
                    dismissLoading();
                    Toasty.success(App.getAppContext(), response.body().getMessage()).show();
                    // photoType "single" refreshes the handbook home screen and "list" refreshes
                    // the album screen. Any other value posts nothing before the activity closes.
                    if(photoType.equals("single")) {
                        EventBus.getDefault().post("refreshHandBookHomeActivity");
                    }
                    if(photoType.equals("list")) {
                        EventBus.getDefault().post("refreshAlbumInfoActivity");
                    }
                    finish();
                } else {
                    dismissLoading();
                    Toasty.error(App.getAppContext(), response.body().getMessage()).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                // A network failure only clears the loading indicator, with no message shown.
                dismissLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
