/*
 * Horizontal slide-to-confirm control with a square thumb whose side equals the view height. A
 * press on the thumb enters STATE_MOVING, and moves clamp mOffset to 0..maxOffset. On release the
 * thumb either snaps to the end in STATE_UNLOCK or back to 0 in STATE_LOCK, and the
 * OnUnLockListener is told either way. Once unlocked, presses are refused until reset.
 */
package com.talsavik.peppa.action.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动验证：按住左侧滑块拖到最右端松手即解锁（currentState = 2），未到头松手则弹回。
 */
public class SlideUnlockView extends View {
    private static final int STATE_LOCK = 0;
    private static final int STATE_MOVING = 1;
    private static final int STATE_UNLOCK = 2;

    public interface OnUnLockListener {
        void setUnLocked(boolean unLocked);
    }

    /**
     * Read by onDraw to colour the arrow; holds one of the three STATE_ constants.
     */
    public int currentState = STATE_LOCK;
    /**
     * Left edge of the thumb in pixels, kept within 0..maxOffset.
     */
    private float mOffset;
    private float mDownX;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnUnLockListener mListener;

    public SlideUnlockView(Context context) {
        this(context, null);
    }

    public SlideUnlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideUnlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnUnLockListener(OnUnLockListener listener) {
        mListener = listener;
    }

    // 滑块为正方形，边长等于控件高度
    private float maxOffset() {
        // Example: 600x100 gives 500. A view no wider than it is tall gives 0 and can never
        // unlock.
        return Math.max(0, getWidth() - getHeight());
    }

    /**
     * 回到未解锁状态（不回调）
     */
    public void reset() {
        currentState = STATE_LOCK;
        mOffset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 已解锁或没按在滑块上不处理
                if (currentState == STATE_UNLOCK || x > getHeight()) {
                    return false;
                }
                // Offset is measured from the press point, so grabbing the thumb off-centre does
                // not make it jump.
                mDownX = x;
                currentState = STATE_MOVING;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentState == STATE_MOVING) {
                    // The clamp keeps the thumb at 0 when the finger drags left of where it
                    // started.
                    mOffset = Math.min(maxOffset(), Math.max(0, x - mDownX));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentState != STATE_MOVING) {
                    return true;
                }
                mOffset = Math.min(maxOffset(), Math.max(0, x - mDownX));
                // Unlock needs the full travel: with maxOffset 500, a release at 499 springs back,
                // while 500 or beyond snaps to 500.
                boolean unLocked = maxOffset() > 0 && mOffset >= maxOffset();
                currentState = unLocked ? STATE_UNLOCK : STATE_LOCK;
                mOffset = unLocked ? maxOffset() : 0;
                invalidate();
                if (mListener != null) {
                    mListener.setUnLocked(unLocked);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        // 已滑过的部分
        mPaint.setColor(Color.parseColor("#3F8EFC"));
        // The filled track runs from the left edge to the thumb's right edge, so at offset 0 it is
        // hidden under the thumb.
        mRect.set(0, 0, mOffset + h, h);
        canvas.drawRect(mRect, mPaint);
        // 滑块
        mPaint.setColor(Color.WHITE);
        mRect.set(mOffset, 0, mOffset + h, h);
        canvas.drawRect(mRect, mPaint);
        mPaint.setColor(currentState == STATE_UNLOCK ? Color.parseColor("#3F8EFC") : Color.parseColor("#999999"));
        mPaint.setStrokeWidth(Math.max(2, h / 16));
        float cx = mOffset + h / 2, cy = h / 2, d = h / 6;
        // 箭头 “>”，解锁后为蓝色
        canvas.drawLine(cx - d / 2, cy - d, cx + d / 2, cy, mPaint);
        canvas.drawLine(cx + d / 2, cy, cx - d / 2, cy + d, mPaint);
    }
}
