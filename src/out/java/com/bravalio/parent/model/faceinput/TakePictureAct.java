/*
 * Runs the face enrollment screen: it shows a child's existing face photo or a placeholder and
 * then uploads a new photo. The child arrives as JSON in the "child" extra and the current photo
 * address in "face". A picked image comes back to onActivityResult under request code 10086 and is
 * read through Matisse. yaSuo compresses it with Luban, previews it, then resets upImgsToQiNiuList
 * and imgsStr before calling the base class upload. The base class returns the uploaded addresses
 * to getImgUrlList, which joins them and posts them on the EventBus. getFaces and updateFace post
 * the selected child's ids to a gate server, either to show the stored face or to report the
 * enrollment result.
 */
package com.bravalio.parent.model.faceinput;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bravalio.parent.R;
import com.bravalio.parent.activity.CommonWebActivity;
import com.bravalio.parent.base.XYDUpLoadPicBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.BaseAppServerUrl;
import com.bravalio.parent.data.https.HttpUtils;
import com.bravalio.parent.data.https.ResultCallback;
import com.bravalio.parent.databinding.ActTakePictureBinding;
import com.bravalio.parent.model.faceinput.bean.GetFace;
import com.bravalio.parent.model.growth.bean.ImageInfo;
import com.bravalio.parent.model.growth.bean.UpImageInfo;
import com.bravalio.parent.netutils.GsonUtils;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.sys.EventsBean;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.LogUtil;
import com.yanzhenjie.permission.Permission;
import com.zhihu.matisse.Matisse;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TakePictureAct extends XYDUpLoadPicBaseActivity<ActTakePictureBinding> implements View.OnClickListener {

    private static final String TAG = "TakePictureAct";
    /**
     * Filled from the extras with the child being enrolled; the child picker opens only when this
     * holds two or more entries.
     */
    private List<ChildrenInfo> finallyChildrenInfos = new ArrayList<>();
    /**
     * Defaults to empty so the placeholder branch runs when no face address is passed.
     */
    private String faceUrl = "";
    /**
     * Index into finallyChildrenInfos that picks the child used for every request and label.
     */
    private int selectPos = 0;

    /**
     * Created fresh in onSuccess right before the upload, then appended to in getImgUrlList.
     */
    private StringBuilder imgsStr;

    @Override
    protected int getLayoutId() {
        return R.layout.act_take_picture;
    }

    @Override
    protected void initData() {
        initTopView("人脸录入");
        initRightTextBtn("录入规则", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "录入规则");
                // The timestamp query value makes every load a different address, so a cached copy
                // of the rules page is not reused.
                bundle.putString("webUrl", "http://wx.parent-portal.example/xc/faceExample.html?time=" + System.currentTimeMillis());
                ActivityUtil.goForward(me, CommonWebActivity.class, bundle, false);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle2 = intent.getExtras();
            if (bundle2 != null) {
                String child = bundle2.getString("child");
                // The empty default keeps faceUrl non-null when the key is missing.
                faceUrl = bundle2.getString("face", "");
                ChildrenInfo childrenInfo = GsonUtils.toBean(child, ChildrenInfo.class);
                finallyChildrenInfos.add(childrenInfo);
            }
        }
        // With no stored face, the screen shows the placeholder and offers "拍照上传" (take and
        // upload); otherwise it shows the stored face and offers "重新拍照" (retake).
        if (TextUtils.isEmpty(faceUrl)) {
            Glide.with(me).load(R.mipmap.no_attend_placholder).into(bindingView.ivImg);
            bindingView.tvBtn.setText("拍照上传");
        } else {
            Glide.with(me).load(faceUrl).into(bindingView.ivImg);
            bindingView.tvBtn.setText("重新拍照");
        }
    }

    @Override
    protected void initListener() {
        bindingView.tvBtn.setOnClickListener(this);
        bindingView.rlChild.setOnClickListener(this);
    }

    @Override
    protected void getImgUrlList(List<UpImageInfo> urlList) {
        dismissLoading();
        // Addresses are joined with no separator; results "a" and "b" give "ab".
        for (int i = 0; i < urlList.size(); i++) {
            imgsStr.append(urlList.get(i).getImg());
        }

        // Subscribers pick up the joined addresses from the event tagged "faceInputPhoto".
        EventsBean eventsBean = new EventsBean("faceInputPhoto");
        eventsBean.dataStr = imgsStr.toString();
        EventBus.getDefault().post(eventsBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_child:
                // No children gives a "no child" toast and one child gives an "only one child"
                // toast; only two or more open the picker.
                if (finallyChildrenInfos.size() == 0) {
                    Toasty.info(me, "没有孩子可选").show();
                    return;
                }
                if (finallyChildrenInfos.size() == 1) {
                    Toasty.info(me, "只有一个孩子").show();
                    return;
                }
                showAreaPickerView();
                break;
            case R.id.tv_btn:
                // Asks for the camera and storage permission groups under request code 1.
                requestPermission(1, Permission.Group.CAMERA, Permission.Group.STORAGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 10086 is handled, and only the first selected path is
        // used.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            // The upload list is reset so that only this photo is sent.
            upImgsToQiNiuList = new ArrayList<>();
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setCheckLocalImg(Matisse.obtainPathResult(data).get(0));
            // The upload name is RLLR_, the user id and the time in milliseconds; user 42 at 1000
            // ms gives RLLR_42_1000.png.
            imageInfo.setCheckImgFileName("RLLR_" + AppHelper.getInstance().getUserId() + "_" + System.currentTimeMillis() + ".png");
            yaSuo(imageInfo);
        }
    }

    /**
     * 压缩单张图片
     */
    private void yaSuo(final ImageInfo imageInfo) {
        LogUtil.i(TAG, "传进来的图片地址 = " + imageInfo.getCheckLocalImg());
        // Luban's ignoreBy value is in kilobytes, so files under 100 KB are passed through without
        // compression.
        Luban.with(this)
                .load(imageInfo.getCheckLocalImg())                     //传入要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(getPath())                         //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are left uncompressed; the check lowercases the
                        // path, so "A.GIF" also matches.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtil.i(TAG, "压缩后图片地址 = " + file.getAbsolutePath() + "  " + file.length());
                        // The local path is pointed at the compressed file, so the upload sends
                        // the smaller copy.
                        imageInfo.setCheckLocalImg(file.getAbsolutePath());
                        Glide.with(me).load(file).into(bindingView.ivImg);
                        upImgsToQiNiuList.add(imageInfo);
                        // The list was just added to, so the upload starts here with a fresh
                        // imgsStr for getImgUrlList to append to.
                        if (upImgsToQiNiuList != null && upImgsToQiNiuList.size() > 0) {
                            showLoading();
                            imgsStr = new StringBuilder();
                            uploadCheckImageData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();    //启动压缩
    }


    private void getFaces() {
        Map<String, Object> params = new HashMap<>();
        // The face lookup uses the selected child's stuId.
        params.put("stuId", finallyChildrenInfos.get(selectPos).getStuId());

        // onFinished dismisses the loading indicator whether the request succeeded or failed.
        HttpUtils.post().addBaseUrl("https://sg.parent-portal.example/gate/").addUrl(BaseAppServerUrl.getFace()).addRequestBody(params).getCallBack(new ResultCallback<List<GetFace>>() {
            @Override
            protected void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            protected void onResponse(List<GetFace> response) {
                super.onResponse(response);
                if (response != null && response.size() > 0) {
                    // Shows the first address of the first face record returned.
                    Glide.with(me).load(response.get(0).getUrls().get(0)).into(bindingView.ivImg);
                    bindingView.tvBtn.setText("重新拍照");
                } else {
                    Glide.with(me).load(R.mipmap.no_attend_placholder).into(bindingView.ivImg);
                    bindingView.tvBtn.setText("拍照上传");
                }
            }

            @Override
            protected void onFailure(String errMessage) {
                super.onFailure(errMessage);
            }
        });
    }

    private void updateFace() {
        Map<String, Object> params = new HashMap<>();
        params.put("stuId", finallyChildrenInfos.get(selectPos).getStuId());
        params.put("schId", finallyChildrenInfos.get(selectPos).getSchId());
        // The image addresses come from imgsStr as filled by getImgUrlList, so this must run after
        // the upload callback.
        params.put("urls", imgsStr);

        HttpUtils.post().addBaseUrl("https://sg.parent-portal.example/gate/").addUrl(BaseAppServerUrl.updateFace()).addRequestBody(params).getCallBack(new ResultCallback<Object>() {
            @Override
            protected void onFinished() {
                super.onFinished();
            }

            @Override
            protected void onResponse(Object response, int tag) {
                super.onResponse(response, tag);
                // A tag of 0 gives the failure toast; any other tag gives the success toast.
                if (tag == 0) {
                    Toasty.error(me, "人脸录入失败").show();
                } else {
                    Toasty.success(me, "人脸录入成功").show();
                }
            }

            @Override
            protected void onFailure(String errMessage) {
                super.onFailure(errMessage);
            }
        });
    }


    /**
     * 孩子选择
     */
    private void showAreaPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectPos = options1;
                showChildText();
                showLoading();
            }
        })
                .setTitleText("选择孩子")
                .setDividerColor(getResources().getColor(R.color.main_color))
                .setTextColorCenter(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setTitleColor(getResources().getColor(R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectPos)
                .build();


        // Single-level data, so options1 is a direct index into finallyChildrenInfos.
        pvOptions.setPicker(finallyChildrenInfos);

        pvOptions.show();
    }

    /**
     * 孩子信息更新
     */
    private void showChildText() {
        // Grade and class names are joined with no space between them.
        bindingView.tvName.setText(finallyChildrenInfos.get(selectPos).getName());
        bindingView.tvClass.setText(finallyChildrenInfos.get(selectPos).getGradeName() + finallyChildrenInfos.get(selectPos).getClazzName());
    }


}
