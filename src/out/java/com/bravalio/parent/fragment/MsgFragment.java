/*
 * Shows the message tab. onCreateView inflates the layout, binds its click handler and sets the
 * header title. onActivityCreated then shows the embedded conversation list fragment and calls
 * init, and onDestroyView releases the binding.
 */
package com.bravalio.parent.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leancloud.chatkit.activity.LCIMConversationListFragment;

import com.bravalio.parent.R;

public class MsgFragment extends BaseFragment {

    public MsgFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.msg_fr, container, false);
        // Binding must follow inflation because the header button is looked up inside rootView;
        // ButterKnife.unbind in onDestroyView undoes it.
        ButterKnife.bind(this, rootView);

        setHeaderTitle(rootView, "消息");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The conversation list is declared in the layout, so the child fragment manager can find
        // it by id once the view exists; a show call takes effect only when the transaction is
        // committed.
        LCIMConversationListFragment mMsgFragment =
                (LCIMConversationListFragment) getChildFragmentManager().findFragmentById(R.id.conversation_fragment);
        transaction.show(mMsgFragment);
        transaction.commit();

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    void init() {

    }

    /**
     * Reached through the binder's debounced listener on the header's right button.
     */
    @OnClick(R.id.header_right_btn)
    void toSendMsg() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
