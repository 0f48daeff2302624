/*
 * Shows a tip popup with a multi-colour notice and two buttons. The constructor looks up the
 * buttons and the content text, builds the notice, and routes both button clicks to onClick. The
 * left button only dismisses the popup; the right button hands the decision to an
 * OnPopupClickListener that the caller sets.
 */
package com.bravalio.module_home.widget;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.bravalio.base_library.utils.SpannableStringUtils;
import com.bravalio.module_home.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupVipBuyTipDialog extends BasePopupWindow implements View.OnClickListener {
    private SuperButton left , right;
    private TextView tvContext;

    public PopupVipBuyTipDialog(Activity context) {
        super(context);
        // The views are looked up right after super(context), so they must exist in the layout
        // returned by onCreateContentView.
        left = (SuperButton) findViewById(R.id.tv_left);
        right = (SuperButton) findViewById(R.id.tv_right);

        tvContext = (TextView) findViewById(R.id.tv_content);
        // The text is built from five appended segments whose colours alternate black, red, black,
        // red, black. Each setForegroundColor call follows the segment it applies to.
        SpannableStringBuilder speakText = SpannableStringUtils.getBuilder("温馨提示：您订购的服务")
                .setForegroundColor(context.getResources().getColor(com.bravalio.lib_resources.R.color.black))
                .append("只能通过APP查看")
                .setForegroundColor(context.getResources().getColor(com.bravalio.lib_resources.R.color.red))
                .append("，若您确实需要短信接收，需要")
                .setForegroundColor(context.getResources().getColor(com.bravalio.lib_resources.R.color.black))
                .append("勾选短信提醒服务")
                .setForegroundColor(context.getResources().getColor(com.bravalio.lib_resources.R.color.red))
                .append("。")
                .setForegroundColor(context.getResources().getColor(com.bravalio.lib_resources.R.color.black))
                .create();
        tvContext.setText(speakText);
        setViewClickListener(this, left, right);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_vip_buy_tip);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            dismiss();
        } else if (id == R.id.tv_right) {
            // With no listener set, the right button does nothing and the popup stays open. With a
            // listener set, the popup is dismissed after onConfirmClick returns.
            if (mOnPopupClickListener != null) {
                mOnPopupClickListener.onConfirmClick();
                dismiss();
            }
        }
    }

    private OnPopupClickListener mOnPopupClickListener;

    public OnPopupClickListener getmOnPopupClickListener() {
        return mOnPopupClickListener;
    }

    public void setmOnPopupClickListener(OnPopupClickListener mOnPopupClickListener) {
        this.mOnPopupClickListener = mOnPopupClickListener;
    }

    /**
     * Callback for the right button only; closing through the left button is not reported.
     */
    public interface OnPopupClickListener {
        void onConfirmClick();
    }
}
