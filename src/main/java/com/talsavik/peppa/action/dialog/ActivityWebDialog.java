/*
 * Shows a full-screen dialog that hosts a BridgeWebView, loads the URL given to the constructor
 * and lets the page call back into native code. The constructor clears the stored "ActivityUrl"
 * value, then builds the views, registers the bridge handlers and configures the WebView, so the
 * client and handlers exist before the first load. The page reaches native code through the
 * JsBridge handlers or through the object exposed to scripts as "android". Most paths report a
 * code to OnClickInterface. "Open Page" instead starts an activity itself and dismisses the
 * dialog.
 */
package com.talsavik.peppa.action.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.CommonWebActivity;
import com.talsavik.peppa.action.activity.users.InvitationListActivity;
import com.talsavik.peppa.action.bean.JSData;
import com.talsavik.peppa.action.utils.MyBridgeWebViewClient;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import utils.MySharedData;
import utils.TextUtil;

public class ActivityWebDialog extends Dialog {
    private Context mContext;
    private BridgeWebView mWebvContent;//内容
    private TextView mTvTips;//关闭
    private LinearLayout mLlyTip;
    private String mURL;

    /**
     * Codes passed to OnClickInterface.onItemClick. The back key passes 0, which matches neither.
     */
    public static int CODE_Close = 1;
    public static int CODE_OpenLinkH5 = 2;

    private OnClickInterface mOnClickInterface;


    public ActivityWebDialog(Context context, String url) {
        super(context, R.style.Dialog_Fullscreen);
        mContext = context;
        mURL=url;

        // Stores an empty string under "ActivityUrl" each time a dialog is built, before any page
        // loads.
        MySharedData.sharedata_WriteString(mContext, "ActivityUrl", "");

        initView();
        initBridgeWebView();
        initWebView();

        // Stretches the dialog window to fill the screen in both directions.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT; //高度
        dialogWindow.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private void initBridgeWebView() {

        // The client receives the tip layout as well as the WebView; what it does with it is up to
        // MyBridgeWebViewClient.
        mWebvContent.setWebViewClient(new MyBridgeWebViewClient(mWebvContent,mLlyTip));


        //相当于h5调用native的方法
        mWebvContent.registerHandler("Page Close", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {   //data为前端返回的值，function为回调函数

                if (mOnClickInterface != null) {
                    mOnClickInterface.onItemClick(CODE_Close);
                }

            }
        });

        mWebvContent.registerHandler("Open Page", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {   //data为前端返回的值，function为回调函数
                if (!TextUtil.isEmpty(data)) {
                    JSData jsData = new Gson().fromJson(data, JSData.class);
                    if (jsData != null) {
                        if (jsData.getUrl() != null) {
                            if(jsData.getUrl().startsWith("http")){
                                Intent intent = new Intent(mContext, CommonWebActivity.class);
                                intent.putExtra("url", jsData.getUrl());
                                mContext.startActivity(intent);
                            }
                            if(jsData.getUrl().startsWith("fnd://inviter/list")){
                                mContext.startActivity(new Intent(mContext, InvitationListActivity.class));
                            }

                        }
                    }
                }
                // Runs on every "Open Page" call, whether or not an activity was started.
                dismiss();
            }
        });

    }

    private void initView() {
        setContentView(R.layout.dialog_activity_web);
        mWebvContent = (BridgeWebView) findViewById(R.id.webv_content);
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        mLlyTip = (LinearLayout) findViewById(R.id.lly_tip);
        // The tips view closes the dialog directly, without notifying the listener.
        mTvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    protected void initWebView() {
        WebSettings settings = mWebvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // Mixed-content mode exists only from API 21 (LOLLIPOP), so older devices keep the default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebvContent.requestFocus();//触摸焦点起作用.如果不设置，则在点击网页文本输入框时，不能弹出软键盘及不响应其他的一些事件
        // Page scripts see JavaScriptInterface as window.android. Only its @JavascriptInterface
        // methods are callable.
        mWebvContent.addJavascriptInterface(new JavaScriptInterface(), "android");
        settings.setDefaultTextEncodingName("UTF-8");

        // The load runs after all settings and the interface are in place, so the first page
        // already sees them.
        mWebvContent.loadUrl(mURL);
        // 使用软件渲染
        mWebvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Color 0 is fully transparent, so the dialog shows through wherever the page draws
        // nothing.
        mWebvContent.setBackgroundColor(0); // 设置背景色

    }

    /**
     * Scripts call these methods through the "android" object. Each forwards a code to the
     * listener and returns an empty string to the script. They run on a WebView thread, not the UI
     * thread, so a listener that touches views must post to the main thread.
     */
    public class JavaScriptInterface {
        //在js中调用本地java方法
        @JavascriptInterface
        public String OpenLinkH5() {
            if (mOnClickInterface != null) {
                mOnClickInterface.onItemClick(CODE_OpenLinkH5);
            }

            return "";
        }

        //在js中调用本地java方法
        @JavascriptInterface
        public String close() {
            if (mOnClickInterface != null) {
                mOnClickInterface.onItemClick(CODE_Close);
            }
            return "";
        }

    }

    public void setOnClickInterface(OnClickInterface mOnClickInterface) {
        this.mOnClickInterface = mOnClickInterface;

    }


    /**
     * Receives CODE_Close or CODE_OpenLinkH5 from the page, or 0 from the back key.
     */
    public interface OnClickInterface {
        void onItemClick(int type);
    }

    /**
     * Reports 0 to the listener first; the default Dialog handling then cancels the dialog, since
     * it is cancelable.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mOnClickInterface.onItemClick(0);
        }
        return super.onKeyDown(keyCode, event);
    }
}
