/*
 * Builds vertical slide animations measured in the view's own height, each lasting 300 ms.
 */
package com.talsavik.peppa.action.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 自下而上滑入 / 自上而下滑出
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    public static Animation moveToShow() {
        // Starts one full view height below its place (1.0) and ends in place (0.0); moveToHidden
        // runs the reverse.
        return move(1.0f, 0.0f);
    }

    public static Animation moveToHidden() {
        return move(0.0f, 1.0f);
    }

    private static Animation move(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
