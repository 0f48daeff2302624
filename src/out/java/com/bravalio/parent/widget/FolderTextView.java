/*
 * A collapsible text block: content starts on one ellipsized line with an unfold icon. Tapping
 * anywhere on the view expands it to full lines with a fold bar, and tapping again collapses it.
 * isFold tracks which of the two states is showing, and setContent always resets to the folded
 * one.
 */
package com.bravalio.parent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalio.parent.R;

public class FolderTextView extends RelativeLayout {

    private TextView tvContent;
    private LinearLayout llfold;

    public FolderTextView(Context context) {
        super(context);
        initView(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Field initializers run before the constructor bodies, so this is already true when
     * initView() is called.
     */
    private boolean isFold = true;
    private ImageView ivUnfold;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(final Context context) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the click listener covers the whole widget.
        View view = inflate.inflate(R.layout.folder_textview, this);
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
                // The icon and the fold bar are opposites: the icon shows only when folded, the
                // bar only when expanded.
                ivUnfold.setVisibility(isFold ? View.VISIBLE : View.GONE);
                llfold.setVisibility(isFold ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void setContent(String text) {
        tvContent.setText(text);
        tvContent.setSingleLine(true);
        isFold = true;
        ivUnfold.setVisibility(View.VISIBLE);
        llfold.setVisibility(View.GONE);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
    }
}
