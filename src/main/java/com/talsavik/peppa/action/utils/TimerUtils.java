/*
 * Countdown that disables a TextView and shows the remaining seconds, then re-enables it on
 * finish, without changing colours.
 */
package com.talsavik.peppa.action.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimerUtils extends CountDownTimer {

    private TextView textView;

    /**
     * Leaves textView unset, while both callbacks call methods on it.
     */
    public TimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
    public TimerUtils(long millisInFuture, long countDownInterval,TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView=textView;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Seconds are truncated, so 4,999 ms left displays "4S后重新获取".
        textView.setText((millisUntilFinished / 1000) + "S后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
