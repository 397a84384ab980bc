/*
 * Makes a floating ImageView that the user drags around the screen by updating its WindowManager
 * layout parameters. The parameters come from the application object, which must be an
 * HApplication, or the field initializer's cast fails during construction. A touch sequence with
 * very little movement counts as a click and goes to the stored listener.
 */
package com.talsavik.peppa.action.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talsavik.peppa.action.api.HApplication;

public class FloatView extends ImageView {
    private float mStartX,mStartY;
    private float mTouchX,mTouchY;
    private float x,y;
    private View.OnClickListener mClickListener;
    private int mScreenMaxHeight = 1000,mScreenMinHeight = 0;
    private  WindowManager windowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    private  WindowManager.LayoutParams windowManagerParams = ((HApplication)getContext().getApplicationContext()).getWindowParams();

    public FloatView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        x = event.getRawX();
        // Raw screen coordinates are shifted up by the status bar height so they match the
        // window's y origin.
        y = event.getRawY() - statusBarHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This records where the finger is inside the view, so while dragging, the view
                // keeps that same point under the finger.
                mTouchX = event.getX();
                mTouchY = event.getY();
                mStartX = x;
                mStartY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                updateViewPosition();
                mTouchX = mTouchY = 0;
                float moveX = Math.abs(x - mStartX), moveY = Math.abs(y - mStartY);
                float cla = 5.0f;
                // Movement under 5 px on both axes counts as a tap; anything larger is only a
                // drag.
                if (moveX < cla && moveY < cla) {
                    if (mClickListener != null)
                        mClickListener.onClick(this);
                }
                break;
        }
        // Returning true for every event keeps the gesture coming here, and the superclass never
        // sees it, so its own click handling never runs.
        return true;

    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is kept here rather than passed to the superclass, so only the tap test in
        // onTouchEvent can trigger it.
        this.mClickListener = l;
    }

    public void setMoveScreenMaxHeight(int heightMax, int heightMin) {
        this.mScreenMaxHeight = heightMax;
        this.mScreenMinHeight = heightMin;
    }

    private void updateViewPosition() {
        //更新浮动窗口位置参数
        windowManagerParams.x = (int) (x - mTouchX);
        windowManagerParams.y = (int) (y - mTouchY);
        // The window moves only when the new y lies within [mScreenMinHeight, mScreenMaxHeight],
        // which defaults to 0 to 1000.
        if(windowManagerParams.y > mScreenMaxHeight)
            return;
        if(windowManagerParams.y < mScreenMinHeight)
            return;
        windowManager.updateViewLayout(this, windowManagerParams);  //刷新显示

    }

}
