/*
 * Lets a parent complete a child's school profile: a face photo, a card photo, an ID-card number
 * and a boarding status. The children come from the local database, and the picker changes
 * `selectPos`, which every request reads. For the selected child, `getStudentConfig` loads which
 * sections are enabled and the photo size, then chains to `getStudentInfo`, which fills in the
 * stored values. A card photo goes from the picker result, through a crop to the configured size,
 * to the base-class upload, and `getImgUrlList` collects the returned URL into `imgsStr`.
 * `updateInfo` posts only the enabled, non-empty fields, and EventBus events from the photo
 * screens update `faceUrl` and `foodCardUrl`.
 */
package com.bravalio.parent.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDUpLoadPicBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.StudentConfigBean;
import com.bravalio.parent.bean.StudentSelectBean;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.https.HttpUtils;
import com.bravalio.parent.data.https.ResultCallback;
import com.bravalio.parent.databinding.ActImproveInformationBinding;
import com.bravalio.parent.model.faceinput.TakePictureAct;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.netutils.GsonUtils;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.sys.EventsBean;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.LogUtil;
import com.bravalio.parent.util.ViewUtils;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 描述:完善信息
 */
public class ImproveInformationAct extends XYDUpLoadPicBaseActivity<ActImproveInformationBinding> {

    /**
     * Holds the picked image's local path and generated file name. It is created in
     * `onActivityResult` and read by `startCrop` and by the crop-result branch, which finds the
     * output file by the same name.
     */
    private ImageInfo imageInfo;
    /**
     * Collects the uploaded card-photo URL(s) from `getImgUrlList`. It is reset to empty when the
     * child changes and before each upload, and `updateInfo` sends it as `photoUrl` only when it
     * is non-null and non-empty.
     */
    private StringBuilder imgsStr = null;

    /**
     * Children of the logged-in user from the local database; `selectPos` indexes into this list.
     */
    private List<ChildrenInfo> mChildrenInfoList = new ArrayList<>();

    /**
     * Face photo URL. It is set from the server record or from a `faceInputPhoto` event, and
     * `updateInfo` sends it when face capture is enabled.
     */
    private String faceUrl = "";
    /**
     * Latest card photo, either a local cropped path or event data; it is only displayed, while
     * submission uses `imgsStr`.
     */
    private String foodCardUrl = "";

    /**
     * Null until the first successful config response. Flags equal to 1 decide which sections are
     * shown and submitted, and `ResultSize` drives the crop.
     */
    private StudentConfigBean mConfigBean = null;

    /**
     * Index of the selected child, changed only by the picker. It starts at 0, the first child.
     */
    private int selectPos = 0;

    @Override
    protected int getLayoutId() {
        // Registration is paired with the unregister in `onDestroy`; the `events` subscriber below
        // needs it.
        EventBus.getDefault().register(this);
        return R.layout.act_improve_information;
    }

    @Override
    protected void initData() {
        initTopView("完善信息");

        // Loads the children whose `fid` equals the current user id, eagerly including associated
        // records. An empty list shows a warning and closes the screen before any request is made.
        mChildrenInfoList = DataSupport.where("fid=?", AppHelper.getInstance().getUserId()).find(ChildrenInfo.class, true);
        if (mChildrenInfoList != null && mChildrenInfoList.size() > 0) { //有学生
            showChildText(); //显示孩子信息
            getStudentConfig();
        } else { //不含有学生
            Toasty.warning(me, "没有可完善信息的孩子").show();
            finish();
        }
    }

    @Override
    protected void initListener() {
        //选择孩子
        bindingView.rlChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exactly one child there is nothing to switch to, so the picker is not
                // opened.
                if (mChildrenInfoList.size() == 1) {
                    Toasty.warning(me, "没有多余孩子可供选择").show();
                } else {
                    showAreaPickerView();
                }
            }
        });

        //人脸采集
        bindingView.rlFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the selected child as JSON plus the current face URL; the capture
                // screen's result is handled by the `faceInputPhoto` branch of `events`.
                Bundle bundle = new Bundle();
                bundle.putString("child", GsonUtils.toJson(mChildrenInfoList.get(selectPos)));
                bundle.putString("face", faceUrl);
                ActivityUtil.goForward(me, TakePictureAct.class, bundle, false);
            }
        });

        //一卡通照片
        bindingView.rlCardPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the camera and storage permission groups under request code 1 before a
                // card photo can be taken or picked.
                requestPermission(1, Permission.Group.CAMERA, Permission.Group.STORAGE);
            }
        });

        //确认
        bindingView.tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateInfo();
            }
        });
    }

    @Override
    protected void getImgUrlList(List<UpImageInfo> mImgUrlList) {
        // Hides the loading shown before the upload, then appends every returned URL with no
        // separator. Each crop queues exactly one image, so this normally leaves a single URL in
        // `imgsStr`.
        dismissLoading();
        LogUtil.d(TAG, "图片上传成功");

        for (int i = 0; i < mImgUrlList.size(); i++) {
            imgsStr.append(mImgUrlList.get(i).getImg());
        }
    }

    /**
     * 选择孩子
     */
    private void showAreaPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // `options1` is the index of the chosen child because the picker is given one flat
                // list. Resetting `imgsStr` drops a card photo uploaded for the previous child,
                // then the view is cleared and the config is reloaded for the new child.
                selectPos = options1;
                imgsStr = new StringBuilder();
                showChildText(); //显示孩子信息
                getStudentConfig();
            }
        })
                .setTitleText("选择孩子")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color)) //设置选中项文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setContentTextSize(20) //滚轮文字大小
                .setSelectOptions(selectPos) //设置默认选中项
                .build();
        pvOptions.setPicker(mChildrenInfoList);
        pvOptions.show();
    }

    /**
     * 孩子view赋值
     */
    private void showChildText() {
        // Unchecks all three boarding boxes so the new child's status from `getStudentInfo` does
        // not mix with the previous child's; `updateInfo` reads all three boxes.
        if (bindingView.cbZhu.isChecked()) {
            bindingView.cbZhu.setChecked(false);
        }
        if (bindingView.cbZouHalf.isChecked()) {
            bindingView.cbZouHalf.setChecked(false);
        }
        if (bindingView.cbZou.isChecked()) {
            bindingView.cbZou.setChecked(false);
        }

        bindingView.tvName.setText(mChildrenInfoList.get(selectPos).getName());
        bindingView.tvClass.setText(mChildrenInfoList.get(selectPos).getGradeName() + mChildrenInfoList.get(selectPos).getClazzName());

        // Loading an empty string clears both image views until the new child's photos arrive.
        Glide.with(me).load("").into(bindingView.ivFace);
        Glide.with(me).load("").into(bindingView.ivFoodCard);

        // Every status starts as pending and disabled; `getStudentInfo` switches enabled sections
        // to recorded when the server has a value.
        bindingView.tvFaceInput.setText("待录入");
        bindingView.tvFaceInput.setEnabled(false);
        bindingView.tvCardInput.setText("待录入");
        bindingView.tvCardInput.setEnabled(false);
        bindingView.tvIdCardInput.setText("待录入");
        bindingView.tvIdCardInput.setEnabled(false);
    }

    /**
     * 监听事件
     *
     * @param bean bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void events(EventsBean bean) {
        // Only the two message keys are handled, and any other event is ignored. A new face URL
        // replaces `faceUrl`, so the next submit sends it.
        if (TextUtils.equals(bean.msg, "faceInputPhoto")) {
            faceUrl = bean.dataStr;
            Glide.with(me).load(faceUrl).into(bindingView.ivFace);
        }

        if (TextUtils.equals(bean.msg, "foodCardPhoto")) {
            foodCardUrl = bean.dataStr;
            Glide.with(me).load(foodCardUrl).into(bindingView.ivFoodCard);
        }
    }

    /**
     * 裁剪图片
     */
    private void startCrop() {
        // Requires `imageInfo` to be set and `mConfigBean` to hold a `ResultSize`. Both are true
        // only after the picker result and a successful config load.
        LogUtil.d(TAG, "要裁剪的图片路径：" + imageInfo.getCheckLocalImg());
        Uri sourceUri = Uri.fromFile(new File(imageInfo.getCheckLocalImg()));//被裁剪图像的路径
        String destinationFileName = imageInfo.getCheckImgFileName();
        // The output goes into `getPath()` under the generated name; the crop-result branch checks
        // that exact file.
        Uri desUri = Uri.fromFile(new File(getPath(), destinationFileName));//被裁剪后输出的图片的名称和路径

        UCrop.Options options = new UCrop.Options();
        // The quality setting passes through to the compressor, and the output format is PNG.
        options.setCompressionQuality(90);//图片压缩比例是0-100 。100是不压缩
        options.setCompressionFormat(Bitmap.CompressFormat.PNG); //压缩图片的输出类型为png

        // The aspect ratio and maximum size both come from the configured photo size. For example,
        // width 300 and height 400 give a 3:4 crop frame with output capped at 300×400 px, and the
        // int cast drops any fraction, such as 295.7 to 295.
        UCrop uCrop = UCrop.of(sourceUri, desUri)
                .withAspectRatio(mConfigBean.getResultSize().getWidth(), mConfigBean.getResultSize().getHeight())
                .withMaxResultSize((int) mConfigBean.getResultSize().getWidth(), (int) mConfigBean.getResultSize().getHeight()) //设置输出的最大宽高
                .withOptions(options);
        uCrop.start(me);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first selected path is used. The upload list is replaced so only this image is
        // queued, and the file name combines a prefix, the user id and the current millis; user 42
        // at millis 1234 gives `FKZP_42_1234.png`.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            upImgsToQiNiuList = new ArrayList<>();
            imageInfo = new ImageInfo();
            List<String> mSelectPath = Matisse.obtainPathResult(data);//被裁剪的图片
            final String path = mSelectPath.get(0);
            imageInfo.setCheckLocalImg(path);
            imageInfo.setCheckImgFileName("FKZP_" + AppHelper.getInstance().getUserId() + "_" + System.currentTimeMillis() + ".png");
            startCrop(); //裁剪图片
        }

        // Crop success: the code checks that the file really exists under the generated name, then
        // records its absolute path and shows the cropped image. `imgsStr` is emptied just before
        // the upload so `getImgUrlList` appends to a fresh builder.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) { //裁剪后的图片，主要处理函数
            final Uri resultUri = UCrop.getOutput(data);//裁剪后图片的路径
            LogUtil.d(TAG, "裁剪后图片路径：" + resultUri);
            if (resultUri != null && !TextUtils.isEmpty(resultUri.toString())) {
                File mFileImage = new File(getPath(), imageInfo.getCheckImgFileName());
                if (mFileImage.exists()) { //文件存在
                    foodCardUrl = mFileImage.getAbsolutePath();
                    imageInfo.setCheckLocalImg(foodCardUrl);
                    Glide.with(me).load(resultUri).into(bindingView.ivFoodCard);
                    upImgsToQiNiuList.add(imageInfo);
                    if (upImgsToQiNiuList != null && upImgsToQiNiuList.size() > 0) { //上传七牛
                        showLoading();
                        imgsStr = new StringBuilder();
                        uploadCheckImageData(); //上传七牛
                    }
                } else {
                    // If the cropped file is missing, nothing is uploaded and the previous
                    // `imgsStr` is kept.
                    LogUtil.i(TAG, "没有这个图片文件");
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) { //裁剪异常
            final Throwable cropError = UCrop.getError(data);
            String msg = cropError != null ? cropError.getMessage() : "裁剪出错！";
            Toasty.error(me, msg).show();
        }
    }

    /**
     * 获取学生配置
     */
    private void getStudentConfig() {
        // This loading stays up across two requests. It is dismissed here on a null config or
        // failure, and otherwise by `getStudentInfo`'s `onFinished`.
        showLoading();

        Map<String, Object> map = new HashMap<>();
        // The config is keyed by the selected child's class, grade and school ids.
        map.put("classId", mChildrenInfoList.get(selectPos).getClazzId());
        map.put("gradeId", mChildrenInfoList.get(selectPos).getGradeId());
        map.put("schoolId", mChildrenInfoList.get(selectPos).getSchId());

        HttpUtils.post().addBaseUrl("https://api.parent-service.example/").addUrl("informate/student/config")
                .addRequestBody(map)
                .getCallBack(new ResultCallback<StudentConfigBean>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                    }

                    @Override
                    protected void onResponse(StudentConfigBean bean, int id) {
                        super.onResponse(bean, id);
                        // All four sections are hidden first so sections enabled for a previous
                        // child don't linger; only flags equal to 1 reveal them again.
                        ViewUtils.gone(bindingView.rlFace);
                        ViewUtils.gone(bindingView.rlCardPhoto);
                        ViewUtils.gone(bindingView.rlIdCard);
                        ViewUtils.gone(bindingView.rlZzd);
                        if (bean == null) {
                            dismissLoading();
                            return;
                        }
                        mConfigBean = bean;

                        // `photoSize` arrives as a JSON string. It is parsed into `ResultSize` and
                        // stored on the config for `startCrop`.
                        StudentConfigBean.ResultSize size = GsonUtils.toBean(bean.getPhotoSize(), StudentConfigBean.ResultSize.class);
                        mConfigBean.setResultSize(size);

                        if (mConfigBean.getFaceUrl() == 1) { //人脸采集
                            ViewUtils.visible(bindingView.rlFace);
                        }

                        if (mConfigBean.getPhotoUrl() == 1) {  //一卡通照片
                            ViewUtils.visible(bindingView.rlCardPhoto);
                        }

                        if (mConfigBean.getIdCard() == 1) {  //身份证
                            ViewUtils.visible(bindingView.rlIdCard);
                        }

                        if (mConfigBean.getZzd() == 1) {  //走读
                            ViewUtils.visible(bindingView.rlZzd);
                        }

                        // The info request starts only after the config is stored, because its
                        // callback reads `mConfigBean`'s flags.
                        getStudentInfo();
                    }

                    @Override
                    protected void onFailure(String errorCode) {
                        super.onFailure(errorCode);
                        dismissLoading();
                        Toasty.error(me, errorCode).show();
                    }
                });
    }

    /**
     * 获取学生信息
     */
    private void getStudentInfo() {
        HttpUtils.get().addBaseUrl("https://api.parent-service.example/")
                .addUrl("informate/student/select/" + mChildrenInfoList.get(selectPos).getStuId())
                .getCallBack(new ResultCallback<StudentSelectBean>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        // Ends the loading started in `getStudentConfig`, whether the info request
                        // succeeded or failed.
                        dismissLoading();
                    }

                    @Override
                    protected void onResponse(StudentSelectBean bean) {
                        super.onResponse(bean);
                        if (bean == null) {
                            return;
                        }

                        LogUtil.d(TAG, "详情数据：" + bean);

                        // Only sections enabled in the config are filled. `faceUrl` takes the
                        // server value even when it is empty, which replaces any earlier one.
                        if (mConfigBean.getFaceUrl() == 1) { //人脸采集
                            faceUrl = bean.getFaceUrl();
                            if (TextUtils.isEmpty(faceUrl)) {
                                bindingView.tvFaceInput.setText("待录入");
                                bindingView.tvFaceInput.setEnabled(false);
                            } else {
                                bindingView.tvFaceInput.setText("已录入");
                                bindingView.tvFaceInput.setEnabled(true);
                                Glide.with((Activity) me).load(faceUrl).into(bindingView.ivFace);
                            }
                        }

                        if (mConfigBean.getPhotoUrl() == 1) {  //一卡通照片
                            if (TextUtils.isEmpty(bean.getPhotoUrl())) {
                                bindingView.tvCardInput.setText("待录入");
                                bindingView.tvCardInput.setEnabled(false);
                            } else {
                                bindingView.tvCardInput.setText("已录入");
                                bindingView.tvCardInput.setEnabled(true);
                                Glide.with((Activity) me).load(bean.getPhotoUrl()).into(bindingView.ivFoodCard);
                            }
                        }

                        if (mConfigBean.getIdCard() == 1) {  //身份证
                            if (TextUtils.isEmpty(bean.getIdCardNo())) {
                                bindingView.tvIdCardInput.setText("待录入");
                                bindingView.tvIdCardInput.setEnabled(false);
                            } else {
                                bindingView.tvIdCardInput.setText("已录入");
                                bindingView.tvIdCardInput.setEnabled(true);
                            }

                            // The field is set even when the number is empty, which clears the
                            // previous child's ID number.
                            bindingView.etIdCard.setText(bean.getIdCardNo());
                        }

                        if (mConfigBean.getZzd() == 1) {  //走读
                            // 0 checks walking, 1 checks boarding and 2 checks the half option;
                            // any other value leaves all three boxes unchecked.
                            if (bean.getZzd() == 0) {
                                bindingView.cbZou.setChecked(true);
                            }

                            if (bean.getZzd() == 1) {
                                bindingView.cbZhu.setChecked(true);
                            }

                            if (bean.getZzd() == 2) {
                                bindingView.cbZouHalf.setChecked(true);
                            }
                        }

                    }

                    @Override
                    protected void onFailure(String errorCode) {
                        super.onFailure(errorCode);
                        Toasty.error(me, errorCode).show();
                    }
                });
    }

    /**
     * 提交信息
     */
    private void updateInfo() {
        // Without a loaded config there are no flags to decide what to send.
        if (mConfigBean == null) {
            Toasty.info(App.getAppContext(), "没有可提交的信息").show();
            return;
        }

        // Every section disabled means there is nothing to submit.
        if (mConfigBean.getFaceUrl() == 0 && mConfigBean.getPhotoUrl() == 0 && mConfigBean.getIdCard() == 0 && mConfigBean.getZzd() == 0) {
            Toasty.info(App.getAppContext(), "没有可提交的信息").show();
            return;
        }

        showLoading();

        Map<String, Object> map = new HashMap<>();
        // The student id is always sent. Other keys are added only when enabled and non-empty, so
        // an empty field is left out rather than sent blank.
        map.put("id", mChildrenInfoList.get(selectPos).getStuId());

        if (mConfigBean.getFaceUrl() == 1 && !TextUtils.isEmpty(faceUrl)) { //人脸采集
            map.put("faceUrl", faceUrl);
        }

        if (mConfigBean.getPhotoUrl() == 1 && imgsStr != null && !TextUtils.isEmpty(imgsStr.toString())) {  //一卡通照片
            map.put("photoUrl", imgsStr.toString());
        }

        if (mConfigBean.getIdCard() == 1 && !TextUtils.isEmpty(bindingView.etIdCard.getText().toString().trim())) {  //身份证
            map.put("idCardNo", bindingView.etIdCard.getText().toString().trim());
        }

        // If several boxes are checked, the last matching `put` wins because the map replaces the
        // value: the half option overrides boarding, which overrides walking. No box checked sends
        // no `zzd`.
        if (mConfigBean.getZzd() == 1) {  //走读
            if (bindingView.cbZou.isChecked()) { //走
                map.put("zzd", 0);
            }

            if (bindingView.cbZhu.isChecked()) { //住
                map.put("zzd", 1);
            }

            if (bindingView.cbZouHalf.isChecked()) { //走住
                map.put("zzd", 2);
            }
        }

        HttpUtils.post().addBaseUrl("https://api.parent-service.example/").addUrl("informate/student/update")
                .addRequestBody(map).addBaseDataType(false)
                .getCallBack(new ResultCallback<ResponseBody>() {
                    @Override
                    protected void onFinished() {
                        super.onFinished();
                        dismissLoading();
                    }

                    @Override
                    protected void onResponse(ResponseBody bean) {
                        super.onResponse(bean);
                        // On code 200, every enabled photo or ID section is marked as recorded;
                        // any other code shows a failure toast and leaves the statuses unchanged.
                        if (bean.getCode() == 200) {

                            if (mConfigBean.getFaceUrl() == 1) {
                                bindingView.tvFaceInput.setText("已录入");
                                bindingView.tvFaceInput.setEnabled(true);
                            }

                            if (mConfigBean.getPhotoUrl() == 1) {
                                bindingView.tvCardInput.setText("已录入");
                                bindingView.tvCardInput.setEnabled(true);
                            }

                            if (mConfigBean.getIdCard() == 1) {
                                bindingView.tvIdCardInput.setText("已录入");
                                bindingView.tvIdCardInput.setEnabled(true);
                            }

                            Toasty.success(me, "信息修改成功").show();
                        } else {
                            Toasty.error(me, "信息修改失败").show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `getLayoutId`, so the destroyed activity no longer
        // receives events.
        EventBus.getDefault().unregister(this);
    }
}
