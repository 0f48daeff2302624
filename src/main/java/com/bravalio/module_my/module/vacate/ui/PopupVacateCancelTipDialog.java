/*
 * A confirmation popup with a cancel button and a confirm button, built from the
 * popup_vacate_cancel_tip layout. Cancel just closes it. Confirm calls the listener set by the
 * caller, then closes.
 */
package com.bravalio.module_my.module.vacate.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.bravalio.module_my.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupVacateCancelTipDialog extends BasePopupWindow implements View.OnClickListener {

    private SuperButton left, right;
    private TextView tvContext;

    private OnPopupClickListener mOnPopupClickListener;

    public OnPopupClickListener getmOnPopupClickListener() {
        return mOnPopupClickListener;
    }

    public void setmOnPopupClickListener(OnPopupClickListener mOnPopupClickListener) {
        this.mOnPopupClickListener = mOnPopupClickListener;
    }

    /**
     * The views are looked up right after super(context), so they must come from the layout
     * returned by onCreateContentView. Each of the three ids must exist there, or the lookup
     * yields null and setText fails.
     */
    public PopupVacateCancelTipDialog(Activity context) {
        super(context);
        left = (SuperButton) findViewById(R.id.tv_left);
        right = (SuperButton) findViewById(R.id.tv_right);
        tvContext = (TextView) findViewById(R.id.tv_content);
        tvContext.setText("撤回后不可恢复，\n确定进行此操作吗？");
        setViewClickListener(this, left, right);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_vacate_cancel_tip);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                // Confirm only closes the popup when a listener has been set; with none set,
                // tapping it does nothing.
                if (mOnPopupClickListener != null) {
                    mOnPopupClickListener.onConfirmClick();
                    dismiss();
                }
                break;
        }
    }

    //自定义接口
    public interface OnPopupClickListener {
        void onConfirmClick();
    }

}
