package com.talsavik.peppa.action.activity.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;

import utils.LogUtil;

public class MyWebViewActivity extends ParentActivity {

    @BindView(R.id.lly_tip)
    LinearLayout llyTip;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.wv_webView)
    WebView wvWebView;
    public static String WEB_TITLE = "title_name";
    public static String WEB_URL = "url_name";
    String titleName = "";
    String webUrl = "";
    WebSettings wst;
    boolean isPressBack = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webloading);
        ButterKnife.bind(this);

        titleName = getIntent().getStringExtra(WEB_TITLE);
        webUrl = getIntent().getStringExtra(WEB_URL);
        if (titleName == null) {
            titleName = getString(R.string.app_name_pkg);
        }
        setHeadName(tvHeadName, titleName);
        LogUtil.e("web_url=" + webUrl, getClass());
        initData(webUrl);

    }

    private void initData(String url) {
        wst = wvWebView.getSettings();
        // 让JavaScript可用
        wst.setJavaScriptEnabled(true);

        // 设置可以访问网络上的图像
        wst.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            wst.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 只允许图片等被动混合内容
        }
        // 设置不允许访问文件数据
        wst.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= 16) {
            wst.setAllowFileAccessFromFileURLs(false);
            wst.setAllowUniversalAccessFromFileURLs(false);
        }
        // 支持缩放，设置为不能缩放可以防止页面上出现放大和缩小的图标
        wst.setBuiltInZoomControls(true);
        // 设置默认使用宽视图
        wst.setUseWideViewPort(true);
        wst.setUseWideViewPort(true);
        wst.setLoadWithOverviewMode(true);
        wst.setDomStorageEnabled(true);

        wvWebView.requestFocus();// 触摸焦点起作用
        wst.setGeolocationEnabled(true);
        wst.setLoadWithOverviewMode(true);
        wst.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wst.setPluginState(WebSettings.PluginState.ON);
        wst.setNeedInitialFocus(true);
        wst.setJavaScriptCanOpenWindowsAutomatically(true);
        wst.setSavePassword(true); // Save password in WebView.
        wst.setSaveFormData(true); // Save typed data of WebView.
        wst.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        wst.setRenderPriority(WebSettings.RenderPriority.HIGH);

        wst.setDisplayZoomControls(false);
        wst.setJavaScriptCanOpenWindowsAutomatically(true);
        wst.setLoadsImagesAutomatically(true);
        wst.setDefaultTextEncodingName("utf-8");
        setWebChromeClient();
        if (url != null) {
            wvWebView.loadUrl(url);
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        wvWebView.resumeTimers();
        super.onResume();
    }

    @Override
    protected void onPause() {
        wvWebView.pauseTimers();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isPressBack = true;
            hideLoading();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    ValueCallback<Uri[]> mUploadMessage;
    public int FILECHOOSER_RESULTCODE = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (result == null)
                return;
            mUploadMessage.onReceiveValue(new Uri[]{result});
            mUploadMessage = null;
        }
    }

    private void setWebChromeClient() {
        wvWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                boolean pressedBack = isPressBack;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleName.equals(getString(R.string.app_name_pkg))) {
                    if (title.length() > 15) {
                        tvHeadName.setText(title.substring(0, 15));
                    } else {
                        tvHeadName.setText(title);
                    }
                }
            }

        });
    }

}
