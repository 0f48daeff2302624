/*
 * Lets a signed-in user change their password by entering the old one and a new one twice. toSave
 * trims and checks the three inputs, and only when all pass does it call modifyPassword.
 * modifyPassword sends the user id with the old and new passwords to the cloud service. A result
 * whose state is true ends the session: the activity closes, the stored user details are removed
 * and the login screen opens. A state of false means the old password was rejected.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePasswordActivity extends BaseActivity {
    @Bind(R.id.password_et)             // 原密码
            EditText passwordEt;
    @Bind(R.id.new_password_et)         //新密码
            EditText newPasswordEt;
    @Bind(R.id.confirmation_et)         // 确认密码
            EditText confirmationEt;
    @Bind(R.id.btn_save)
    Button btnSave;            // 保存按钮


    String password;       //原密码
    String newPassword;      // 新密码
    String confirmation;    // 确认密码


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_modify_password);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("修改密码");
        init();
    }

    void init() {

    }


    /**
     * 修改密码
     */
    private void modifyPassword() {
        CommonService uapService = RetrofitHelper.getCloudInstance().create(CommonService.class);
        final Map<String, Object> param = ParameterHelper.getUidMap();
        param.put("id", AppHelper.getInstance().getUserId());
        param.put("oldPwd", password);
        // confirmation is sent as the new password, and toSave has already required it to equal
        // newPassword.
        param.put("newPwd", confirmation);
        Call<ResponseBody<JsonObject>> call = uapService.getObjData(UserAppServerUrl.getMODIFYPWD(), param);
        call.enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                ResponseBody<JsonObject> body = response.body();
                JsonObject result = body == null ? null : body.getResult();
                // A missing body, missing result, or absent or JSON-null state counts as a failed
                // change, which also keeps getAsBoolean from being called on a missing value.
                if (result == null || result.get("state") == null || result.get("state").isJsonNull()) {
                    Toasty.warning(mActivity, "修改失败").show();
                    return;
                }
                if (result.get("state").getAsBoolean()) {
                    Toasty.success(mActivity, "修改成功，请重新登录").show();
                    mActivity.finish();
                    // The saved user details are removed before login opens, so the next screen
                    // starts without the old session data.
                    SharedpreferencesUtil.getInstance(mActivity).removePreferences("userDetailInfo");
                    ActivityNav.startLoginActivity(mActivity);
                } else {
                    Toasty.warning(mActivity, "原密码输入有误").show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                System.out.println(t.getMessage());
                Toasty.warning(mActivity, "修改失败").show();
            }
        });
    }


    @OnClick(R.id.btn_save)
    void toSave() {
        password = passwordEt.getText().toString().trim();
        newPassword = newPasswordEt.getText().toString().trim();
        confirmation = confirmationEt.getText().toString().trim();

        if (MyTextUtils.isBlank(password) || MyTextUtils.isBlank(newPassword) || MyTextUtils.isBlank(confirmation)) {
            Toasty.warning(mActivity, "密码不能为空").show();
            return;
        }

        // Each length must fall within 5 to 32 inclusive. The old password and the confirmation
        // are measured by their trimmed text, while the new password is measured from its field.
        if (password.length() < 5 || newPasswordEt.length() < 5 || confirmation.length() < 5) {
            Toasty.warning(mActivity, "密码长度不能少于5").show();
            return;
        }

        if (password.length() > 32 || newPasswordEt.length() > 32 || confirmation.length() > 32) {
            Toasty.warning(mActivity, "密码长度不能超过32").show();
            return;
        }


        // Only the new and confirmation values are compared, so the old password may equal the new
        // one.
        if (!newPassword.equals(confirmation)) {
            Toasty.error(mActivity, "新密码与确认密码不一致，请重新输入").show();
            return;
        }
        modifyPassword();    //保存执行操作
    }

}
