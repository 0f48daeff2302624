/*
 * A collapsible text block: it inflates its layout into itself, and a click anywhere on it toggles
 * the text between one line and full height. The isFold flag records the state and drives which of
 * the two indicator views is visible, the unfold icon while folded and the fold bar while
 * unfolded. setContent resets everything to the folded state.
 */
package com.bravalio.base_library.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalio.base_library.R;

public class FolderTextView extends RelativeLayout {


    private ImageView ivUnfold;
    private TextView tvContent;
    private LinearLayout llfold;
    /**
     * True means folded to one line; it starts true, and setContent forces the views to agree with
     * it.
     */
    private boolean isFold = true;


    public FolderTextView(Context context) {
        super(context);
        initView(context);

    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout and returns this view, so the listener
        // below is set on the whole widget.
        View view = mInflater.inflate(R.layout.folder_textview, this);
        ivUnfold = (ImageView) view.findViewById(R.id.iv_unfold);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        llfold = (LinearLayout) view.findViewById(R.id.ll_fold);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFold) {
                    isFold = false;
                    tvContent.setSingleLine(false);
                } else {
                    isFold = true;
                    tvContent.setSingleLine(true);
                }
                ivUnfold.setVisibility(isFold ? VISIBLE : GONE);
                llfold.setVisibility(isFold ? GONE : VISIBLE);
            }
        });
    }


    /**
     * Any new text starts folded to one line, ending in an ellipsis when it is too long.
     */
    public void setContent(String content) {
        tvContent.setText(content);
        tvContent.setSingleLine(true);
        isFold = true;
        ivUnfold.setVisibility(VISIBLE);
        llfold.setVisibility(GONE);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
    }
}
