/*
 * Shows a full-screen dialog with two image buttons and reports its events through one callback.
 * Button taps send the button's view id; show() sends 1, dismiss() sends 0, and the back key sends
 * 2. The two setters show or hide each button's surrounding layout. With no callback set, nothing
 * is reported, and taps do nothing.
 */
package com.talsavik.peppa.action.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsavik.peppa.action.R;

public class FloatViewDialog extends Dialog implements View.OnClickListener {

    private LinearLayout lly_repayment, lly_calendar;
    private ImageView igv_repayment, igv_calendar;
    private Context mContext;
    private OnClickFloatDialogInterface mOnClickFloatDialogInterface;

    public FloatViewDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.mContext = context;
        // initView must run before the visibility setters are used, because it is what fills
        // lly_repayment and lly_calendar.
        initView();

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {

        setContentView(R.layout.dialog_floatview);

        lly_repayment = (LinearLayout) findViewById(R.id.lly_repayment);
        lly_calendar = (LinearLayout) findViewById(R.id.lly_calendar);
        igv_calendar = (ImageView) findViewById(R.id.igv_calendar);
        igv_repayment = (ImageView) findViewById(R.id.igv_repayment);

        // Only the image views get click listeners, so taps on the rest of each container are not
        // reported.
        igv_repayment.setOnClickListener(this);
        igv_calendar.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if (mOnClickFloatDialogInterface == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.igv_repayment:
                // The value passed here is the resource id itself, unlike the fixed codes 0, 1 and
                // 2 used by dismiss(), show() and onKeyDown.
                mOnClickFloatDialogInterface.onItemClick(R.id.igv_repayment);
                break;
            case R.id.igv_calendar:
                mOnClickFloatDialogInterface.onItemClick(R.id.igv_calendar);
                break;
        }

    }

    public void setOnClickFloatDialogInterface(OnClickFloatDialogInterface onClickFloatDialogInterface) {

        this.mOnClickFloatDialogInterface = onClickFloatDialogInterface;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Each dismiss path, whether a touch outside, a cancel or a direct call, goes through
        // here, so the callback gets 0 after the dialog closes.
        if (mOnClickFloatDialogInterface != null) mOnClickFloatDialogInterface.onItemClick(0);
    }

    @Override
    public void show() {
        super.show();
        if (mOnClickFloatDialogInterface != null) mOnClickFloatDialogInterface.onItemClick(1);
    }

    /**
     * The argument is a View visibility constant such as View.VISIBLE or View.GONE, applied to the
     * container rather than to the image.
     */
    public void setIgvCalendarView(int visible) {
        lly_calendar.setVisibility(visible);
    }

    public void setIgvepaymentView(int visible) {
        lly_repayment.setVisibility(visible);
    }

    public interface OnClickFloatDialogInterface {

        void onItemClick(int type);// 0：关闭 1：显示 2：back键

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The callback gets 2 before the dialog's own back handling runs in the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mOnClickFloatDialogInterface != null)
                mOnClickFloatDialogInterface.onItemClick(2);
        }
        return super.onKeyDown(keyCode, event);

    }
}
