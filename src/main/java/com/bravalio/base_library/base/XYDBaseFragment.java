/*
 * Base fragment whose view is a data-binding layout. onAttach keeps the host activity, and
 * onCreateView inflates the subclass's layout into bindingView. onViewCreated then calls initData,
 * so subclasses can already use bindingView there. It also owns one loading tip dialog, which is
 * shown and hidden on demand and dismissed when the view is destroyed.
 */
package com.bravalio.base_library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 底层BaseFragment：视图来自 DataBindingUtil，视图建好后调用 initData
 */
public abstract class XYDBaseFragment<SV extends ViewDataBinding> extends Fragment {

    public SV bindingView;
    public Activity mActivity;
    private QMUITipDialog mQMUITipDialog;

    /**
     * 获取fragment对应的layout资源Id
     */
    protected abstract int getRootLayoutResID();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity. mActivity later serves
        // as the dialog's context.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        bindingView = DataBindingUtil.inflate(inflater, getRootLayoutResID(), container, false);
        return bindingView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void showLoadingQMUI() {
        // Returns early while a dialog is showing, so repeated calls leave one dialog on screen.
        // Otherwise a new dialog replaces the old reference.
        if (mQMUITipDialog != null && mQMUITipDialog.isShowing()) return;
        mQMUITipDialog = new QMUITipDialog.Builder(mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("数据加载中...")
                .create();
        mQMUITipDialog.show();
    }

    public void dismissLoadingQMUI() {
        if (mQMUITipDialog != null && mQMUITipDialog.isShowing()) {
            mQMUITipDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoadingQMUI();
        super.onDestroyView();
    }
}
