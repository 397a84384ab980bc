/*
 * Countdown for a resend button: each tick disables the TextView, greys its text and shows the
 * remaining seconds. On finish it re-enables the view with blue text.
 */
package com.talsavik.peppa.action.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.talsavik.peppa.action.R;

public class TimerAddBankUtils extends CountDownTimer {

    private TextView textView;
    private Context mContext;

    /**
     * Leaves textView and mContext unset, while onTick and onFinish both read them.
     */
    public TimerAddBankUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public TimerAddBankUtils(final Context mContext, long millisInFuture, long countDownInterval, final TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView=textView;
        this.mContext=mContext;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setTextColor(mContext.getResources().getColor(R.color.hint_colr));
        // Integer division truncates, so 59,900 ms remaining shows "59S后重新获取".
        textView.setText((millisUntilFinished / 1000) + "S后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setTextColor(mContext.getResources().getColor(R.color.text_blue_common));
        textView.setText("重新获取");
    }

}
