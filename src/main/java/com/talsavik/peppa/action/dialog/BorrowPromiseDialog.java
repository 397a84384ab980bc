/*
 * Shows a full-screen dialog with a coloured sentence about two amounts, a pay button and a close
 * icon. The caller fills the sentence with setTextBhAmout and must set the listener, which every
 * click and back press calls directly. The listener receives the pay button's id, the close icon's
 * id, or 0 for the back key. Clicks never dismiss the dialog, so closing is left to the listener.
 * The back key still cancels it through the default handling, after the listener is told.
 */
package com.talsavik.peppa.action.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.utils.APPToolsUtil;

import utils.TextUtil;

public class BorrowPromiseDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView igv_close;//关闭按钮
    private ImageView igv_borrow_promise_tips;//警示小图标
    private TextView tv_borrow_promise_tips;//文本警示语
    private TextView tv_borrow_promise_seciver;//已支付金额与实收金额
    private Button btn_borrow_promise_pay;//确认去支付


    private OnClickInterface mOnClickInterface;

    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.mOnClickInterface = onClickInterface;
    }

    public BorrowPromiseDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        mContext = context;
        initView();
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    private void initView() {
        setContentView(R.layout.dialog_borrow_promise);
        igv_close = (ImageView) findViewById(R.id.igv_close);
        igv_borrow_promise_tips = (ImageView) findViewById(R.id.igv_borrow_promise_tips);
        tv_borrow_promise_tips = (TextView) findViewById(R.id.tv_borrow_promise_tips);
        tv_borrow_promise_seciver = (TextView) findViewById(R.id.tv_borrow_promise_seciver);
        btn_borrow_promise_pay = (Button) findViewById(R.id.btn_borrow_promise_pay);

        igv_close.setOnClickListener(this);
        btn_borrow_promise_pay.setOnClickListener(this);


    }

    /**
     * Builds the sentence from four pieces: paidAmount, a fixed fragment, receiveAmount and a
     * second fixed fragment. The amounts are coloured text_blue_common and the fragments
     * text_tips, each over its full length. setText replaces any earlier sentence before the
     * appends. For example, "100" and "95" give a blue "100", tips text, a blue "95", then tips
     * text. If either amount is null or empty, the view is left as it was.
     */
    public void setTextBhAmout(String paidAmount, String receiveAmount) {
        if (!TextUtil.isEmpty(paidAmount) && !TextUtil.isEmpty(receiveAmount)) {
            tv_borrow_promise_seciver.setText(APPToolsUtil.setTextColor(paidAmount, 0, paidAmount.length(), mContext.getResources().getColor(R.color.text_blue_common)));
            tv_borrow_promise_seciver.append(APPToolsUtil.setTextColor("元将在支付", 0, "元将在支付".length(), mContext.getResources().getColor(R.color.text_tips)));
            tv_borrow_promise_seciver.append(APPToolsUtil.setTextColor(receiveAmount, 0, receiveAmount.length(), mContext.getResources().getColor(R.color.text_blue_common)));
            tv_borrow_promise_seciver.append(APPToolsUtil.setTextColor("元审核费后，即刻转入您的银行卡", 0, "元审核费后，即刻转入您的银行卡".length(), mContext.getResources().getColor(R.color.text_tips)));
        }

    }


    /**
     * Passes the tapped view's id, so one callback serves both controls.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_borrow_promise_pay:
                mOnClickInterface.onItemClick(R.id.btn_borrow_promise_pay);
                break;
            case R.id.igv_close:
                mOnClickInterface.onItemClick(R.id.igv_close);
                break;

        }
    }


    /**
     * view is btn_borrow_promise_pay, igv_close, or 0 for the back key.
     */
    public interface OnClickInterface {
        void onItemClick(int view);
    }

    /**
     * Reports 0 before the default handling cancels the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mOnClickInterface.onItemClick(0);
        }
        return super.onKeyDown(keyCode, event);
    }

}
