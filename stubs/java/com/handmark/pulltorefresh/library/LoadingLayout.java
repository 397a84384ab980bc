// Stand-in for the Android-PullToRefresh library: the header/footer line showing the pull state.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LoadingLayout extends TextView {

    private final String pullLabel;

    LoadingLayout(Context context, String pullLabel) {
        super(context);
        this.pullLabel = pullLabel;
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setVisibility(GONE);
    }

    /** Shows the "pull to refresh" state (while being dragged). */
    public final void pullToRefresh() {
        setText(pullLabel);
        setVisibility(VISIBLE);
    }

    final void refreshing() {
        setText("正在加载...");
        setVisibility(VISIBLE);
    }

    final void hide() {
        setText(pullLabel);
        setVisibility(View.GONE);
    }
}
