/*
 * Shows one homework in full: the assignment comes from the launching intent, and the parent's
 * submission and the teacher's grading are fetched from the server. onCreate inflates the layout,
 * binds the views and calls init. init fills the assignment fields from the "homeworkInfo" extra
 * and adds its thumbnails, then starts the request only when that extra exists. The asynchronous
 * reply goes to showView, which fills the parent and teacher sections. Each row of thumbnails is
 * backed by its own PhotoModel list. A tap passes that whole list, with the tapped index, to
 * PhotoPreviewActivity.
 */
package com.bravalio.parent.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyStringUtil;
import com.bravalio.parent.util.ViewUtils;
import com.zzti.fengyongge.imagepicker.PhotoPreviewActivity;
import com.zzti.fengyongge.imagepicker.model.PhotoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkDetailDoneActivity extends BaseActivity{


    /**
     * These fields are filled by the generated binder, which assigns them directly, so they must
     * stay non-private.
     */
    @Bind(R.id.title_prefix_text)
    TextView titlePrefixText;
    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.sender_name_text)
    TextView senderNameText;
    @Bind(R.id.student_name_text)
    TextView studentNameText;
    @Bind(R.id.content_text)
    TextView contentText;
    @Bind(R.id.homework_images_layout)
    LinearLayout homeworkImagesLayout;
    @Bind(R.id.hasFile_layout)
    LinearLayout hasFileLayout;
    @Bind(R.id.parent_time_text)
    TextView parentTimeText;
    @Bind(R.id.done_status_text)
    TextView doneStatusText;
    @Bind(R.id.parent_text)
    TextView parentText;
    @Bind(R.id.use_time_text)
    TextView useTimeText;
    @Bind(R.id.parent_images_layout)
    LinearLayout parentImagesLayout;
    @Bind(R.id.homework_grade_text)
    TextView homeworkGradeText;
    @Bind(R.id.teacher_text)
    TextView teacherText;
    @Bind(R.id.teacher_images_layout)
    LinearLayout teacherImagesLayout;
    @Bind(R.id.teacher_time_text)
    TextView teacherTimeText;
    @Bind(R.id.parent_hasFile_layout)
    LinearLayout parentHasFileLayout;
    @Bind(R.id.teacher_hasFile_layout)
    LinearLayout teacherHasFileLayout;

    /**
     * Set from the intent extra in init. requestData reads id and stuId from it, so requestData
     * must run only after it is non-null, which init guarantees.
     */
    HomeworkInfo homeworkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homework_detail_done);
        // Must follow setContentView, because the views are looked up in the inflated layout. Must
        // precede init, because init writes into the bound fields.
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("作业详情");
        init();
    }

    void init(){
        // Sets up the shared ImageLoader singleton with memory and disk caching, and does so again
        // on each creation of this screen.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).defaultDisplayImageOptions(options).build();
        ImageLoader.getInstance().init(config);

        // Null when the activity is started without this extra. Then no field is filled and no
        // request is sent.
        homeworkInfo = (HomeworkInfo)getIntent().getSerializableExtra("homeworkInfo");
        if(homeworkInfo!=null){
            // Takes the first character of the title for the prefix badge, so titleName must be
            // non-null and non-empty. For example, a title "Math" gives "M".
            titlePrefixText.setText(homeworkInfo.titleName.substring(0,1));
            titleText.setText(homeworkInfo.titleName);
            senderNameText.setText(homeworkInfo.senderName);
            studentNameText.setText(homeworkInfo.stuName);
            timeText.setText(homeworkInfo.createDate);
            contentText.setText(homeworkInfo.content);
            List<String> fileUrl = homeworkInfo.fileUrl;
            // Both a null list and an empty list hide the whole file container.
            if(fileUrl!=null&&fileUrl.size()>0){
                ViewUtils.visible(hasFileLayout);
                // Example: three URLs produce models at positions 0, 1 and 2 and three views
                // tagged 0, 1 and 2. Each tag therefore equals the photo's position in
                // homworkPhotos, because the list starts empty and only this loop adds to it.
                for(int i=0;i<fileUrl.size();i++){
                    PhotoModel model = new PhotoModel();
                    model.setOriginalPath(fileUrl.get(i));
                    model.setChecked(true);
                    homworkPhotos.add(model);
                    SimpleDraweeView draweeView = new SimpleDraweeView(mActivity);
                    // Each thumbnail is 105×100 dp with a 5 dp left margin; dp2px converts these
                    // to pixels for the screen density.
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewUtils.dp2px(mActivity,105), ViewUtils.dp2px(mActivity,100));
                    params.setMargins(ViewUtils.dp2px(mActivity,5),0,0,0);
                    draweeView.setLayoutParams(params);
                    // The view loads the URI returned by imageHandle, while the model keeps the
                    // raw URL for the preview screen.
                    draweeView.setImageURI(Uri.parse(MyStringUtil.imageHandle(fileUrl.get(i))));
                    // The index is stored in the tag because the listener cannot capture the loop
                    // variable, which changes on every pass.
                    draweeView.setTag(i);
                    draweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (int)v.getTag();
                            Bundle bundle=new Bundle();
                            // The whole list is sent so the preview can move between photos,
                            // starting at the tapped index. The cast relies on the list being an
                            // ArrayList at runtime.
                            bundle.putSerializable("photos", (Serializable) homworkPhotos);
                            bundle.putInt("position",index);
                            bundle.putBoolean("isSave",true);
                            Intent intent=new Intent(mActivity, PhotoPreviewActivity.class);
                            intent.putExtras(bundle);
                            mActivity.startActivity(intent);
                        }
                    });
                    homeworkImagesLayout.addView(draweeView);
                }
            }else{
                ViewUtils.gone(hasFileLayout);
            }

            requestData();
        }
    }

    /**
     * Builds the parameters from the shared uid map plus the homework id "hid" and the student id
     * "stuId". The call is sent asynchronously with enqueue, and on Android Retrofit delivers the
     * callback on the main thread, so showView can update views directly.
     */
    void requestData(){
        CommonService commonService = RetrofitHelper
                .getSchoolInstance().create(CommonService.class);
        Map<String, Object> uidMap = ParameterHelper.getUidMap();
        uidMap.put("hid",homeworkInfo.id);
        uidMap.put("stuId",homeworkInfo.stuId);
        commonService.getObjData(HomeworkAppServerUrl.getHomeworkDoneDetail(), uidMap).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // When the conversion yields null, showView is skipped, and the parent and teacher
                // sections stay as the layout inflated them.
                HomeworkInfo info = JsonUtil.toBean(response.body(), HomeworkInfo.class);
                if(info!=null){
                    showView(info);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the parent and teacher sections, using the same thumbnail pattern as init but with
     * separate lists and layouts, so preview indexes never mix between sections.
     */
    void showView(HomeworkInfo info){
        if(info!=null){
            parentTimeText.setText(info.parentDate);
            String status = info.doneStatus;
            // "2" shows "completed" (已完成) and "1" shows "not completed" (未完成). Any other value,
            // including null, shows "pending" (待完成).
            if("2".equals(status)){
                doneStatusText.setText("已完成");
            }else if("1".equals(status)){
                doneStatusText.setText("未完成");
            }else{
                doneStatusText.setText("待完成");
            }
            // Appends the minutes suffix. For example, a useTime of 25 is displayed as "25分钟".
            useTimeText.setText(info.useTime+"分钟");
            parentText.setText(info.parentText);
            List<String> pic = info.parentPic;
            if(pic!=null&&pic.size()>0){
                ViewUtils.visible(parentHasFileLayout);
                for(int i=0;i<pic.size();i++){
                    PhotoModel model = new PhotoModel();
                    model.setOriginalPath(pic.get(i));
                    model.setChecked(true);
                    parentPhotos.add(model);
                    SimpleDraweeView draweeView = new SimpleDraweeView(mActivity);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewUtils.dp2px(mActivity,105), ViewUtils.dp2px(mActivity,100));
                    params.setMargins(ViewUtils.dp2px(mActivity,5),0,0,0);
                    draweeView.setLayoutParams(params);
                    draweeView.setImageURI(Uri.parse(MyStringUtil.imageHandle(pic.get(i))));
                    // As in init, the tag i equals the photo's position in parentPhotos, because
                    // that list is empty until this loop runs.
                    draweeView.setTag(i);
                    draweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (int)v.getTag();
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("photos", (Serializable) parentPhotos);
                            bundle.putInt("position",index);
                            bundle.putBoolean("isSave",true);
                            Intent intent=new Intent(mActivity, PhotoPreviewActivity.class);
                            intent.putExtras(bundle);
                            mActivity.startActivity(intent);
                        }
                    });
                    parentImagesLayout.addView(draweeView);
                }
            }else{
                ViewUtils.gone(parentHasFileLayout);
            }


            // Teacher section: a date, a grade and a remark, followed by an optional row of
            // images.
            teacherTimeText.setText(info.teacherDate);
            homeworkGradeText.setText(info.homeworkGrade);
            teacherText.setText(info.teacherText);
            List<String> pic2 = info.teacherPic;
            if(pic2!=null&&pic2.size()>0){
                ViewUtils.visible(teacherHasFileLayout);
                for(int i=0;i<pic2.size();i++){
                    PhotoModel model = new PhotoModel();
                    model.setOriginalPath(pic2.get(i));
                    model.setChecked(true);
                    teacherPhotos.add(model);
                    SimpleDraweeView draweeView = new SimpleDraweeView(mActivity);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewUtils.dp2px(mActivity,105), ViewUtils.dp2px(mActivity,100));
                    params.setMargins(ViewUtils.dp2px(mActivity,5),0,0,0);
                    draweeView.setLayoutParams(params);
                    draweeView.setImageURI(Uri.parse(MyStringUtil.imageHandle(pic2.get(i))));
                    // The tag i indexes teacherPhotos, which the teacher preview receives in its
                    // place.
                    draweeView.setTag(i);
                    draweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = (int)v.getTag();
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("photos", (Serializable) teacherPhotos);
                            bundle.putInt("position",index);
                            bundle.putBoolean("isSave",true);
                            Intent intent=new Intent(mActivity, PhotoPreviewActivity.class);
                            intent.putExtras(bundle);
                            mActivity.startActivity(intent);
                        }
                    });
                    teacherImagesLayout.addView(draweeView);
                }
            }else{
                ViewUtils.gone(teacherHasFileLayout);
            }
        }
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so these lists
     * exist and are empty when init and showView append to them.
     */
    List<PhotoModel> homworkPhotos = new ArrayList<>();
    List<PhotoModel> parentPhotos = new ArrayList<>();
    List<PhotoModel> teacherPhotos = new ArrayList<>();
}
