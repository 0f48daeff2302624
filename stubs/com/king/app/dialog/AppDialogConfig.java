// Stand-in for AppUpdater / AppDialog 2.x (com.github.jenly1314.AppUpdater): only the members this app calls; not the original code.
package com.king.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What AppDialog shows: either the built-in title / content / cancel / confirm layout filled from the
 * setters, or a given layout (its views found with findView). The "_3" members are the same as the
 * plain ones.
 */
public class AppDialogConfig {
    private final Context context;
    private final View view;
    private final boolean customLayout;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private TextView confirmView;
    private View buttonDivider;

    private CharSequence title;
    private CharSequence content;
    private CharSequence cancel = "取消";
    private CharSequence confirm = "确定";
    private boolean hideCancel;
    private View.OnClickListener onClickConfirm;

    public AppDialogConfig(Context context) {
        this.context = context;
        this.customLayout = false;
        this.view = buildDefaultView();
    }

    public AppDialogConfig(Context context, int layoutId) {
        this.context = context;
        this.customLayout = true;
        this.view = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) view.findViewById(id);
    }

    public CharSequence getTitle() {
        return title;
    }

    public AppDialogConfig setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public CharSequence getContent() {
        return content;
    }

    public AppDialogConfig setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public CharSequence getCancel() {
        return cancel;
    }

    public AppDialogConfig setCancel(CharSequence cancel) {
        this.cancel = cancel;
        return this;
    }

    public CharSequence getConfirm() {
        return confirm;
    }

    public AppDialogConfig setConfirm(CharSequence confirm) {
        this.confirm = confirm;
        return this;
    }

    public boolean isHideCancel() {
        return hideCancel;
    }

    public AppDialogConfig setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    /** Runs after the dialog has closed on confirm. */
    public AppDialogConfig setOnClickConfirm(View.OnClickListener onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
        return this;
    }

    public CharSequence getTitle_3() {
        return getTitle();
    }

    public AppDialogConfig setTitle_3(CharSequence title) {
        return setTitle(title);
    }

    public CharSequence getContent_3() {
        return getContent();
    }

    public AppDialogConfig setContent_3(CharSequence content) {
        return setContent(content);
    }

    public CharSequence getCancel_3() {
        return getCancel();
    }

    public AppDialogConfig setCancel_3(CharSequence cancel) {
        return setCancel(cancel);
    }

    public CharSequence getConfirm_3() {
        return getConfirm();
    }

    public AppDialogConfig setConfirm_3(CharSequence confirm) {
        return setConfirm(confirm);
    }

    public AppDialogConfig setOnClickConfirm_3(View.OnClickListener onClickConfirm) {
        return setOnClickConfirm(onClickConfirm);
    }

    /** Fills the built-in layout and ties its buttons to the dialog (AppDialog calls it before showing). */
    void bind(Dialog dialog) {
        // A given layout gets no text or clicks bound in this stub, unlike AppDialog, which finds
        // its standard title, content, cancel and confirm views by id in that layout too and fills
        // them from the config.
        if (customLayout) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        cancelView.setText(cancel);
        confirmView.setText(confirm);
        cancelView.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        buttonDivider.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        // The dialog closes before the confirm listener runs, unlike AppDialog, where a set
        // confirm listener replaces the default dismiss, so the dialog stays open until that
        // listener closes it.
        confirmView.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickConfirm != null) {
                onClickConfirm.onClick(v);
            }
        });
    }

    private View buildDefaultView() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        titleView = text(18, 0xFF333333);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(dp(20), dp(20), dp(20), 0);
        root.addView(titleView, matchWrap());

        contentView = text(15, 0xFF666666);
        contentView.setGravity(Gravity.START);
        contentView.setPadding(dp(20), dp(16), dp(20), dp(20));
        root.addView(contentView, matchWrap());

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        cancelView = text(16, 0xFF666666);
        confirmView = text(16, 0xFF2E7DFF);
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(0xFFE5E5E5);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, dp(48), 1f));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, dp(48)));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, dp(48), 1f));
        root.addView(buttons, matchWrap());
        return root;
    }

    private TextView text(int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
