// Stand-in for the Android-PullToRefresh library: a refreshable vertical LinearLayout (layout children go inside it).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Wraps a vertical LinearLayout for pull-to-refresh; children inflated from a layout go inside it.
 */
public class SDPullToRefreshLinearLayout extends PullToRefreshBase<LinearLayout> {

    public SDPullToRefreshLinearLayout(Context context) {
        super(context);
    }

    public SDPullToRefreshLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LinearLayout createRefreshableView(Context context, AttributeSet attrs) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
}
