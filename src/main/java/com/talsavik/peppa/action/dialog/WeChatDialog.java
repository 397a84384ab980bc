/*
 * Shows a full-screen dialog with a button and a close icon, and hands every click to a listener
 * instead of acting on it. Each click passes the tapped view's id. The back key passes 0 before
 * the default handling cancels the dialog. The listener must be set before the dialog is shown,
 * because every path calls it directly.
 */
package com.talsavik.peppa.action.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talsavik.peppa.action.R;

public class WeChatDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView mIgvWechatClose;
    private Button mBtnGotoWechat;

    private OnClickInterface mOnClickInterface;


    public WeChatDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        mContext = context;
        initView();
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    private void initView() {
        setContentView(R.layout.dialog_wechat);
        mIgvWechatClose = (ImageView) findViewById(R.id.igv_wechat_close);
        mBtnGotoWechat = (Button) findViewById(R.id.btn_goto_wechat);

        mBtnGotoWechat.setOnClickListener(this);
        mIgvWechatClose.setOnClickListener(this);


    }


    /**
     * Neither click dismisses the dialog; the listener decides what happens, using the id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_goto_wechat:
                mOnClickInterface.onItemClick(R.id.btn_goto_wechat);
                break;
            case R.id.igv_wechat_close:
                mOnClickInterface.onItemClick(R.id.igv_wechat_close);
                break;

        }
    }

    public void setOnClickInterface(OnClickInterface onClickInterface) {
        this.mOnClickInterface = onClickInterface;
    }


    /**
     * view is btn_goto_wechat, igv_wechat_close, or 0 for the back key.
     */
    public interface OnClickInterface {
        void onItemClick(int view);
    }

    /**
     * Reports 0 first, then lets Dialog handle the key, which cancels the dialog since it is
     * cancelable.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mOnClickInterface.onItemClick(0);
        }
        return super.onKeyDown(keyCode, event);
    }

}
