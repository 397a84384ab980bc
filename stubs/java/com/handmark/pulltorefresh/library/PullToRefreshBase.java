// Stand-in for the Android-PullToRefresh library: a vertical layout holding a header, the refreshable view and a footer.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A drag down at the top (or up at the bottom, in Mode.BOTH) of the refreshable view runs the
 * listener and shows "正在加载..." until onRefreshComplete. Tests call pullDown()/pullUp() as a drag would.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which ends may be pulled: PULL_FROM_START = top only (the default), BOTH = top and bottom. */
    public enum Mode {
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final LoadingLayout header;
    private final T refreshableView;
    private final LoadingLayout footer;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LoadingLayout(context, "下拉刷新");
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footer = new LoadingLayout(context, "上拉加载更多");
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Children inflated from a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (footer != null && child != footer) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final LoadingLayout getFooterLayout() {
        return footer;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.hide();
        footer.hide();
    }

    /** A pull down at the top: starts refreshing and runs onPullDownToRefresh. False if already refreshing. */
    public final boolean pullDown() {
        return startRefresh(header, true);
    }

    /** A pull up at the bottom: as pullDown, only in Mode.BOTH. */
    public final boolean pullUp() {
        return mode == Mode.BOTH && startRefresh(footer, false);
    }

    private boolean startRefresh(LoadingLayout loading, boolean down) {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        loading.refreshing();
        if (listener != null) {
            if (down) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
        }
        return true;
    }

    /** 1 = dragged down at the top, -1 = dragged up at the bottom (Mode.BOTH), 0 = neither. */
    private int pullDirection(float dy, int distance) {
        if (refreshing) {
            return 0;
        }
        if (dy > distance && !refreshableView.canScrollVertically(-1)) {
            return 1;
        }
        return dy < -distance && mode == Mode.BOTH && !refreshableView.canScrollVertically(1) ? -1 : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && pullDirection(ev.getY() - downY, ViewConfiguration.get(getContext()).getScaledTouchSlop()) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int direction = pullDirection(ev.getY() - downY, 3 * ViewConfiguration.get(getContext()).getScaledTouchSlop());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (direction > 0) {
                    header.pullToRefresh();
                } else if (direction < 0) {
                    footer.pullToRefresh();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (direction > 0) {
                    pullDown();
                } else if (direction < 0) {
                    pullUp();
                } else if (!refreshing) {
                    onRefreshComplete();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing) {
                    onRefreshComplete();
                }
                break;
        }
        return true;
    }
}
