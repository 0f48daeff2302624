/*
 * Shows the details of one homework for a student together with the parent's and teacher's
 * feedback. The routed HomeworkInfo fills the header, the content and the homework photos at once,
 * then a request by hid and stuId fetches the feedback, which showView adds below. Each of the
 * three photo groups keeps its own PhotoModel list beside a row of thumbnail views, and tapping a
 * thumbnail opens the photo preview with that group's list at the tapped index. The image loader
 * is set up in init before any of this is built.
 */
package com.bravalio.module_home.module.homework;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.MyTextUtils;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.HomeworkInfo;
import com.bravalio.module_home.databinding.HomeworkDetailDoneBinding;
import com.zzti.fengyongge.imagepicker.PhotoPreviewActivity;
import com.zzti.fengyongge.imagepicker.model.PhotoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 历史作业详情
 */
@Route(path = "/home/homeworkDetailDone")
public class HomeworkDetailDoneActivity extends XYDBaseActivity<HomeworkDetailDoneBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.homework_detail_done;
    }

    @Override
    protected void initData() {
        initTopView("作业详情");
        init();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Set by the autowired injector from the "homeworkInfo" intent extra; when it is null, init
     * fills nothing and sends no request.
     */
    @Autowired
    HomeworkInfo homeworkInfo;
    /**
     * Each list backs the preview for one thumbnail row, in the same order as that row's views, so
     * list index i is the photo of the view tagged i.
     */
    List<PhotoModel> homworkPhotos = new ArrayList<>();
    List<PhotoModel> parentPhotos = new ArrayList<>();
    List<PhotoModel> teacherPhotos = new ArrayList<>();

    private void init() {
        // Sets up the global ImageLoader with memory and disk caching as its default display
        // options.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(me).defaultDisplayImageOptions(options).build();
        ImageLoader.getInstance().init(configuration);

        if (homeworkInfo != null) {
            //1. header View
            bindingView.titlePrefixText.setText(homeworkInfo.titleName.substring(0, 1));
            bindingView.titleText.setText(homeworkInfo.titleName);
            bindingView.senderNameText.setText(homeworkInfo.senderName);
            bindingView.studentNameText.setText(homeworkInfo.stuName);
            bindingView.timeText.setText(homeworkInfo.createDate);
            bindingView.contentText.setText(homeworkInfo.content);
            //homework imgLayout
            List<String> fileUrl = homeworkInfo.fileUrl;
            // The homework photo area is shown only when at least one file URL exists, and hidden
            // otherwise.
            if (fileUrl != null && fileUrl.size() > 0) {

                //2. homworkPhotos
                //2.1 homworkPhotos set data
                ViewUtils.visible(bindingView.hasFileLayout);
                for (int i = 0; i < fileUrl.size(); i++) {
                    // Each URL gets a checked PhotoModel holding the raw URL for the preview,
                    // while the thumbnail loads the URL as rewritten by MyTextUtils.imageHandle.
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setOriginalPath(fileUrl.get(i));
                    photoModel.setChecked(true);
                    homworkPhotos.add(photoModel);

                    SimpleDraweeView simpleDraweeView = new SimpleDraweeView(me);
                    // Thumbnails are 105 by 100 dp with a 5 dp left margin; dp2px turns these into
                    // pixels for the current screen.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dp2px(me, 105), ViewUtils.dp2px(me, 100));
                    layoutParams.setMargins(ViewUtils.dp2px(me, 5), 0, 0, 0);
                    simpleDraweeView.setLayoutParams(layoutParams);
                    simpleDraweeView.setImageURI(Uri.parse(MyTextUtils.imageHandle(fileUrl.get(i))));
                    // The loop index is kept as the tag so the shared click code can tell which
                    // photo was tapped, e.g. the third thumbnail has tag 2 and opens the preview
                    // at position 2.
                    simpleDraweeView.setTag(i);
                    simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            Bundle bundle = new Bundle();
                            // The whole group list is sent along with the start position, so the
                            // preview receives every homework photo and not only the tapped one.
                            bundle.putSerializable("photos", (Serializable) homworkPhotos);
                            bundle.putInt("position", position);
                            bundle.putBoolean("isSave", true);
                            Intent intent = new Intent(me, PhotoPreviewActivity.class);
                            intent.putExtras(bundle);
                            me.startActivity(intent);
                        }
                    });
                    bindingView.homeworkImagesLayout.addView(simpleDraweeView);
                }
            } else {//gone
                ViewUtils.gone(bindingView.hasFileLayout);
            }
            // The feedback request is sent only from here, after the header is filled, because it
            // needs homeworkInfo's id and stuId.
            requestData();
        }
    }

    /**
     * 请求服务器数据
     */
    private void requestData() {
        // homeworkInfo must not be null here; init calls this method only inside its null check.
        Map<String, Object> map = ParameterHelper.getUidMap();
        map.put("hid", homeworkInfo.id);
        map.put("stuId", homeworkInfo.stuId);

        // The call runs on the IO scheduler and delivers on the main thread, since showView adds
        // views; failures get only RxObserver's own handling, so the feedback sections stay as
        // they were.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postJsonObj(UrlPaths.getHomeworkDoneDetail(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseBody<JsonObject>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonObject> responseBody, int code) {
                        HomeworkInfo data = JsonUtil.toBean(responseBody, HomeworkInfo.class);
                        // A null bean is ignored, and the feedback sections keep whatever the
                        // layout shows by default.
                        if (data != null) {//有数据
                            showView(data);
                        }
                    }
                });
    }

    /**
     * Fills the parent and teacher feedback sections from the detail response; both photo rows are
     * built like the homework row, each with its own list and with tags starting at 0.
     */
    private void showView(HomeworkInfo data) {
        if (data != null) {
            bindingView.parentTimeText.setText(data.parentDate);
            String doneStatus = data.doneStatus;
            // doneStatus "2" reads as done, "1" as not done, and any other value, null included,
            // as pending.
            if ("2".equals(doneStatus)) {
                bindingView.doneStatusText.setText("已完成");
            } else if ("1".equals(doneStatus)) {
                bindingView.doneStatusText.setText("未完成");
            } else {
                bindingView.doneStatusText.setText("待完成");
            }
            // The value is followed by the minutes unit, e.g. 25 is shown as 25分钟.
            bindingView.useTimeText.setText(data.useTime + "分钟");
            bindingView.parentText.setText(data.parentText);

            //1. parent imgLayout
            List<String> parentPics = data.parentPic;
            // The parent photo area appears only when parentPic has at least one entry.
            if (parentPics != null && parentPics.size() > 0) {
                //2.1 set data
                ViewUtils.visible(bindingView.parentHasFileLayout);
                for (int i = 0; i < parentPics.size(); i++) {
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setOriginalPath(parentPics.get(i));
                    photoModel.setChecked(true);
                    // The list follows the order of parentPic, which matches the tags given to the
                    // views below.
                    parentPhotos.add(photoModel);

                    SimpleDraweeView simpleDraweeView = new SimpleDraweeView(me);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dp2px(me, 105), ViewUtils.dp2px(me, 100));
                    layoutParams.setMargins(ViewUtils.dp2px(me, 5), 0, 0, 0);
                    simpleDraweeView.setLayoutParams(layoutParams);
                    simpleDraweeView.setImageURI(Uri.parse(MyTextUtils.imageHandle(parentPics.get(i))));
                    simpleDraweeView.setTag(i);
                    simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            Bundle bundle = new Bundle();
                            // Uses parentPhotos, so a tap in this row previews only the parent's
                            // pictures.
                            bundle.putSerializable("photos", (Serializable) parentPhotos);
                            bundle.putInt("position", position);
                            bundle.putBoolean("isSave", true);
                            Intent intent = new Intent(me, PhotoPreviewActivity.class);
                            intent.putExtras(bundle);
                            me.startActivity(intent);
                        }
                    });
                    bindingView.parentImagesLayout.addView(simpleDraweeView);
                }
            } else {//gone
                ViewUtils.gone(bindingView.parentHasFileLayout);
            }

            // The teacher's date, grade and remarks come from the same response.
            bindingView.teacherTimeText.setText(data.teacherDate);
            bindingView.homeworkGradeText.setText(data.homeworkGrade);
            bindingView.teacherText.setText(data.teacherText);

            //2. teacher imgLayout
            List<String> teacherPics = data.teacherPic;
            // The teacher photo area appears only when teacherPic has at least one entry.
            if (teacherPics != null && teacherPics.size() > 0) {
                //2.1 teacherPhotos set data
                ViewUtils.visible(bindingView.teacherHasFileLayout);
                for (int i = 0; i < teacherPics.size(); i++) {
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setOriginalPath(teacherPics.get(i));
                    photoModel.setChecked(true);
                    teacherPhotos.add(photoModel);

                    SimpleDraweeView simpleDraweeView = new SimpleDraweeView(me);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dp2px(me, 105), ViewUtils.dp2px(me, 100));
                    layoutParams.setMargins(ViewUtils.dp2px(me, 5), 0, 0, 0);
                    simpleDraweeView.setLayoutParams(layoutParams);
                    simpleDraweeView.setImageURI(Uri.parse(MyTextUtils.imageHandle(teacherPics.get(i))));
                    simpleDraweeView.setTag(i);
                    simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            Bundle bundle = new Bundle();
                            // Uses teacherPhotos; the tag index counts within this row, so
                            // position 0 is the teacher's first photo.
                            bundle.putSerializable("photos", (Serializable) teacherPhotos);
                            bundle.putInt("position", position);
                            bundle.putBoolean("isSave", true);
                            Intent intent = new Intent(me, PhotoPreviewActivity.class);
                            intent.putExtras(bundle);
                            me.startActivity(intent);
                        }
                    });
                    bindingView.teacherImagesLayout.addView(simpleDraweeView);
                }
            } else {//gone
                ViewUtils.gone(bindingView.teacherHasFileLayout);
            }

        }
    }


}
