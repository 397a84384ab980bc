/*
 * Vertical letter index bar that maps the touch y to one of 27 equal slots and tells the listener
 * only when the slot changes. A press darkens the background. Release or cancel clears the
 * selection and background without a callback. onDraw renders each slot and highlights mChoose in
 * bold blue.
 */
package com.talsavik.peppa.action.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录右侧 A~Z、# 索引条，手指滑过的字母回调 OnTouchingLetterChangedListener
 */
public class SideTouchBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener mListener;
    /**
     * Index of the highlighted letter, or -1 for none. It is reset on release so that the next
     * press reports its first letter again.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideTouchBar(Context context) {
        this(context, null);
    }

    public SideTouchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideTouchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            setBackgroundColor(Color.TRANSPARENT);
            invalidate();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            setBackgroundColor(Color.parseColor("#22000000"));
        }
        // Example: height 540 gives 20 px slots, so y = 250 maps to 12, "M". Truncation toward
        // zero maps a y just above the top to 0 as well. Points farther out give an out-of-range
        // index, which is ignored.
        int index = getHeight() <= 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
        if (index >= 0 && index < LETTERS.length && index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(LETTERS[index]);
            }
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        mPaint.setTextSize(Math.min(itemHeight * 0.7f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#3F8EFC") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == mChoose);
            // Centres each glyph vertically in its slot by shifting the slot middle by half of
            // ascent plus descent.
            float y = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }
}
