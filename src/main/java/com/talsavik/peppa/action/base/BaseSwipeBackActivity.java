/*
 * Finishes the activity on a rightward swipe that starts at the left edge, judged only from the
 * down and up events seen in dispatchTouchEvent.
 */
package com.talsavik.peppa.action.base;

import android.view.MotionEvent;

/**
 * Description: 可从屏幕左边缘右滑关闭的页面
 */
public abstract class BaseSwipeBackActivity extends ParentActivity {
    private float mDownX, mDownY;
    private boolean mFromEdge;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // 左边缘 20dp 内按下才算返回手势
                mFromEdge = mDownX < 20 * getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                // For example, on a 1080px-wide window the finger must travel more than 360px to
                // the right, and its vertical drift must be less than that distance.
                if (mFromEdge && dx > getWindow().getDecorView().getWidth() / 3f
                        && Math.abs(ev.getY() - mDownY) < dx) {
                    mFromEdge = false;
                    finish();
                    // Consuming the up event keeps it from reaching child views.
                    return true;
                }
                mFromEdge = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
