/*
 * Wraps View.OnClickListener so subclasses get onMultiClick only when at least one second has
 * passed since the last accepted click.
 */
package com.talsavik.peppa.action.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：1 秒内的再次点击被忽略
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A value of 0 means no click has been accepted yet. Clicks at 5000 ms and 6000 ms pass,
        // and one at 5600 ms is dropped. A dropped click does not move lastClickTime.
        if (lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
