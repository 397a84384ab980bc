/*
 * Watches layout passes on an activity's window and reports when the soft keyboard appears,
 * disappears or changes height. The constructor registers the listener on the activity's decor
 * view. Each layout pass then compares the visible frame with the root view's height. The listener
 * set through setKeyBoardListener is told only when the shown state or the height changes.
 */
package com.talsavik.peppa.action.listeners;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：比较 decorView 可见区域与其高度，变化时回调一次
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mDecorView;
    private KeyBoardListener mListener;
    /**
     * Last reported state. It starts as hidden with height 0, so the first layout with a visible
     * keyboard triggers a callback.
     */
    private boolean mShowing;
    private int mKeyboardHeight;

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public KeyboardChangeListener(Activity activity) {
        mDecorView = activity.getWindow().getDecorView();
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mDecorView.getWindowVisibleDisplayFrame(rect);
        int height = mDecorView.getRootView().getHeight();
        // Height covered below the visible frame. With a root height of 2000 and rect.bottom at
        // 1200, this is 800, which exceeds 2000/4 = 500, so the keyboard counts as shown. With
        // rect.bottom at 1900 it is 100, which counts as hidden.
        int keyboardHeight = height - rect.bottom;
        // 超过屏幕高度的 1/4 才算键盘（排除导航栏）
        boolean showing = height > 0 && keyboardHeight > height / 4;
        // Reports a state flip, or a new height while still shown. A hidden-to-hidden pass, or a
        // shown pass at the same height, stays silent.
        if (showing != mShowing || (showing && keyboardHeight != mKeyboardHeight)) {
            mShowing = showing;
            // Stores 0 while hidden, so a callback with isShow false always carries height 0.
            mKeyboardHeight = showing ? keyboardHeight : 0;
            // State is updated even while no listener is set, so changes seen before
            // setKeyBoardListener are never reported later.
            if (mListener != null) {
                mListener.onKeyboardChange(showing, mKeyboardHeight);
            }
        }
    }
}
