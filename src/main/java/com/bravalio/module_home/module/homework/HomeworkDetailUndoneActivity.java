/*
 * Shows one homework item and lets the user report on it. init fills the header, text and a row of
 * attachment thumbnails from homeworkInfo, then sets up ImageLoader and a grid of up to three
 * picked photos. The grid is driven by img_uri, whose null entry is the add cell; the picker's
 * result arrives in onActivityResult, which updates img_uri and single_photos together. The radio
 * group sets doneStatus, and the submit button runs updateData, which checks the entered time,
 * Base64-encodes the picked files and posts the reply, closing the screen on success.
 */
package com.bravalio.module_home.module.homework;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.File2Code;
import com.bravalio.base_library.utils.MyTextUtils;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.HomeworkInfo;
import com.bravalio.module_home.databinding.HomeworkDetailUndoneBinding;
import com.zzti.fengyongge.imagepicker.PhotoPreviewActivity;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;
import com.zzti.fengyongge.imagepicker.model.PhotoModel;
import com.zzti.fengyongge.imagepicker.util.FileUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeworkDetailUndoneActivity extends XYDBaseActivity<HomeworkDetailUndoneBinding> {

    /**
     * Set from the launch intent's "homeworkInfo" JSON extra by
     * HomeworkDetailUndoneActivity$$ARouter$$Autowired; init skips the header and attachments when
     * it is null.
     */
    HomeworkInfo homeworkInfo;

    /**
     * Sent as doneStatus; the radio listener sets "2" for yes_rb and "1" for no_rb, and it stays
     * "2" until the user changes the choice.
     */
    String doneStatus = "2";
    GridImgAdapter gridImgsAdapter;

    //camera photo album
    private List<PhotoModel> single_photos = new ArrayList<PhotoModel>();

    /**
     * Picked file paths shown in the grid, index-aligned with single_photos; a null entry stands
     * for the add cell and is kept as the last entry while fewer than three paths are held.
     */
    private ArrayList<String> img_uri = new ArrayList<String>();
    /**
     * Most photos the grid accepts; the picker is given the remaining count as its limit.
     */
    final int MAX_NUM = 3;
    /**
     * Side length in pixels of each square grid cell, computed in init.
     */
    int screen_widthOffset;
    /**
     * One PhotoModel per attachment URL, built in init and passed whole to the preview so a tapped
     * thumbnail opens at its own index.
     */
    List<PhotoModel> homworkfilePhotos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.homework_detail_undone;
    }

    @Override
    protected void initData() {
        initTopView("作业详情");

        init();
    }

    @Override
    protected void initListener() {
        // Only the two known radio ids change doneStatus; any other checked id leaves it as it
        // was.
        bindingView.rgBtns.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yes_rb) {
                    doneStatus = "2";
                } else if (checkedId == R.id.no_rb) {
                    doneStatus = "1";
                }
            }
        });

        bindingView.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateData();
            }
        });
    }


    private void init() {
        if (homeworkInfo != null) {
            bindingView.titlePrefixText.setText(homeworkInfo.titleName.substring(0,1));
            bindingView.titleText.setText(homeworkInfo.titleName);
            bindingView.senderNameText.setText(homeworkInfo.senderName);
            bindingView.studentNameText.setText(homeworkInfo.stuName);
            bindingView.timeText.setText(homeworkInfo.createDate);
            bindingView.contentText.setText(homeworkInfo.content);

            List<String> fileUrl = homeworkInfo.fileUrl;
            // Each attachment URL gets a PhotoModel for the preview and a 105x100 dp thumbnail
            // with a 5 dp left margin; with no URLs the attachment section is hidden.
            if (fileUrl != null && fileUrl.size() > 0) {
                ViewUtils.visible(bindingView.hasFileLayout);
                for (int i = 0; i < fileUrl.size(); i++) {
                    PhotoModel p = new PhotoModel();
                    p.setOriginalPath(fileUrl.get(i));
                    p.setChecked(true);
                    homworkfilePhotos.add(p);

                    SimpleDraweeView imageView = new SimpleDraweeView(me);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewUtils.dp2px(me, 105), ViewUtils.dp2px(me, 100));
                    lp.setMargins(ViewUtils.dp2px(me, 5), 0, 0, 0);
                    imageView.setLayoutParams(lp);
                    imageView.setImageURI(Uri.parse(imageHandle(fileUrl.get(i))));
                    // The tag holds i, which is also this URL's index in homworkfilePhotos because
                    // both are filled in the same loop step.
                    imageView.setTag(i);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (Integer) v.getTag();
                            Bundle b=new Bundle();
                            b.putSerializable("photos",(Serializable)homworkfilePhotos);
                            b.putInt("position",index);
                            // isSave is true for attachments, while previews of picked photos in
                            // the grid pass false.
                            b.putBoolean("isSave",true);
                            Intent intent = new Intent(me,PhotoPreviewActivity.class);
                            intent.putExtras(b);
                            me.startActivity(intent);
                        }
                    });
                    bindingView.homeworkImagesLayout.addView(imageView);
                }
            } else {
                ViewUtils.gone(bindingView.hasFileLayout);
            }
        }

        // image loader setup
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true).build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration
                .Builder(getApplicationContext())
                .defaultDisplayImageOptions(options).build();
        ImageLoader.getInstance().init(configuration);

        // image picker grid, three cells per row
        screen_widthOffset = (getWindowManager().getDefaultDisplay().getWidth()
                - ViewUtils.dp2px(HomeworkDetailUndoneActivity.this, 2) * 3) / 3;

        gridImgsAdapter = new GridImgAdapter();
        bindingView.chooseImageGv.setAdapter(gridImgsAdapter);
        // Seeds the list with the add cell, so an empty grid shows one add button.
        img_uri.add(null);
        gridImgsAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the URL unchanged unless it is blank, in which case it gives "" so Uri.parse always
     * gets a string.
     */
    String imageHandle(String url) {
        if (MyTextUtils.isNotBlank(url)) {
            return url;
        } else {
            return "";
        }
    }


    /*
    更新数据
     */
    private void updateData(){
        String timeSpentText = bindingView.timeEt.getText().toString();

        // The blank check must come before Integer.valueOf, which throws NumberFormatException on
        // "" and on any text that is not a whole number in int range, such as "1.5"; the catch
        // below refuses such text.
        if (MyTextUtils.isBlank(timeSpentText)) {
            Toasty.normal(BaseApp.mContext, "请输入时长").show();
            return;
        }
        try {
            if(Integer.valueOf(timeSpentText) <= 0) {
                Toasty.normal(BaseApp.mContext, "输入时长不能为负数和零").show();
                return;
            }
        } catch (NumberFormatException e) {
            Toasty.normal(BaseApp.mContext, "请输入有效时长").show();
            return;
        }

        String replyContent = bindingView.contentEt.getText().toString();

        // 0. 获取账号信息
        Map<String, Object> params = ParameterHelper.getUidMap();

        // 1. detailId
        params.put("detailId", homeworkInfo.detailId);

        // 2. 作业完成情况
        params.put("doneStatus", doneStatus);

        // 3. 用时
        params.put("useTime", timeSpentText);

        // 4. 文本
        params.put("text", replyContent);

        // 5. 图片
        if (img_uri.size() > 0 && img_uri.get(0) != null) {
            StringBuffer sb = new StringBuffer();
            for (String url : img_uri) {
                try {
                    String encodedData = File2Code.encodeBase64File(url);
                    sb.append(encodedData);
                    sb.append("@");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String encodedDatas = sb.toString();

            params.put("pics", encodedDatas);
        }

        // The request runs on an io thread and its result arrives on the main thread; a body with
        // resultCode 0 shows success and closes the screen, while any other code or a null body
        // shows a warning and keeps the input.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postJsonObj(UrlPaths.getHomeworkUpdateDetail(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseBody<JsonObject>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonObject> t, int code) {
                        if (t != null) {
                            if (t.getResultCode() == 0) {
                                Toasty.success(BaseApp.mContext, "反馈成功").show();
                                finish();
                            } else {
                                Toasty.warning(BaseApp.mContext, "反馈失败,请稍后再试").show();
                            }
                        }else{
                            Toasty.warning(BaseApp.mContext, "反馈失败,请稍后再试").show();
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        Toasty.error(BaseApp.mContext, "修改失败").show();
                    }
                });
    }


    /**
     * Grid cells come from img_uri, so the count includes the add cell when present.
     */
    private class GridImgAdapter extends BaseAdapter implements ListAdapter {

        @Override
        public int getCount() {
            return img_uri.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new cell on every call without using convertView, makes it a square of
         * screen_widthOffset, and shows either the add button or a picked file depending on
         * whether the entry is null.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            View view = LayoutInflater.from(me).inflate(
                    R.layout.activity_addstory_img_item, null);
            if (view != null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(me).inflate(
                        R.layout.activity_addstory_img_item, null);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.add_IB = (ImageView) view.findViewById(R.id.add_IB);
            holder.delete_IV = (ImageView) view.findViewById(R.id.delete_IV);

            view.setLayoutParams(new AbsListView.LayoutParams(screen_widthOffset, screen_widthOffset));

            if (img_uri.get(position) == null) {
                holder.delete_IV.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage("drawable://" + R.mipmap.iv_add_the_pic, holder.add_IB);
                holder.add_IB.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        //Camera or photo album
                        Intent intent = new Intent(me, PhotoSelectorActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // Passes how many more photos fit, counting all entries but the add cell;
                        // with img_uri as [a, null] that is 3 - (2 - 1) = 2. Request code 0 is
                        // what onActivityResult checks for.
                        intent.putExtra("limit", MAX_NUM - (img_uri.size() - 1));
                        startActivityForResult(intent, 0);
                    }
                });
            } else {
                ImageLoader.getInstance().displayImage("file://" + img_uri.get(position), holder.add_IB);
                holder.delete_IV.setOnClickListener(new View.OnClickListener() {
                    private boolean is_addNull;

                    @Override
                    public void onClick(View v) {
                        is_addNull = true;

                        // Removes the same position from both lists to keep them aligned; if no
                        // null remains, one is appended so the add cell returns, so deleting b
                        // from the full [a, b, c] gives [a, c, null].
                        String uriTemp = img_uri.remove(position);
                        single_photos.remove(position);

                        for (int i = 0; i < img_uri.size(); i++) {
                            if (img_uri.get(i) == null) {
                                is_addNull = false;
                            }
                        }
                        if (is_addNull) {
                            img_uri.add(null);
                        }

                        FileUtils.DeleteFolder(uriTemp);
                        gridImgsAdapter.notifyDataSetChanged();
                    }
                });

                // Tapping a picked image previews single_photos at this cell's position with
                // isSave false.
                holder.add_IB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b=new Bundle();
                        b.putSerializable("photos",(Serializable)single_photos);
                        b.putInt("position",position);
                        b.putBoolean("isSave",false);
                        Intent intent = new Intent(me,PhotoPreviewActivity.class);
                        intent.putExtras(b);
                        me.startActivity(intent);
                    }
                });
            }

            return view;
        }

        class ViewHolder {
            ImageView add_IB;
            ImageView delete_IV;
        }
    }


    /**
     * Handles only request code 0 with data and does not check resultCode. It drops the last
     * entry, the add cell the picker was opened from, appends the returned paths to img_uri and as
     * checked PhotoModels to single_photos, and re-adds the add cell while fewer than three
     * entries remain; picking a and b from [null] gives [a, b, null].
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 0 && data != null){
            //image select Results
            Bundle b=data.getExtras();
            //Insert to the image List
            List<String> tempArray = (List<String>) b.getSerializable("photos");

            if (img_uri.size() > 0) {
                img_uri.remove(img_uri.size() - 1);
            }
            for (int i = 0; i < tempArray.size(); i++) {
                img_uri.add(tempArray.get(i));
            }

            for (int i = 0; i < tempArray.size(); i++) {
                PhotoModel ph = new PhotoModel();
                ph.setOriginalPath(tempArray.get(i));
                ph.setChecked(true);//Selected by default
                single_photos.add(ph);
            }

            if (img_uri.size() < 3) {
                img_uri.add(null);
            }
            gridImgsAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
