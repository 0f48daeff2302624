/*
 * Shows members fetched from the cloud server in a fast-scrolling indexed list, with a group list
 * inside its header. After onCreateView binds the views, onActivityCreated calls init, which
 * builds the group adapter once, adds the header, attaches ContactAdapter over the shared
 * memberInfos list, and then starts the request. The request runs asynchronously. Its callback
 * sorts the returned members, copies them into memberInfos and asks the adapter to redraw. The
 * bindings are released in onDestroyView.
 */
package com.bravalio.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.bravalio.parent.R;
import com.bravalio.parent.adapter.ContactAdapter;
import com.bravalio.parent.bean.ContactMemberInfo;
import com.bravalio.parent.bean.ParentDataInfo;
import com.bravalio.parent.bean.QunInfo;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.ContactAppCloudServerUrl;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.widget.IndexableListView;
import com.bravalio.parent.widget.ListViewNoVScroll;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactParentFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView. It is only valid until the unbind in onDestroyView.
     */
    @Bind(R.id.data_list_view)
    IndexableListView mListView;

    /**
     * Its list is never filled in this class; it only backs the group list inside the header.
     */
    QuickAdapter<QunInfo> mGroupDataQuickAdapter;
    /**
     * A new instance is created over memberInfos on each init. The response callback notifies
     * whichever instance is current at that time.
     */
    ContactAdapter adapter;

    /**
     * Shared with ContactAdapter; it is updated in place so the adapter keeps seeing the same list
     * object.
     */
    List<ContactMemberInfo> memberInfos = new ArrayList<>();

    /**
     * No Bundle is set, so the fragment starts with no arguments.
     */
    public static ContactParentFragment getInstance() {
        ContactParentFragment sf = new ContactParentFragment();
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.contact_colleague_fr, container, false);
        ButterKnife.bind(this, rootView);
        setHeaderTitle(rootView, "通讯录");

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init runs here, after onCreateView, because it uses mListView, which is bound there.
        init();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    void init() {

        // The field outlives the view, so this check keeps one group adapter across view
        // recreations.
        if(mGroupDataQuickAdapter == null) {
            mGroupDataQuickAdapter = new QuickAdapter<QunInfo>(mActivity, R.layout.group_item) {
                @Override
                protected void convert(BaseAdapterHelper helper, QunInfo item) {
                    helper.setText(R.id.name_text, item.name);
                    // For example, a group number of 1024 is shown as 群号：1024.
                    helper.setText(R.id.group_no_text, "群号：" + item.groupNumber);

                }
            };
        }

        // A new header is inflated each time init runs, which happens once per created view.
        View mHeaderView = View.inflate(mActivity, R.layout.contact_parent_header, null);
        ListViewNoVScroll mGroupList = (ListViewNoVScroll) mHeaderView.findViewById(R.id.group_list);
        mGroupList.setAdapter(mGroupDataQuickAdapter);

        // The header is added before setAdapter, which older ListView versions require.
        mListView.addHeaderView(mHeaderView);
        adapter = new ContactAdapter(mActivity, memberInfos);
        mListView.setFastScrollEnabled(true);
        mListView.setAdapter(adapter);


        requestGroupListData();
    }




    void requestGroupListData() {
        CommonService apiService =
                RetrofitHelper.getCloudInstance().create(CommonService.class);
        // The map from ParameterHelper is sent through getObjData to the QUERY_ALL_MEMBER address.
        Map<String, Object> requestParam = ParameterHelper.getUidAndSchIdMap();
        Call<ResponseBody<JsonObject>> call = apiService.getObjData(ContactAppCloudServerUrl.QUERY_ALL_MEMBER, requestParam);

        call.enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {

                // If the body or its result is missing, the callback returns and the list keeps
                // its current contents.
                if (response.body() == null || response.body().getResult() == null) {
                    return;
                }
                // The result object is turned back into a string and parsed by JsonUtil. A null
                // parse result is handled below.
                ParentDataInfo parentDataInfo = JsonUtil.toBean(response.body().getResult().toString(), ParentDataInfo.class);
                if (parentDataInfo == null || parentDataInfo.data == null) {
                    return;
                }
                // Sorted before copying so the alphabetic order matches the fast-scroll index.
                Collections.sort(parentDataInfo.data, new ContactMemberInfo.AlphabetComparator());
                // clear and addAll, not reassignment, keep the list object ContactAdapter holds.
                memberInfos.clear();
                memberInfos.addAll(parentDataInfo.data);
                // Retrofit delivers enqueue callbacks on the main thread on Android, so the
                // adapter can be notified directly here.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, so mListView must not be used after this
        // point.
        ButterKnife.unbind(this);
    }


}
