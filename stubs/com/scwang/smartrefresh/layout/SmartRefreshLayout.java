// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): only the members this app calls; not the original code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Layout around one content view (its first child; later children, such as tip overlays, are laid
 * over it like in a FrameLayout). Pulling the content down past its top starts a refresh, pulling
 * it up past its end starts a load-more (only with a load-more listener and while there is more
 * data). autoRefresh/autoLoadMore start the same thing from code. The listener is called on the
 * main thread right after the start, and the layout stays Refreshing/Loading until
 * finishRefresh/finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int TRIGGER_DP = 60;
    private static final int MAX_DRAG_DP = 150;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float density;

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private boolean noMoreData;

    private float downY;
    private float dragOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = context.getResources().getDisplayMetrics().density;
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        this.loadMoreListener = null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.refreshListener = listener;
        this.loadMoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh when idle; returns false when busy. Starting a refresh clears the
     * no-more-data mark, since the list is loaded again from its first page.
     */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Starts a load-more when idle, a load-more listener is set and there is more data. */
    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || loadMoreListener == null || noMoreData) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        return this;
    }

    /** While true, load-more can't start (neither by pulling up nor by autoLoadMore). */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        noMoreData = false;
        mainHandler.post(() -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            } else {
                finishRefresh();
            }
        });
    }

    private void startLoadMore() {
        state = RefreshState.Loading;
        mainHandler.post(() -> {
            if (state != RefreshState.Loading) {
                return;
            }
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            } else {
                finishLoadMore();
            }
        });
    }

    // ---------------------------------------------------------------- pulling

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown() {
        return state == RefreshState.None && isEnabled();
    }

    private boolean canPullUp() {
        return state == RefreshState.None && isEnabled() && loadMoreListener != null && !noMoreData;
    }

    /** True when some view under (x, y) inside the content can still scroll in this direction. */
    private static boolean canScrollUnder(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUnder(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean startsDrag(MotionEvent event) {
        View content = content();
        if (content == null) {
            return false;
        }
        float dy = event.getY() - downY;
        if (Math.abs(dy) <= touchSlop) {
            return false;
        }
        float x = event.getX() - content.getLeft();
        float y = event.getY() - content.getTop();
        if (dy > 0) {
            return canPullDown() && !canScrollUnder(content, x, y, -1);
        }
        return canPullUp() && !canScrollUnder(content, x, y, 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return beginDragIfPulled(event);
            default:
                return false;
        }
    }

    /** Enters a pull state when this move is a pull the content can't take itself. */
    private boolean beginDragIfPulled(MotionEvent event) {
        if (!startsDrag(event)) {
            return false;
        }
        state = event.getY() > downY ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad;
        // Measured from here on, so the content does not jump by the slop.
        downY = event.getY();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                return content != null && (canPullDown() || canPullUp());
            case MotionEvent.ACTION_MOVE:
                if (state == RefreshState.None) {
                    beginDragIfPulled(event);
                }
                if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
                    float max = MAX_DRAG_DP * density;
                    float offset = (event.getY() - downY) * DRAG_RATE;
                    if (state == RefreshState.PullDownToRefresh) {
                        dragOffset = Math.max(0, Math.min(max, offset));
                    } else {
                        dragOffset = Math.min(0, Math.max(-max, offset));
                    }
                    if (content != null) {
                        content.setTranslationY(dragOffset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP;
                boolean farEnough = Math.abs(dragOffset) >= TRIGGER_DP * density;
                RefreshState dragState = state;
                if (dragState == RefreshState.PullDownToRefresh || dragState == RefreshState.PullUpToLoad) {
                    state = RefreshState.None;
                    if (content != null) {
                        content.animate().translationY(0).setDuration(200).start();
                    }
                    if (released && farEnough) {
                        if (dragState == RefreshState.PullDownToRefresh) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                }
                dragOffset = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
