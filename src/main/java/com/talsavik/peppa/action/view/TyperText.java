/*
 * TextView that animates its text from mFrom to mEnd over mDuration with a ValueAnimator,
 * formatting each frame to two decimals. The setters only store values, which take effect at the
 * next start(). On natural completion the text is set to the exact end value and the EndListener
 * fires. A cancel, whether from a restart or a detach, skips both.
 */
package com.talsavik.peppa.action.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 金额滚动：start() 后在 duration 内从 from 数到 to（两位小数），结束回调 EndListener
 */
public class TyperText extends TextView {
    private float mFrom, mEnd;
    private long mDuration = 1000;
    private ValueAnimator mAnimator;
    private EndListener mEndListener;

    public interface EndListener {
        void onEndFinish();
    }

    public TyperText(Context context) {
        super(context);
    }

    public TyperText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TyperText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFromAndEndNumber(float from, float end) {
        mFrom = from;
        mEnd = end;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setOnEndListener(EndListener listener) {
        mEndListener = listener;
    }

    public void start() {
        // Cancelling the previous run stops two animators from writing the text. Its own listener
        // marks itself cancelled, so it does not fire onEndFinish.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mFrom, mEnd);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(format((Float) animation.getAnimatedValue()));
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Per-animator flag, needed because onAnimationEnd also fires after a cancel; it tells
            // the two cases apart.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) {
                    return;
                }
                // Makes the final text exactly mEnd whatever the last frame showed.
                setText(format(mEnd));
                if (mEndListener != null) {
                    mEndListener.onEndFinish();
                }
            }
        });
        mAnimator.start();
    }

    private static String format(float value) {
        // Locale.US keeps a dot as the decimal separator and adds no grouping, e.g. 1234.5 shows
        // as "1234.50".
        return String.format(Locale.US, "%.2f", value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }
}
