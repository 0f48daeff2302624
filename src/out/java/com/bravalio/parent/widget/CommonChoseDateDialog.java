/*
 * A popup for picking a date range. Two text fields hold the begin and end days as yyyy-MM-dd,
 * starting at seven days ago and today. Tapping either field parses its current text and opens a
 * CommonChoseDate picker at that day, and the picker's callback writes the new day back into the
 * same field. Confirm hands both strings to the listener and closes the popup. The popup slides in
 * from above and slides back out the same way.
 */
package com.bravalio.parent.widget;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.bravalio.parent.R;
import com.bravalio.parent.util.MyTools;

import org.joda.time.DateTime;

import razerdp.basepopup.BasePopupWindow;

public class CommonChoseDateDialog extends BasePopupWindow implements View.OnClickListener {
    private TextView mBeginTime;
    private TextView mEndTime;
    private TextView mConfirm;
    private OnPopupClickListener mOnPopupClickListener;
    private String endDate;
    private String beginDate;
    private Activity context;
    /**
     * Used only to show the nested date picker dialogs.
     */
    private FragmentManager fragmentManager;

    public CommonChoseDateDialog(Activity context, FragmentManager fm) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.fragmentManager = fm;
        this.context = context;
        // These lookups rely on the base constructor having already built the content view from
        // onCreateContentView().
        mBeginTime = (TextView) findViewById(R.id.tv_begin_time);
        mEndTime = (TextView) findViewById(R.id.tv_end_time);
        mConfirm = (TextView) findViewById(R.id.tv_confirm);
        mBeginTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        // Both defaults come from the same current instant, so the range starts exactly seven days
        // before today.
        DateTime dateTime = new DateTime();
        endDate = dateTime.toString("yyyy-MM-dd");
        beginDate = dateTime.minusDays(7).toString("yyyy-MM-dd");
        mBeginTime.setText(beginDate);
        mEndTime.setText(endDate);
        setAlignBackground(true);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts 40dp above its resting place and moves down linearly over 350 ms; dismissal runs
        // the reverse.
        TranslateAnimation enterAnimation = new TranslateAnimation(0F, 0F, dipToPx(-40F), 0F);
        enterAnimation.setInterpolator(new LinearInterpolator());
        enterAnimation.setDuration(350);
        return enterAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation outAnimation = new TranslateAnimation(0F, 0F, 0F, dipToPx(-40F));
        outAnimation.setInterpolator(new LinearInterpolator());
        outAnimation.setDuration(350);
        return outAnimation;
    }

    @Override
    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_chose_date, null);
    }

    public OnPopupClickListener getOnCommentPopupClickListener() {
        return mOnPopupClickListener;
    }

    public void setOnCommentPopupClickListener(OnPopupClickListener listener) {
        mOnPopupClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        String timeStr;
        int year;
        int month;
        int day;
        switch (v.getId()) {
            case R.id.tv_begin_time:
                timeStr = MyTools.getTextViewStr(mBeginTime);
                // Text like "yyyy-03-09" splits into three parts, and parseInt accepts the leading
                // zeros, giving month 3 and day 9. CommonChoseDate expects the month 1-based. Text
                // without three numeric parts throws.
                year = Integer.parseInt(timeStr.split("-")[0]);
                month = Integer.parseInt(timeStr.split("-")[1]);
                day = Integer.parseInt(timeStr.split("-")[2]);
                // A new picker is built and shown on every tap, and its anonymous callback updates
                // only the tapped field.
                new CommonChoseDate(context, fragmentManager, year, month, day).setmOnCommonChoseDateListener(new CommonChoseDate.OnCallBack() {
                    @Override
                    public void onBeginTimeClick(String time) {
                        mBeginTime.setText(time);
                    }
                });
                break;
            case R.id.tv_end_time:
                timeStr = MyTools.getTextViewStr(mEndTime);
                year = Integer.parseInt(timeStr.split("-")[0]);
                month = Integer.parseInt(timeStr.split("-")[1]);
                day = Integer.parseInt(timeStr.split("-")[2]);
                new CommonChoseDate(context, fragmentManager, year, month, day).setmOnCommonChoseDateListener(new CommonChoseDate.OnCallBack() {
                    @Override
                    public void onBeginTimeClick(String time) {
                        mEndTime.setText(time);
                    }
                });
                break;
            case R.id.tv_confirm:
                // Without a listener, confirm does nothing and the popup stays open.
                if (mOnPopupClickListener != null) {
                    mOnPopupClickListener.onConfirmClick(v, MyTools.getTextViewStr(mBeginTime), MyTools.getTextViewStr(mEndTime));
                    dismiss();
                }
                break;
        }
    }

    public interface OnPopupClickListener {
        /**
         * 点击确定时回调
         * 返回选择的起止时间
         */
        void onConfirmClick(View v, String startTime, String endTime);
    }
}
