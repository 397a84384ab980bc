/*
 * Turns a drag across a 3x3 grid into an ordered list of hit cells and draws it. onSizeChanged
 * lays out the nine centres, and onTouchEvent feeds each touch point to selectAt, which appends to
 * mSelected. On release, the digit string from getPassword goes to the OnCompleteListener. onDraw
 * reads mSelected, mDrawing, mError and the last touch point to draw lines and circles. Callers
 * can mark the pattern red with error, clear it now or after a delay, or light a stored pattern
 * with drowPoint.
 */
package com.talsavik.peppa.action.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talsavik.peppa.action.utils.MathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势密码。点位 1~9（从左到右、从上到下），密码为依次连过的点位串，如 "14789"。
 * 画完保持显示，直到 clearPassword；再次按下会重新开始。
 */
public class GesturesView extends View {
    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECT = Color.parseColor("#3F8EFC");
    private static final int COLOR_ERROR = Color.parseColor("#F5564E");

    public interface OnCompleteListener {
        void onComplete(String pwd);
    }

    private final float[][] mCenters = new float[9][2];
    /**
     * Zero-based cell indices in hit order, with no duplicates because selectAt and drowPoint both
     * skip indices already present.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private float mMoveX, mMoveY;
    private boolean mDrawing;
    private boolean mError;
    private boolean mTouchEnabled = true;
    private OnCompleteListener mListener;

    /**
     * Posted by clearPassword(long) and removed on each new press, clearPassword and drowPoint, so
     * a pending clear cannot wipe a newer pattern.
     */
    private final Runnable mClearRunnable = new Runnable() {
        @Override
        public void run() {
            clearPassword();
        }
    };

    public GesturesView(Context context) {
        this(context, null);
    }

    public GesturesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GesturesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The grid is a centred square on the shorter side; e.g. 900x1200 gives side 900, cell
        // 300, top offset 150, first centre (150, 300) and radius 75.
        float side = Math.min(w, h);
        float cell = side / 3;
        float left = (w - side) / 2, top = (h - side) / 2;
        for (int i = 0; i < 9; i++) {
            mCenters[i][0] = left + cell * (i % 3) + cell / 2;
            mCenters[i][1] = top + cell * (i / 3) + cell / 2;
        }
        mRadius = cell / 4;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        mMoveX = event.getX();
        mMoveY = event.getY();
        switch (event.getActionMasked()) {
            // A new press discards the shown pattern and any pending delayed clear.
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mClearRunnable);
                mSelected.clear();
                mError = false;
                mDrawing = true;
                selectAt(mMoveX, mMoveY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrawing) {
                    selectAt(mMoveX, mMoveY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ignores a release with no matching press, so the listener fires at most once per
                // gesture; a gesture that hit no cell reports nothing.
                if (!mDrawing) {
                    break;
                }
                mDrawing = false;
                if (!mSelected.isEmpty() && mListener != null) {
                    mListener.onComplete(getPassword());
                }
                break;
        }
        invalidate();
        return true;
    }

    // 手指触到的点（判定半径取一格的 1/3）加入连线
    private void selectAt(float x, float y) {
        // With cell 300, mRadius is 75 and hitRadius 100. At most one cell is added per touch
        // event: the first unselected one, in index order, that checkInRound accepts.
        float hitRadius = mRadius * 4 / 3;
        for (int i = 0; i < 9; i++) {
            if (!mSelected.contains(i) && MathUtil.checkInRound(x, y, hitRadius, mCenters[i][0], mCenters[i][1])) {
                mSelected.add(i);
                return;
            }
        }
    }

    private String getPassword() {
        StringBuilder sb = new StringBuilder();
        for (int i : mSelected) {
            // Shifts indices to digits 1..9, e.g. selection [0, 3, 6] becomes "147".
            sb.append(i + 1);
        }
        return sb.toString();
    }

    public void clearPassword() {
        removeCallbacks(mClearRunnable);
        mSelected.clear();
        mError = false;
        mDrawing = false;
        invalidate();
    }

    /**
     * Replaces any pending clear rather than stacking a second one.
     */
    public void clearPassword(long delayMillis) {
        removeCallbacks(mClearRunnable);
        postDelayed(mClearRunnable, delayMillis);
    }

    /**
     * 当前手势显示为错误（红色）
     */
    public void error() {
        mError = true;
        invalidate();
    }

    /**
     * 只用于显示（如小预览图），不响应触摸
     */
    public void disableTouch() {
        mTouchEnabled = false;
    }

    /**
     * 按密码串点亮点位
     */
    public void drowPoint(String pwd) {
        removeCallbacks(mClearRunnable);
        mSelected.clear();
        mError = false;
        if (pwd != null) {
            for (int i = 0; i < pwd.length(); i++) {
                // Maps each character back to a zero-based index, skipping characters outside
                // '1'..'9' and repeats; e.g. "1a55" lights cells 0 and 4.
                int index = pwd.charAt(i) - '1';
                if (index >= 0 && index < 9 && !mSelected.contains(index)) {
                    mSelected.add(index);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = mError ? COLOR_ERROR : COLOR_SELECT;
        // Scales with the circle but never goes below 2 px, e.g. radius 75 gives 9.375.
        float stroke = Math.max(2, mRadius / 8);
        mPaint.setStrokeWidth(stroke);
        // 连线
        mPaint.setColor(color);
        for (int i = 1; i < mSelected.size(); i++) {
            float[] a = mCenters[mSelected.get(i - 1)], b = mCenters[mSelected.get(i)];
            canvas.drawLine(a[0], a[1], b[0], b[1], mPaint);
        }
        // The segment to the finger is drawn only mid-gesture, so a finished pattern stays still.
        if (mDrawing && !mSelected.isEmpty()) {
            float[] last = mCenters[mSelected.get(mSelected.size() - 1)];
            canvas.drawLine(last[0], last[1], mMoveX, mMoveY, mPaint);
        }
        // 圆点：未选中为灰色圆圈，选中为实心圆加外圈
        for (int i = 0; i < 9; i++) {
            float cx = mCenters[i][0], cy = mCenters[i][1];
            if (mSelected.contains(i)) {
                mPaint.setColor(color);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, mRadius, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, mRadius / 3, mPaint);
            } else {
                mPaint.setColor(COLOR_NORMAL);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, mRadius, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
    }
}
