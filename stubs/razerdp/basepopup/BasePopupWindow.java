// Stand-in for BasePopup (io.github.razerdp:BasePopup 2.x): only the members this app calls; not the original code.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup over a dimmed full-screen backdrop. The subclass gives the content view (made in the constructor,
 * so findViewById works right after super(...)); a tap on the backdrop closes it.
 */
public abstract class BasePopupWindow {
    private static final int DIM_COLOR = 0x88000000;

    private final Context context;
    private final View contentView;
    private final FrameLayout backdrop;
    private final PopupWindow popupWindow;
    private final int width;
    private final int height;
    private boolean alignBackground;
    private EditText autoShowInputView;
    private Runnable pendingDismiss;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        contentView = onCreateContentView();
        backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(DIM_COLOR);
        backdrop.setOnClickListener(v -> dismiss());
        if (contentView != null) {
            // Taps on the content must not reach the backdrop.
            contentView.setClickable(true);
            backdrop.addView(contentView);
        }
        popupWindow = new PopupWindow(backdrop, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** The popup's content. */
    public abstract View onCreateContentView();

    /** The view the show/dismiss animations run on; the content view when null. */
    public View onCreateAnimateView() {
        return null;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public Animator onCreateShowAnimator() {
        return null;
    }

    public Animator onCreateDismissAnimator() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    /** Inflates a layout for onCreateContentView, keeping its root layout params. */
    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /** When true, the popup shown under an anchor leaves the anchor and what is above it undimmed. */
    public void setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
    }

    /** When showing, focuses the edit text and opens the soft keyboard on it (or not). */
    public void setAutoShowInputMethod(EditText editText, boolean autoShow) {
        autoShowInputView = autoShow ? editText : null;
    }

    /** Shows the popup in the middle of the screen. */
    public void showPopupWindow() {
        if (pendingDismiss != null) {
            closeNow();
        }
        View root = windowRoot();
        if (root == null || isShowing()) {
            return;
        }
        placeContent(Gravity.CENTER);
        popupWindow.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
        afterShow();
    }

    /** Shows the popup under the anchor view, the content at the top. */
    public void showPopupWindow(View anchor) {
        if (anchor == null) {
            showPopupWindow();
            return;
        }
        if (pendingDismiss != null) {
            closeNow();
        }
        if (isShowing()) {
            return;
        }
        placeContent(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        if (alignBackground) {
            popupWindow.showAsDropDown(anchor, 0, 0);
        } else {
            // Dim the whole screen but still put the content right under the anchor.
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            backdrop.setPadding(0, location[1] + anchor.getHeight(), 0, 0);
            View root = windowRoot();
            popupWindow.showAtLocation(root != null ? root : anchor, Gravity.NO_GRAVITY, 0, 0);
        }
        afterShow();
    }

    public boolean isShowing() {
        return popupWindow.isShowing() && pendingDismiss == null;
    }

    /** Plays the dismiss animation (if any) and closes the popup when it has run. */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        long duration = 0;
        View target = animateView();
        Animator animator = onCreateDismissAnimator();
        Animation animation = onCreateDismissAnimation();
        if (animator != null) {
            animator.start();
            duration = animator.getTotalDuration();
        } else if (target != null && animation != null) {
            animation.setFillAfter(true);
            target.startAnimation(animation);
            duration = animation.getStartOffset() + animation.getDuration();
        }
        pendingDismiss = this::closeNow;
        if (duration > 0) {
            backdrop.postDelayed(pendingDismiss, duration);
        } else {
            closeNow();
        }
    }

    private void closeNow() {
        if (pendingDismiss != null) {
            backdrop.removeCallbacks(pendingDismiss);
            pendingDismiss = null;
        }
        View target = animateView();
        if (target != null) {
            target.clearAnimation();
        }
        popupWindow.dismiss();
    }

    /** Slides the animate view up from the bottom of the popup. */
    protected Animator getDefaultSlideFromBottomAnimationSet() {
        AnimatorSet set = new AnimatorSet();
        View target = animateView();
        if (target != null) {
            float distance = context.getResources().getDisplayMetrics().heightPixels / 3f;
            set.playTogether(ObjectAnimator.ofFloat(target, "translationY", distance, 0f).setDuration(300),
                    ObjectAnimator.ofFloat(target, "alpha", 0.4f, 1f).setDuration(300));
        }
        return set;
    }

    /** Moves vertically from / to the given fractions of the view's own height. */
    protected Animation getTranslateVerticalAnimation(float start, float end, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, start, Animation.RELATIVE_TO_SELF, end);
        animation.setDuration(durationMillis);
        return animation;
    }

    protected Animation getDefaultAlphaAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    protected int dipToPx(float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void placeContent(int gravity) {
        backdrop.setPadding(0, 0, 0, 0);
        if (contentView == null) {
            return;
        }
        ViewGroup.LayoutParams own = contentView.getLayoutParams();
        int w = width;
        int h = height;
        // A layout inflated with its params keeps its own size unless the constructor asked for one.
        if (own != null && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            w = own.width;
        }
        if (own != null && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            h = own.height;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h, gravity);
        if (own instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) own;
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        contentView.setLayoutParams(params);
    }

    private void afterShow() {
        View target = animateView();
        Animator animator = onCreateShowAnimator();
        Animation animation = onCreateShowAnimation();
        if (animator != null) {
            animator.start();
        } else if (target != null && animation != null) {
            target.startAnimation(animation);
        }
        if (autoShowInputView != null) {
            final EditText edit = autoShowInputView;
            edit.requestFocus();
            edit.post(() -> {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    private View animateView() {
        View view = onCreateAnimateView();
        return view != null ? view : contentView;
    }

    private View windowRoot() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity && ((Activity) c).getWindow() != null) {
            return ((Activity) c).getWindow().getDecorView();
        }
        return null;
    }
}
