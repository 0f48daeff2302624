/*
 * Shows the introduction for a feature the child's school has not yet enabled, and lets the parent
 * apply for it. init looks up the module's name, icon, intro page and product id in a table keyed
 * by the service's serial number. It loads the intro page and asks the CRM server whether this
 * child has already applied, which decides whether the submit button or the "already applied" tip
 * is shown. Tapping submit posts the child's school, grade and class details with the remembered
 * product id and name, then shows a toast with the result.
 */
package com.bravalio.module_home.module.homework;

import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.rxjava.rxlife.RxLife;
import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.dbBox.dbChildrenService;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.ModuleApplyBinding;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ModuleApplyActivity extends XYDBaseActivity<ModuleApplyBinding> {

    /**
     * Filled from the JSON "serviceInfo" extra by the generated ARouter injector; it stays null
     * when the extra is absent, and init then looks nothing up.
     */
    @Autowired
    dbChildrenService serviceInfo;

    /**
     * Default child taken from AppHelper in init; the submit click reuses it to fill the apply
     * request.
     */
    dbChildrenInfo childrenInfo;

    /**
     * Kept by init so that the submit click sends the same product that the status check asked
     * about.
     */
    String mProductId, mProductName;

    @Override
    protected int getLayoutId() {
        return R.layout.module_apply;
    }

    @Override
    protected void initData() {
        initTopView("功能介绍");
        init();
    }

    @Override
    protected void initListener() {
        bindingView.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestApplyModule(childrenInfo, mProductId, mProductName);
            }
        });
    }

    private void init() {
        // serial number -> {module name, icon, intro page url, product id}
        Map<String, Object[]> maps = new HashMap<>();
        maps.put("sms", new Object[]{"有道作业", R.mipmap.xc_homework_ico,"http://school-portal.example:8089/xc/i.html", "32e2b0bdabd0faf94cd83329e06689f2"});
        maps.put("attendance", new Object[]{"有道考勤", R.mipmap.xc_safe_ico,"http://school-portal.example:8089/xc/i2.html", "32e2b0bdabd0faf94cd83329e0668911"});
        maps.put("consume", new Object[]{"健康消费", R.mipmap.xc_consume_ico,"http://school-portal.example:8089/xc/i3_.html", "14b3d48683f311e7a20600163e06ca2d"});
        maps.put("exam", new Object[]{"成绩分析", R.mipmap.xc_score_ico,"http://school-portal.example:8089/xc/i4.html", "e54fad39ed9106df4670bb4cca286f35"});
        maps.put("live", new Object[]{"有道直播", R.mipmap.xc_score_ico,"http://school-portal.example:8089/xc/i5.html", "f221874b3bd911e8b7f300163e06ca2d"});

        // SINGLE_COLUMN makes the WebView fit the intro page's content to the view width.
        bindingView.contentWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // With no service, the screen keeps its layout defaults and no request is made.
        if(serviceInfo !=null) {
            childrenInfo = AppHelper.Companion.getInstance().getDefaultChildren();
            // Html.fromHtml renders the font tag, so the "school not yet enabled" part shows in
            // red after the child's name.
            bindingView.childrenText.setText(Html.fromHtml(String.format("您的孩子  %s 所在<font size=\"16\" color=\"#ff6666\" >学校暂未开通</font>此功能",childrenInfo.getName())));
            // Each entry holds name, icon, page and product id at indexes 0 to 3; for example,
            // "exam" gives the score-analysis name and icon, its intro page and its product id.
            Object[] objects = maps.get(serviceInfo.getM_serialNumber());
            bindingView.moduleText.setText(String.valueOf(objects[0]));
            // The icon is stored in the Object[] as a boxed resource int, so it goes through
            // String and back to int.
            bindingView.moduleImage.setImageResource(Integer.parseInt(String.valueOf(objects[1])));
            bindingView.contentWeb.loadUrl(String.valueOf(objects[2]));
            requestIsApplyData(childrenInfo, String.valueOf(objects[3]));
            mProductId = String.valueOf(objects[3]);
            mProductName = String.valueOf(objects[0]);
        }
    }

    /**
     * Sends the child id, the parent id as "fid" and the product id. The result is observed on the
     * main thread and tied to this activity's lifecycle through RxLife.
     */
    private void requestIsApplyData(dbChildrenInfo info, String productId){
        Map map = new HashMap<>();
        map.put("childrenId", info.getId());
        map.put("fid", info.getParentId());
        map.put("productId", productId);
        RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getCRMAppUrl())
                .postBoolean(UrlPaths.getModuleIsApply(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new RxObserver<ResponseBody<Boolean>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<Boolean> body, int i) {
                        // A null body or a null result leaves both views as the layout set them.
                        if(body!=null && body.getResult()!=null) {
                            // If the child has already applied, the button is hidden and the tip
                            // is shown; otherwise the reverse.
                            if(body.getResult()) {
                                ViewUtils.gone(bindingView.submitBtn);
                                ViewUtils.visible(bindingView.applyedTipText);
                            }else{
                                ViewUtils.visible(bindingView.submitBtn);
                                ViewUtils.gone(bindingView.applyedTipText);
                            }
                        }

                    }
                });
    }

    /**
     * Starts from ParameterHelper's uid map and adds the child's school, grade, class, student and
     * parent ids and names, plus the module's product id and name.
     */
    private void requestApplyModule(dbChildrenInfo info, String productId, String productName){
        Map map = ParameterHelper.getUidMap();
        map.put("schId", info.getSchId());
        map.put("schName", info.getSchName());
        map.put("gradeId", info.getGradeId());
        map.put("gradeName", info.getGradeName());
        map.put("classId", info.getClassId());
        map.put("className", info.getClassName());
        map.put("stuId", info.getStuId());
        map.put("childrenId", info.getId());
        map.put("childrenName", info.getName());
        map.put("fid", info.getParentId());
        map.put("productId", productId);
        map.put("productName", productName);
        RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getCRMAppUrl())
                .postBoolean(UrlPaths.getApplyServiceUrl(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new RxObserver<ResponseBody<Boolean>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<Boolean> body, int i) {
                        // Boolean.TRUE.equals counts a null result as failure, so a missing result
                        // shows the error toast.
                        if (body != null && Boolean.TRUE.equals(body.getResult())) {
                            Toasty.success(BaseApp.mContext, "申请成功，请耐心等待学校开通。").show();
                        } else {
                            Toasty.error(BaseApp.mContext, "申请失败，请稍后再试").show();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Calls the superclass first to keep RxObserver's own failure handling,
                        // then shows the same error toast as a rejected apply.
                        super.onFailed(e);
                        Toasty.error(BaseApp.mContext, "申请失败，请稍后再试").show();
                    }
                });
    }
}
