/*
 * Decides at startup whether a saved user can skip the login screen. With a non-blank stored user
 * id it logs in again with the saved name and password, then opens the chat client. It then
 * fetches up to 40 children, replaces the local child table with them and goes home. With no
 * stored id, on a failed login or children request, or when no child remains, it opens the login
 * screen after a two-second delay. The stored default child is kept across launches and refreshed
 * from the new list when its id is still present.
 */
package com.bravalio.parent.base;

import android.app.Dialog;
import android.os.Handler;
import android.widget.Toast;

import cn.leancloud.chatkit.LCChatKit;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.ChildrenServiceInfo;
import com.bravalio.parent.bean.UserLoginInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.service.UserService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.databinding.LaunchBinding;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.DialogUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaunchActivity extends XYDBaseActivity<LaunchBinding> {

    private String deviceType;
    /**
     * This is the delay in milliseconds before the login screen opens: 2 * 1000 = 2000, so the
     * launch layout stays up for two seconds.
     */
    private static final int NAV_DELAY = 2 * 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.launch;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        AppHelper.getInstance().getUserId();
        deviceType = "android";
        loginVerify();
    }

    /**
     * 验证登录，刷新登录令牌
     */
    private void loginVerify() {
        // A non-blank stored user id is taken as an earlier session; a blank one goes straight to
        // the delayed login screen.
        if (MyTextUtils.isNotBlank(AppHelper.getInstance().getUserId())){
            toHome();
        } else {
            toLogin();

        }
    }

    private void toLogin() {
        // The Handler is created on the calling thread here, so the Runnable runs there after
        // NAV_DELAY; LoginActivity resolves to the class in this same package.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtil.goForward(me, LoginActivity.class, null, true);
            }
        }, NAV_DELAY);
    }

    private void toHome() {
        final Dialog dialog = DialogUtil.getLoading(me);
        UserService userService = RetrofitHelper.getCloudInstance().create(UserService.class);
        Map<String, Object> data = new HashMap<>();
        // Credentials saved by an earlier successful login are sent again to get a fresh login
        // result.
        UserLoginInfo userLoginInfo = AppHelper.getInstance().getUserLoginInfo();
        final String loginStr = userLoginInfo.getUserLoginName();
        final String passwordStr = userLoginInfo.getUserLoginPwd();

        data.put("login", loginStr);
        data.put("password", passwordStr);
        Call<ResponseBody<JsonObject>> call = userService.doLogin(UserAppServerUrl.getLOGIN(), data);

        call.enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                ResponseBody<JsonObject> resBody = response.body();
                // Only result code 0 continues, and the stored user info and login info are
                // rewritten before the chat client opens.
                if (resBody != null && resBody.getResultCode() == 0){
                    SharedpreferencesUtil.getInstance(me).setUserInfo(response.body().getResult().toString());
                    AppHelper.getInstance().setUserLoginInfo(loginStr, passwordStr);
                    String uuid = AppHelper.getInstance().getUserId();
                    LCChatKit.getInstance().open(uuid, new AVIMClientCallback() {     //需要获取AVIMClient对象后才能进行聊天操作
                        @Override
                        public void done(AVIMClient avimClient, AVIMException e) {
                            // The children request runs whether or not the chat open reported an
                            // error. The dialog closes right after the request is queued, before
                            // its response arrives.
                            requestChildrenData();
                            dialog.dismiss();
                        }
                    });
                } else if(resBody != null && resBody.getResultCode() == 999){
                    // For 999 the server's message is shown, and the login screen follows after
                    // the delay.
                    Toasty.warning(me, response.body().getResult().get("message").getAsString()).show();
                    toLogin();
                    dialog.dismiss();
                } else {
                    Toasty.warning(me, "网络连接超时，请稍后再试！").show();
                    toLogin();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                dialog.dismiss();
                toLogin();
            }
        });
    }


    void requestChildrenData() {
        CommonService commonService = RetrofitHelper.getCloudInstance().create(CommonService.class);
        // Paging is added to the map from ParameterHelper.getUidMap: page 1 with size 40, so at
        // most 40 children are fetched.
        Map<String, Object> data = ParameterHelper.getUidMap();
        data.put("pageNo", 1);
        data.put("pageSize", 40);

        Call<ResponseBody<JsonArray>> call = commonService.getArrayData(UserAppServerUrl.getMyChildrenList(), data);

        call.enqueue(new Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                List<ChildrenInfo> list = JsonUtil.jsonToListJudgeNotEmpty(response, ChildrenInfo[].class);
                // All local ChildrenInfo rows are removed before any save. The table then holds
                // only this response's children, or none if every child is filtered out.
                DataSupport.deleteAll(ChildrenInfo.class);
                SharedpreferencesUtil sp = SharedpreferencesUtil.getInstance(me);
                List<ChildrenInfo> list1 = new ArrayList<>();//剔除已删除的孩子的信息
                for (ChildrenInfo info :list){
                    // Non-null children whose name contains the marker are skipped; with three
                    // children and one marked, two remain.
                    if(info != null && info.getName() != null &&  info.getName().contains("已删除")){
                        System.out.println("============23232323232");
                        continue;
                    }
                    list1.add(info);
                }

               if(list1.size() > 0){
                   ChildrenInfo defaltInfo = null;
                   // With no stored default, the first remaining child becomes the default.
                   // Otherwise the stored one is parsed, replaced by its fresh copy when the ids
                   // match, and left as it was when that child is no longer in the list.
                   if(MyTextUtils.isBlank(sp.getDefaultChildrenInfo())){
                       sp.setDefaultChildrenInfo(new Gson().toJson(list1.get(0)));
                   }else {
                       defaltInfo = new Gson().fromJson(sp.getDefaultChildrenInfo(), ChildrenInfo.class);
                   }

                   for (ChildrenInfo info : list1) {
                       // Each child is tagged with the current user id and saved, then each of its
                       // services is linked to it and saved.
                       info.setFid(AppHelper.getInstance().getUserId());
                       info.save();
                       List<ChildrenServiceInfo> services = info.getService();
                       if(services != null){
                           for (ChildrenServiceInfo service : services) {
                               service.setChildrenInfo(info);
                               service.save();
                           }
                       }
                       if(defaltInfo != null && defaltInfo.getChildrenId().equals(info.getChildrenId())){
                           sp.setDefaultChildrenInfo(new Gson().toJson(info));
                       }
                   }
                   ActivityUtil.goForward(me, HomeActivity.class, null, true);
               } else {
                   // With no remaining child, the user goes back to the delayed login screen with
                   // a long toast.
                   toLogin();
                   Toasty.info(me, "此账号无关联孩子，请重新登录或拨打客服电话01000000000", Toast.LENGTH_LONG).show();
               }

            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {
                // A failed children request also returns to the login screen after the delay.
                Toasty.warning(me, "网络连接超时，请稍后再试！").show();
                toLogin();
            }
        });
    }
}
