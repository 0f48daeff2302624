/*
 * Screen where a parent changes the phone number bound to the account. The old number is prefilled
 * from the stored user info. The get-code tap requests a verification code for that number and
 * starts a 60-second countdown. The save tap checks all three fields, reads the default child from
 * shared preferences and sends the old number, code, new number and child details to the server.
 * Each request is paired with showLoading before it and dismissLoading in every callback branch.
 * On success the stored user and child info are removed, an exit_login event is posted and the
 * login screen opens.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.base.LoginActivity;
import com.bravalio.parent.bean.BaseBean;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.CountDownUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePhoneActivity extends BaseActivity {


    @Bind(R.id.activity_update_phone_ed_old_phone)
    EditText mEdOldPhone;
    @Bind(R.id.activity_update_phone_ed_get_code)
    EditText mEdGetCode;
    @Bind(R.id.activity_update_phone_tv_get_code)
    TextView mTvGetCode;
    @Bind(R.id.activity_update_phone_ed_new_phone)
    EditText mEdNewPhone;
    @Bind(R.id.activity_update_phone_btn_save)
    Button mBtnSave;
    @Bind(R.id.activity_update_phone_ll_second_parent)
    LinearLayout mLlSecondParent;

    /**
     * Filled from the input fields on each click. newPhone is read again when a save succeeds, to
     * update the in-memory user info.
     */
    String phone;
    String newPhone;
    String code;
    /**
     * The child fields come from the stored default child and persist between save taps. If none
     * is stored, they keep their earlier values, or null on the first try.
     */
    ChildrenInfo defaultChildren;
    String stuId;
    String stuName;
    String fid;
    BaseBean baseBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        // Must run after setContentView so the generated binder can find the views, and before
        // initView, which uses mEdOldPhone.
        ButterKnife.bind(this);
        setHeaderBackBtn();

        setHeaderTitle("更改绑定手机");

        initView();
    }


    private void initView() {
        mEdOldPhone.setText(getAppHelper().getUserInfo().getPhone());
    }

    /**
     * Sends the phone number together with the uid parameters. Result code 1 shows the server's
     * message as a success, any other code shows it as a warning, and a missing body or a network
     * failure shows a generic error. Loading is dismissed on every path.
     */
    private void getVerCode(String parentPhone) {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> param = ParameterHelper.getUidMap();
        param.put("phonenum",parentPhone);
        service.getResultIntData(UserAppServerUrl.getVerCode(),param)

                .enqueue(new Callback<ResponseBody<Integer>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<Integer>> call, Response<ResponseBody<Integer>> response) {
                        ResponseBody<Integer> body = response.body();
                        if (body == null) {
                            Toasty.error(mActivity,"获取失败，请重新获取").show();
                        } else if (body.getResultCode() == 1) {
                            Toasty.success(mActivity,body.getMessage()).show();
                        } else {
                            Toasty.warning(mActivity,body.getMessage()).show();
                        }
                        dismissLoading();

                    }

                    @Override
                    public void onFailure(Call<ResponseBody<Integer>> call, Throwable t) {
                        Toasty.error(mActivity,"获取失败，请重新获取").show();
                        dismissLoading();
                    }
                });
    }

    @OnClick({ R.id.activity_update_phone_tv_get_code, R.id.activity_update_phone_btn_save})
    public void onViewClicked(View view) {
        // All three fields are read and trimmed on every click, whichever button was pressed, so
        // input made only of whitespace counts as empty.
        phone = mEdOldPhone.getText().toString().trim();
        newPhone = mEdNewPhone.getText().toString().trim();
        code = mEdGetCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.activity_update_phone_tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    Toasty.info(mActivity,"旧手机号不能为空!").show();
                    return;
                } else {
                    showLoading();
                    getVerCode(phone);
                    // The countdown starts at once, 60000 ms in 1000 ms steps, whatever the
                    // request later returns.
                    new CountDownUtil(1000*60, 1000, mTvGetCode).start();
                }
                break;
            case R.id.activity_update_phone_btn_save:
                // The checks run in the order old phone, code, new phone, and the first empty
                // field stops the save with its own message.
                if (TextUtils.isEmpty(phone)) {
                    Toasty.info(mActivity,"旧手机号不能为空!").show();
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    Toasty.info(mActivity,"验证码不能为空!").show();
                    return;
                } else if (TextUtils.isEmpty(newPhone)) {
                    Toasty.info(mActivity,"新手机号不能为空!").show();
                    return;
                } else {

                    SharedpreferencesUtil sp = SharedpreferencesUtil.getInstance(mActivity);

                    // The stored child info is JSON parsed into ChildrenInfo. The null check below
                    // guards a parse that yields no object.
                    if(MyTextUtils.isNotBlank(sp.getDefaultChildrenInfo())){
                        System.out.println("========"+sp.getDefaultChildrenInfo());
                        defaultChildren = new Gson().fromJson(sp.getDefaultChildrenInfo(), ChildrenInfo.class);
                        if(defaultChildren!=null){
                            stuId = defaultChildren.getStuId();
                            stuName = defaultChildren.getName();
                            fid = defaultChildren.getFid();
                        }

                    }
                    showLoading();
                    updateParentPhone(phone, code, newPhone ,stuId,stuName,fid);
                }
                break;
        }
    }

    private void updateParentPhone(String phone, String code, String newPhone ,String stuId,String stuName,String fid) {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> param = ParameterHelper.getUidMap();
        param.put("phonenum",phone);
        param.put("code",code);
        param.put("xPhonenum",newPhone);
        param.put("stuId",stuId);
        param.put("stuName",stuName);
        param.put("fid",fid);
        // faName is filled from stuName, the same value sent under the stuName key.
        param.put("faName",stuName);

        service.getResultIntData(UserAppServerUrl.updateParentPhone(),param)
                .enqueue(new Callback<ResponseBody<Integer>>() {
                    @Override
                    public void onResponse(Call<ResponseBody<Integer>> call, Response<ResponseBody<Integer>> response) {
                        // A missing body is handled like a failure. The early return keeps the
                        // code below from dereferencing it.
                        if(response.body()==null){
                            Toasty.error(mActivity,"更改绑定手机号码失败，请稍后重试!").show();
                            dismissLoading();
                            return;
                        }
                        if(response.body().getResultCode()==1){
                            Toasty.success(mActivity,response.body().getMessage()).show();
                            // The in-memory phone is updated and the cached user and child info
                            // are removed before the exit_login event goes out and the login
                            // screen opens.
                            getAppHelper().getUserInfo().setPhone(newPhone);
                            SharedpreferencesUtil
                                    .getInstance(mActivity).removePreferences("userDetailInfo");
                            SharedpreferencesUtil
                                    .getInstance(mActivity).removePreferences("defaultChildrenInfo");
                            EventBus.getDefault().post("exit_login");
                            dismissLoading();
                            ActivityUtil.goForward(mActivity,LoginActivity.class,null,true);
                        }else {
                            Toasty.warning(mActivity,response.body().getMessage()).show();
                            dismissLoading();
                        }


                    }

                    @Override
                    public void onFailure(Call<ResponseBody<Integer>> call, Throwable t) {
                        Toasty.error(mActivity,"更改绑定手机号码失败，请稍后重试!").show();
                        dismissLoading();
                    }
                });
    }







}
