/*
 * Shows one homework entry passed in the launching Intent and lets the parent report it as done or
 * not done, with a time spent, a note and photos, then posts that report to the school server.
 * onCreate binds the views and calls init, which fills the text views, adds a row of tappable
 * thumbnails for the homework's attachments and sets up a three-column photo grid driven by
 * img_uri. img_uri holds the picked file paths plus a null at its end that the grid draws as an
 * add button, and onActivityResult and the delete handler keep that slot and single_photos in
 * step. The radio buttons set doneStatus, and the submit button runs updateData, which checks the
 * time, encodes the photos and sends the request.
 */
package com.bravalio.parent.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.bean.HomeworkInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HomeworkAppServerUrl;
import com.bravalio.parent.util.File2Code;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ViewUtils;
import com.bravalio.parent.widget.MyGridView;
import com.zzti.fengyongge.imagepicker.PhotoPreviewActivity;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;
import com.zzti.fengyongge.imagepicker.model.PhotoModel;
import com.zzti.fengyongge.imagepicker.util.FileUtils;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HomeworkDetailUndoneActivity extends BaseActivity {
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.content_text)
    TextView contentText;
    @Bind(R.id.header_back_btn)
    ImageButton headerBackBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right_btn)
    TextView headerRightBtn;
    @Bind(R.id.header_right_layout)
    LinearLayout headerRightLayout;
    @Bind(R.id.content_et)
    EditText contentEt;
    @Bind(R.id.time_et)
    EditText timeEt;
    @Bind(R.id.title_prefix_text)
    TextView titlePrefixText;
    @Bind(R.id.sender_name_text)
    TextView senderNameText;
    @Bind(R.id.student_name_text)
    TextView studentNameText;
    @Bind(R.id.homework_images_layout)
    LinearLayout homeworkImagesLayout;
    @Bind(R.id.hasFile_layout)
    LinearLayout hasFileLayout;
    @Bind(R.id.submit_btn)
    TextView submitBtn;
    @Bind(R.id.choose_image_gv)
    MyGridView chooseImageGv;
    /**
     * Side length in pixels of each square grid cell, set in init. For example, a 1080 px wide
     * screen with a 2 dp gap of 6 px gives (1080 - 18) / 3 = 354.
     */
    int screen_widthOffset;
    /**
     * Holds one PhotoModel per picked photo, in the same order as the non-null entries of img_uri,
     * so one position indexes both lists for delete and preview.
     */
    private List<PhotoModel> single_photos = new ArrayList<PhotoModel>();
    /**
     * Picked photo paths, followed by a null while fewer than three are chosen. getView draws that
     * null as the add button.
     */
    private ArrayList<String> img_uri = new ArrayList<>();
    GridImgAdapter gridImgsAdapter;
    HomeworkInfo homeworkInfo;
    /**
     * Starts as "2", which matches the yes radio button. The no button sets "1", and updateData
     * sends the value unchanged.
     */
    String doneStatus = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_detail_undone);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("作业详情");

        init();
    }

    /**
     * Runs once from onCreate, after binding, because it writes into the bound views.
     */
    void init() {
        //设置数据
        homeworkInfo = (HomeworkInfo) getIntent().getSerializableExtra("homeworkInfo");
        if (homeworkInfo != null) {
            // The first character of the title becomes the prefix badge, so an empty title here
            // throws StringIndexOutOfBoundsException.
            titlePrefixText.setText(homeworkInfo.titleName.substring(0, 1));
            titleText.setText(homeworkInfo.titleName);
            senderNameText.setText(homeworkInfo.senderName);
            studentNameText.setText(homeworkInfo.stuName);

            //时间内容
            timeText.setText(homeworkInfo.createDate);
            contentText.setText(homeworkInfo.content);
            //附件
            List<String> files = homeworkInfo.fileUrl;
            if (files != null && files.size() > 0) {
                ViewUtils.visible(hasFileLayout);
                for (int i = 0; i < files.size(); i++) {
                    //预览图片
                    final PhotoModel photoModel = new PhotoModel();
                    photoModel.setOriginalPath(files.get(i));
                    photoModel.setChecked(true);
                    // The attachment models are collected in the same order as the thumbnails, so
                    // a thumbnail's tag index selects the same image in the preview.
                    homworkfilePhotos.add(photoModel);
                    SimpleDraweeView imageView = new SimpleDraweeView(mActivity);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewUtils.dp2px(mActivity, 105), ViewUtils.dp2px(mActivity, 100));
                    lp.setMargins(ViewUtils.dp2px(mActivity, 5), 0, 0, 0);
                    imageView.setLayoutParams(lp);
                    // imageHandle turns a blank URL into an empty string before parsing.
                    imageView.setImageURI(Uri.parse(imageHandle(files.get(i))));
                    // The loop index is stored as the tag and read back in onClick to choose which
                    // attachment the preview opens on.
                    imageView.setTag(i);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("photos", (Serializable) homworkfilePhotos);
                            bundle.putInt("position", position);
                            // Attachments are previewed with isSave true, while photos picked in
                            // the grid are previewed with isSave false.
                            bundle.putBoolean("isSave", true);
                            Intent intent = new Intent(mActivity, PhotoPreviewActivity.class);
                            intent.putExtras(bundle);
                            mActivity.startActivity(intent);
                        }
                    });

                    homeworkImagesLayout.addView(imageView);
                }
            } else {
                ViewUtils.gone(hasFileLayout);
            }
        }

        //添加图片
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true).build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).defaultDisplayImageOptions(options).build();
        // The loader is set up before the adapter is attached because getView calls
        // ImageLoader.getInstance().displayImage.
        ImageLoader.getInstance().init(config);
        int screen_width = getWindowManager().getDefaultDisplay().getWidth();
        int gridview_space = ViewUtils.dp2px(this, 2);//网格间距
        screen_widthOffset = (screen_width - gridview_space * 3) / 3; //设置图标的宽度，屏幕宽度 - 内外的间距和
        gridImgsAdapter = new GridImgAdapter();
        chooseImageGv.setAdapter(gridImgsAdapter);
        // Seeds the list with only the add slot, so the grid first shows a single add button.
        img_uri.add(null);//为第一个img项的图片设为null，用于后面增加按钮
        gridImgsAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the URL unchanged unless it is blank, in which case it returns an empty string.
     */
    String imageHandle(String photoUrl) {
        if (MyTextUtils.isNotBlank(photoUrl)) {
            return photoUrl;
        } else {
            return "";
        }
    }

    /**
     * Checks the entered time first and returns after showing a toast at the first failed check,
     * so no request is sent unless the time is a positive integer.
     */
    private void updateData() {
        String time = timeEt.getText().toString();
        if (MyTextUtils.isBlank(time)) {
            Toasty.normal(mActivity, "请输入时长").show();
            return;
        }

        try {
            // Integer.valueOf rejects text like "abc" or a value past the int range by throwing
            // NumberFormatException, which is caught below, while "0" or "-5" parse and are
            // refused here.
            if (Integer.valueOf(time) <= 0) {
                Toasty.normal(mActivity, "输入时长不能为负数和零").show();
                return;
            }
        } catch (NumberFormatException e) {
            Toasty.normal(mActivity, "请输入有效时长").show();
            return;
        }

        String content = contentEt.getText().toString();
        CommonService service = RetrofitHelper.getSchoolInstance()
                .create(CommonService.class);
        Map<String, Object> params = ParameterHelper.getUidMap();
        // homeworkInfo must be non-null here, so this screen only submits when it was launched
        // with a homeworkInfo extra.
        params.put("detailId", homeworkInfo.detailId);
        params.put("doneStatus", doneStatus);
        params.put("useTime", time);
        params.put("text", content);
        // With no photos picked, img_uri is just the null slot, so the pics parameter is left out.
        if (img_uri.size() > 0 && img_uri.get(0) != null) {
            StringBuffer sb = new StringBuffer();
            // Each path is encoded and followed by "@", so two photos give "A@B@". A path whose
            // encoding throws adds nothing and the loop moves on.
            for (String s : img_uri) {
                try {
                    sb.append(File2Code.encodeBase64File(s)).append("@");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            params.put("pics", sb.toString());
        }
        service.getObjData(HomeworkAppServerUrl.getHomeworkUpdateDetail(), params)
                .enqueue(new retrofit2.Callback<ResponseBody<JsonObject>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                        // A report counts as saved only when there is a body and its result code
                        // is 0, and then the screen closes. Any other outcome keeps the form open
                        // for another try.
                        if (response.body() != null) {
                            if (response.body().getResultCode() == 0) {
                                Toasty.success(mActivity, "反馈成功").show();
                                finish();
                            } else {
                                Toasty.warning(mActivity, "反馈失败,请稍后再试").show();
                            }
                        } else {
                            Toasty.warning(mActivity, "反馈失败,请稍后再试").show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                        System.out.println(t.getMessage());
                        Toasty.error(mActivity, "修改失败").show();
                    }
                });
    }

    @OnClick({R.id.no_rb, R.id.yes_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yes_rb:
                doneStatus = "2";
                break;
            case R.id.no_rb:
                doneStatus = "1";
                break;
        }
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        updateData();
    }

    //适配器部分
    class GridImgAdapter extends BaseAdapter implements ListAdapter {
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_addstory_img_item, null);
            if (view != null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(mActivity).inflate(R.layout.activity_addstory_img_item, null);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.add_IB = (ImageView) view.findViewById(R.id.add_IB);
            viewHolder.delete_IV = (ImageView) view.findViewById(R.id.delete_IV);
            view.setLayoutParams(new AbsListView.LayoutParams(screen_widthOffset, screen_widthOffset));//根据GridView的列数来控制大小，当前GridView三列
            // A null entry is the add button. The picker limit counts the picked photos without
            // the null, so with [a, b, null] the limit is 3 - 2 = 1.
            if (img_uri.get(position) == null) {
                viewHolder.delete_IV.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage("drawable://2131558542", viewHolder.add_IB);
                viewHolder.add_IB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent photos = new Intent(mActivity, PhotoSelectorActivity.class);
                        photos.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        photos.putExtra("limit", 3 - (img_uri.size() - 1));
                        // Request code 0 is the case that onActivityResult handles.
                        startActivityForResult(photos, 0);
                    }
                });
            } else {
                ImageLoader.getInstance().displayImage("file://" + img_uri.get(position), viewHolder.add_IB);      //添加图片
                viewHolder.delete_IV.setOnClickListener(new View.OnClickListener() {
                    private boolean is_addNull;

                    @Override
                    public void onClick(View v) {
                        // The same position is removed from both lists, which line up because the
                        // null is always last. If no null is left afterward, one is appended, so
                        // [a, b, c] with b deleted becomes [a, c, null].
                        is_addNull = true;
                        String url = img_uri.remove(position);
                        single_photos.remove(position);
                        for (int i = 0; i < img_uri.size(); i++) {
                            if (img_uri.get(i) == null)
                                is_addNull = false;
                        }
                        if (is_addNull)
                            img_uri.add(null);
                        // The removed path is passed to FileUtils.DeleteFolder before the grid is
                        // refreshed.
                        FileUtils.DeleteFolder(url);
                        gridImgsAdapter.notifyDataSetChanged();
                    }
                });
                viewHolder.add_IB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The preview receives single_photos and this cell's position, which match
                        // because the null add slot is never before a photo.
                        bundle.putSerializable("photos", (Serializable) single_photos);
                        bundle.putInt("position", position);
                        bundle.putBoolean("isSave", false);
                        Intent intent = new Intent(mActivity, PhotoPreviewActivity.class);
                        intent.putExtras(bundle);
                        mActivity.startActivity(intent);
                    }
                });
            }
            return view;
        }

        class ViewHolder {
            ImageView add_IB, delete_IV;
        }
    }

    /**
     * Upper limit on img_uri's size, including the add slot. With three photos the list is full
     * and no add button is shown.
     */
    final int MAX_NUM = 3;

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        switch (reqCode) {
            case 0:
                if (data != null) {
                    // The photos extra is read as a raw List whose entries are cast to String
                    // paths.
                    List photos = (List) data.getExtras().getSerializable("photos");
                    if (img_uri.size() > 0)
                        img_uri.remove(img_uri.size() - 1);
                    for (int i = 0; i < photos.size(); i++) {
                        img_uri.add((String) photos.get(i));
                    }
                    for (int i = 0; i < photos.size(); i++) {
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setOriginalPath((String) photos.get(i));
                        photoModel.setChecked(true);
                        single_photos.add(photoModel);
                    }
                    if (img_uri.size() < MAX_NUM) {
                        img_uri.add(null);
                    }
                    gridImgsAdapter.notifyDataSetChanged();
                }
            default:
                break;
        }
        // The superclass is called for every request code, including ones this method ignores.
        super.onActivityResult(reqCode, resCode, data);
    }


    /**
     * Filled in init with one model per attachment and read by the attachment thumbnails' click
     * handler.
     */
    List<PhotoModel> homworkfilePhotos = new ArrayList<>();
}
