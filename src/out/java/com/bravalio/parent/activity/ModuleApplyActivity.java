/*
 * Shows a parent the intro page for a feature that the child's school has not enabled, checks
 * whether an application was already sent, and lets the parent apply. onCreate binds the views and
 * calls init. init reads the serviceInfo extra, parses the child record from its JSON, picks the
 * feature's row from a local table by serial number, and fills the title, icon and web page. It
 * then starts the applied-status check and stores the product id and name. The submit click reads
 * that stored child and product to send the application, so nothing is loaded or sent when the
 * extra is missing.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bravalio.parent.R;
import com.bravalio.parent.base.BaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.ChildrenServiceInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.util.ViewUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModuleApplyActivity extends BaseActivity {

    @Bind(R.id.content_web)
    WebView contentWeb;
    @Bind(R.id.module_image)
    ImageView moduleImage;
    @Bind(R.id.module_text)
    TextView moduleText;
    @Bind(R.id.children_text)
    TextView childrenText;
    @Bind(R.id.submit_btn)
    Button submitBtn;

    /**
     * childrenInfo is set in init and read again when the submit button is clicked; it stays null
     * if the activity started without the extra.
     */
    ChildrenServiceInfo serviceInfo;
    ChildrenInfo childrenInfo;

    @Bind(R.id.applyed_tip_text)
    TextView applyedTipText;
    /**
     * Copied from the chosen table row in init so the click handler can send them without looking
     * the row up again.
     */
    String mProductId, mProductName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_apply);
        // Must follow setContentView so the bound views exist before init touches them.
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("功能介绍");
        init();
    }


    void init() {

        // module key -> {name, icon, intro page url, product id}
        Map<String, Object[]> urlMap = new HashMap<>();

        urlMap.put("sms", new Object[]{"有道作业", R.mipmap.xc_homework_ico, "http://intro.example:8089/xc/i.html", "32e2b0bdabd0faf94cd83329e06689f2"});
        urlMap.put("attendance", new Object[]{"有道考勤", R.mipmap.xc_safe_ico, "http://intro.example:8089/xc/i2.html", "32e2b0bdabd0faf94cd83329e0668911"});
        urlMap.put("consume", new Object[]{"健康消费", R.mipmap.xc_consume_ico, "http://intro.example:8089/xc/i3_.html", "14b3d48683f311e7a20600163e06ca2d"});
        urlMap.put("exam", new Object[]{"成绩分析", R.mipmap.xc_score_ico, "http://intro.example:8089/xc/i4.html", "e54fad39ed9106df4670bb4cca286f35"});
        urlMap.put("live", new Object[]{"有道直播", R.mipmap.xc_score_ico, "http://intro.example:8089/xc/i5.html", "f221874b3bd911e8b7f300163e06ca2d"});

        ChildrenServiceInfo extraInfo = (ChildrenServiceInfo) getIntent().getSerializableExtra("serviceInfo");
        // SINGLE_COLUMN makes the WebView lay the intro page out to the screen width.
        contentWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (extraInfo != null) {

            childrenInfo = new Gson().fromJson(extraInfo.getChildrenInfoJson(), ChildrenInfo.class);
            String childName = childrenInfo.getName();
            // The child's name is HTML-escaped before it goes into the markup, so characters such
            // as < or & show as text and are not read as tags; a null name reaches String.format
            // as null and prints as the word null.
            childrenText.setText(Html.fromHtml(String.format("您的孩子  %s 所在<font size=\"16\" color=\"#ff6666\" >学校暂未开通</font>此功能", childName == null ? null : TextUtils.htmlEncode(childName))));
            Object[] obj = urlMap.get(extraInfo.getM_serialNumber());
            moduleText.setText(String.valueOf(obj[0]));

            // The drawable id was autoboxed into the Object array, so it is turned into text and
            // parsed back into an int for setImageResource.
            moduleImage.setImageResource(Integer.parseInt(String.valueOf(obj[1])));
            contentWeb.loadUrl(String.valueOf(obj[2]));

            // The status check gets the product id straight from the row, while the two fields set
            // just after are what the submit click later uses.
            requestIsApplyData(childrenInfo, String.valueOf(obj[3]));
            mProductId = String.valueOf(obj[3]);
            mProductName = String.valueOf(obj[0]);
        }

    }


    /**
     * Posts childrenId, fid and productId to the applied-status endpoint. A true result hides the
     * submit button and shows the already-applied tip; false does the reverse. A null body, a null
     * result or a transport failure leaves both views as the layout defined them.
     */
    void requestIsApplyData(ChildrenInfo childrenInfo, String productId) {
        CommonService service = RetrofitHelper.getCRMInstance().create(CommonService.class);

        Map map = new HashMap();
        map.put("childrenId", childrenInfo.getChildrenId());
        map.put("fid", childrenInfo.getFid());
        map.put("productId", productId);

        service.getBooleanData(UserAppServerUrl.getModuleIsApply(), map).enqueue(new Callback<ResponseBody<Boolean>>() {
            @Override
            public void onResponse(Call<ResponseBody<Boolean>> call, Response<ResponseBody<Boolean>> response) {
                // getResult returns a Boolean that may be null, so it is checked before it is
                // unboxed in the if below.
                if (response.body() != null && response.body().getResult() != null) {
                    if (response.body().getResult()) {
                        ViewUtils.gone(submitBtn);
                        ViewUtils.visible(applyedTipText);
                    } else {
                        ViewUtils.visible(submitBtn);
                        ViewUtils.gone(applyedTipText);
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody<Boolean>> call, Throwable t) {

            }
        });

    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // Uses the child and product stored by init rather than rereading the intent.
        requestApplyModule(childrenInfo, mProductId, mProductName);
    }

    /**
     * @description 申请开通
     */
    void requestApplyModule(ChildrenInfo childrenInfo, String productId, String productName) {

        CommonService service = RetrofitHelper.getCRMInstance().create(CommonService.class);
        // Starts from the helper's uid map and adds the school, grade, class, student and child
        // ids and names, so the request carries the whole placement of the child along with the
        // product.
        Map<String, Object> map = ParameterHelper.getUidMap();
        map.put("schId", childrenInfo.getSchId());
        map.put("schName", childrenInfo.getSchName());
        map.put("gradeId", childrenInfo.getGradeId());
        map.put("gradeName", childrenInfo.getGradeName());
        map.put("classId", childrenInfo.getClazzId());
        map.put("className", childrenInfo.getClazzName());
        map.put("stuId", childrenInfo.getStuId());
        map.put("childrenId", childrenInfo.getChildrenId());
        map.put("childrenName", childrenInfo.getName());
        map.put("fid", childrenInfo.getFid());
        map.put("productId", productId);
        map.put("productName", productName);
        service.getBooleanData(UserAppServerUrl.getApplyServiceUrl(), map).enqueue(new Callback<ResponseBody<Boolean>>() {
            @Override
            public void onResponse(Call<ResponseBody<Boolean>> call, Response<ResponseBody<Boolean>> response) {
                // Only a successful status with a true result shows the success toast; anything
                // else shows the same error toast as a transport failure.
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getResult())) {
                    Toasty.success(mActivity, "申请成功，请耐心等待学校开通。").show();
                } else {
                    Toasty.error(mActivity, "申请失败，请稍后再试").show();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody<Boolean>> call, Throwable t) {
                Toasty.error(mActivity, "申请失败，请稍后再试").show();
            }
        });
    }
}
