/*
 * Shows the contacts screen: a title, a header that holds a group list, and a fast-scrolling
 * indexed list of members. initData builds the group adapter and header, attaches a ContactAdapter
 * over memberInfos, then sends one request for all members. The response is parsed into
 * ParentDataInfo, sorted by pinyin, and copied into memberInfos. Because that is the same list
 * object the adapter was built with, notifyDataSetChanged is enough to show the new rows.
 */
package com.bravalio.module_contacts.fragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.base.BaseAppServerUrl;
import com.bravalio.base_library.base.ResponseBody;
import com.bravalio.base_library.base.XYDBaseFragment;
import com.bravalio.base_library.http.RxObserver;
import com.bravalio.base_library.http.RxRetrofitManager;
import com.bravalio.base_library.http.UrlPaths;
import com.bravalio.base_library.utils.JsonUtil;
import com.bravalio.base_library.utils.ParameterHelper;
import com.bravalio.base_library.widget.ListViewNoVScroll;
import com.bravalio.module_contacts.R;
import com.bravalio.module_contacts.adapter.ContactAdapter;
import com.bravalio.module_contacts.bean.ContactMemberInfo;
import com.bravalio.module_contacts.bean.ParentDataInfo;
import com.bravalio.module_contacts.bean.QunInfo;
import com.bravalio.module_contacts.databinding.FragmentContactColleagueBinding;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ContactFragment extends XYDBaseFragment<FragmentContactColleagueBinding> {
    /**
     * Created once and kept across later initData calls by the null check below.
     */
    private QuickAdapter<QunInfo> mGroupDataQuickAdapter;

    private ContactAdapter adapter;

    /**
     * ContactAdapter keeps this reference, so updates must change the list in place, never replace
     * it, or the adapter would keep showing the old rows.
     */
    private List<ContactMemberInfo> memberInfos = new ArrayList<>();

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_contact_colleague;
    }

    @Override
    protected void initData() {
        //设置标题
        bindingView.headerTitle.setText("通讯录");

        if (mGroupDataQuickAdapter == null) {
            mGroupDataQuickAdapter = new QuickAdapter<QunInfo>(mActivity, R.layout.group_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, QunInfo info) {
                    helper.setText(R.id.name_text, info.name);
                    // Group number 1001 is shown as 群号：1001.
                    helper.setText(R.id.group_no_text, "群号：" + info.groupNumber);
                }
            };
        }
        // Inflated without a parent, so the header is attached only through addHeaderView.
        View contactParentHeaderView = View.inflate(mActivity, R.layout.contact_parent_header, null);
        ListViewNoVScroll groupListView = contactParentHeaderView.findViewById(R.id.group_list);
        groupListView.setAdapter(mGroupDataQuickAdapter);
        // The header is added before setAdapter, because on older Android versions ListView
        // accepts headers only before an adapter is set.
        bindingView.dataListView.addHeaderView(contactParentHeaderView);
        adapter = new ContactAdapter(mActivity, memberInfos);
        bindingView.dataListView.setFastScrollEnabled(true);
        bindingView.dataListView.setAdapter(adapter);
        // The request is sent only after the adapter is set, so the callback's
        // notifyDataSetChanged always has an adapter to refresh.
        requestGroupListData();
    }

    private void requestGroupListData() {
        // The POST body is the map that ParameterHelper.getUidAndSchIdMap returns.
        Map<String, Object> postMap = ParameterHelper.getUidAndSchIdMap();
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getCloudServerUrl())
                .postJsonObj(UrlPaths.QUERY_ALL_MEMBER, postMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ResponseBody<JsonObject>>(mActivity) {
                    @Override
                    public void onSuccess(ResponseBody<JsonObject> t, int code) {
                        try {
                            // The result JsonObject is turned back into a string and parsed into
                            // ParentDataInfo.
                            ParentDataInfo info = JsonUtil.toBean(t.getResult().toString(), ParentDataInfo.class);
                            // Sorting happens before clear, so if parsing or sorting throws (for
                            // example on a null data list or a null pinyin), the old rows stay
                            // untouched.
                            Collections.sort(info.data, new ContactMemberInfo.AlphabetComparator());
                            // Clearing and refilling keeps the same list object the adapter reads
                            // from.
                            memberInfos.clear();
                            memberInfos.addAll(info.data);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // Any failure in the block ends here with an error toast, and no retry
                            // follows.
                            Toasty.error(BaseApp.getContext(), "通讯录获取数据异常").show();
                        }
                    }
                });
    }
}
