/*
 * A popup that lets the user pick a begin and end date, shown as yyyy-MM-dd in two text views and
 * initialised to seven days ago and today. Tapping either date parses its current text and opens a
 * CommonChoseDate picker seeded with it, whose callback writes the picked date back into the same
 * view. Tapping confirm hands both texts to the registered listener and closes the popup.
 */
package com.bravalio.base_library.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bravalio.base_library.R;
import com.bravalio.base_library.utils.MyTools;

import org.joda.time.DateTime;

import razerdp.basepopup.BasePopupWindow;

public class CommonChoseDateDialog extends BasePopupWindow implements View.OnClickListener {
    private Activity context;
    private FragmentManager fragmentManager;
    private TextView mBeginTime, mEndTime;
    private TextView mConfirm;
    /**
     * These only hold the initial values; later picks change the text views, which are what
     * confirm reports.
     */
    private String beginDate, endDate;

    private OnPopupClickListener mOnPopupClickListener;

    public CommonChoseDateDialog(Activity context, FragmentManager fragmentManager) {
        super(context, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.fragmentManager = fragmentManager;
        this.context = context;

        mBeginTime = (TextView) findViewById(R.id.tv_begin_time);
        mEndTime = (TextView) findViewById(R.id.tv_end_time);
        mConfirm = (TextView) findViewById(R.id.tv_confirm);

        mBeginTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mConfirm.setOnClickListener(this);

        DateTime date = new DateTime();
        // Both dates use the same pattern that the click handler later splits on "-".
        endDate = date.toString("yyyy-MM-dd");
        beginDate = date.minusDays(7).toString("yyyy-MM-dd");
        mBeginTime.setText(beginDate);
        mEndTime.setText(endDate);
        setAlignBackground(true);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the content in from 40 dp above its resting position over 350 ms at constant
        // speed; the dismiss animation below reverses this.
        TranslateAnimation slideToInDown = new TranslateAnimation(0, 0, dipToPx((float) -40), 0);

        slideToInDown.setInterpolator(new LinearInterpolator());
        slideToInDown.setDuration(350);
        return slideToInDown;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation slideOutUp = new TranslateAnimation(0, 0, 0, dipToPx((float) -40));
        slideOutUp.setInterpolator(new LinearInterpolator());
        slideOutUp.setDuration(350);
        return slideOutUp;
    }

    @Override
    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_chose_date, null);
    }

    public OnPopupClickListener getOnCommentPopupClickListener() {
        return mOnPopupClickListener;
    }


    public void setOnCommentPopupClickListener(OnPopupClickListener onPopupClickListener) {
        mOnPopupClickListener = onPopupClickListener;

    }

    /**
     * Receives the clicked view plus the begin and end texts exactly as displayed.
     */
    public interface OnPopupClickListener {
        public void onConfirmClick(View v, String beginDate, String endDate);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_begin_time) {
            // The text is expected in yyyy-MM-dd form; splitting on "-" gives year, 1-based month
            // and day, which matches what CommonChoseDate's constructor takes, so a month field of
            // "03" becomes 3 and the picker opens on index 2.
            String begDate = MyTools.getTextViewStr(mBeginTime);
            int year = Integer.parseInt(begDate.split("-")[0]);
            int month = Integer.parseInt(begDate.split("-")[1]);
            int day = Integer.parseInt(begDate.split("-")[2]);
            new com.bravalio.base_library.widget.CommonChoseDate(context, fragmentManager, year, month, day).setmOnCommonChoseDateListener(new com.bravalio.base_library.widget.CommonChoseDate.OnCallBack() {
                @Override
                public void onBeginTimeClick(String value) {
                    mBeginTime.setText(value);
                }
            });
        } else if (id == R.id.tv_end_time) {
            // Same parsing as for the begin date, applied to the end date text, and the picked
            // value replaces only the end text.
            String clDate = MyTools.getTextViewStr(mEndTime);
            int year2 = Integer.parseInt(clDate.split("-")[0]);
            int month2 = Integer.parseInt(clDate.split("-")[1]);
            int day2 = Integer.parseInt(clDate.split("-")[2]);
            new com.bravalio.base_library.widget.CommonChoseDate(context, fragmentManager, year2, month2, day2).setmOnCommonChoseDateListener(new com.bravalio.base_library.widget.CommonChoseDate.OnCallBack() {
                @Override
                public void onBeginTimeClick(String value) {
                    mEndTime.setText(value);
                }
            });
        } else if (id == R.id.tv_confirm) {
            // Without a registered listener, confirm does nothing and the popup stays open.
            if (mOnPopupClickListener != null) {
                mOnPopupClickListener.onConfirmClick(v, MyTools.getTextViewStr(mBeginTime), MyTools.getTextViewStr(mEndTime));
                dismiss();
            }
        }
    }


}
