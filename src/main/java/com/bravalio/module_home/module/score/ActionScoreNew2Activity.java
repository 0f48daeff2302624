/*
 * Screen that loads one student's scores for one document and lists them. initData builds the list
 * and calls autoRefresh, which runs onRefresh and then requestData; the response sets the document
 * name, shows the top header only when some row has a class average, and feeds the adapter or an
 * empty view. onFinish ends the refresh animation. The history button forwards stuId to the
 * home/scoreHistoryNew route.
 */
package com.bravalio.module_home.module.score;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaojinzi.component.impl.Callback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterErrorResult;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ViewUtils;
import com.bravalio.base_library.widget.SpaceItemDecoration;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.ScoreHomeNew;
import com.bravalio.module_home.databinding.ActivityScoreHomeNew2Binding;
import com.bravalio.module_home.module.score.adapter.ScoreHomeNew2Adapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionScoreNew2Activity extends XYDBaseActivity<ActivityScoreHomeNew2Binding>implements OnRefreshListener {
    private ScoreHomeNew2Adapter mAdapter;
    /**
     * This class only reads stuId and docId; whatever fills them has to do so before the first
     * refresh sends them in the request.
     */
    String stuId;
    String docId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_home_new2;
    }

    @Override
    protected void initData() {
        initTopView("成绩分析");
        mAdapter=new ScoreHomeNew2Adapter(R.layout.item_score_new2);
        bindingView.rv.setLayoutManager(new LinearLayoutManager(me));
        bindingView.rv.addItemDecoration(new SpaceItemDecoration(0,0,0,10));
        bindingView.rv.setAdapter(mAdapter);
        // Runs the OnRefreshListener set in initListener, which is this activity, so the first
        // load happens without a pull gesture.
        bindingView.smartLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        bindingView.smartLayout.setOnRefreshListener(this);
        bindingView.tvHistoryScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four route callbacks are empty, so the result of the navigation is not
                // handled here.
                Router.INSTANCE.with().hostAndPath("home/scoreHistoryNew")
                        .putString("stuId",stuId)
                        .forward(new Callback() {
                            @Override
                            public void onSuccess(RouterResult result) {

                            }

                            @Override
                            public void onError(RouterErrorResult error) {

                            }

                            @Override
                            public void onCancel(RouterRequest request) {

                            }

                            @Override
                            public void onEvent(RouterResult routerResult, RouterErrorResult routerErrorResult) {

                            }
                        });
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    /**
     * Both ids are posted in a map as they are; the JSON object reply is converted on the main
     * thread after the io-thread call.
     */
    private void requestData() {
        Map<String, String>map=new HashMap<>();
        map.put("stuId", stuId);
        map.put("docId", docId);
        RxRetrofitManager.getInstance().getApiService().postJsonObj("examination/exam/queryStuScoreByDocId", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseBody<JsonObject>>(me) {
                    @Override
                    public void onSuccess(ResponseBody<JsonObject> body, int payload) {
                        ScoreHomeNew shn=JsonUtil.toBean(body,ScoreHomeNew.class);
                        // A null docname is shown as an empty string rather than as the text
                        // "null".
                        bindingView.tvCurrentInfo.setText(shn.getDocname()==null?"":shn.getDocname());
                        // With rows present, the header is decided by isHaveAverage, e.g. averages
                        // of null and "82" show it, while all null or "" hide it.
                        if (shn.getScoresList().size()>0){
                            if (isHaveAverage(shn.getScoresList())){
                                //有班级均分
                                ViewUtils.visible(bindingView.rlTopHead);
                            }else {
                                ViewUtils.gone(bindingView.rlTopHead);
                            }
                            mAdapter.setNewData(shn.getScoresList());
                        }else {
                            // For an empty result the data is cleared and the empty layout is
                            // attached to the RecyclerView's parent; rlTopHead keeps whatever
                            // visibility the previous load left.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(R.layout.view_empty_score2,(ViewGroup) bindingView.rv.getParent());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Stops the refresh animation that was started either by autoRefresh or by
                        // a pull.
                        bindingView.smartLayout.finishRefresh();
                    }
                });
    }

    //判断是否有班级均分
    private boolean isHaveAverage(List<ScoreHomeNew.ScoresListBean> scores) {
        boolean b=false;
        for (ScoreHomeNew.ScoresListBean bean:scores){
            if (bean.getClassavgscore()!=null &&!bean.getClassavgscore().equals("")){
                b=true;
                break;
            }
        }
        return b;
    }
}
