/*
 * This WebView client reacts to a failed load by hiding the given BridgeWebView and showing the
 * tip layout. Either view may be null, and a null view is skipped. Nothing here makes the page
 * visible again or hides the tip, so restoring them after a later good load is up to the caller.
 */
package com.talsavik.peppa.action.utils;

import android.annotation.TargetApi;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * 到底WebView，加载失败以后的tip
 */

public class MyBridgeWebViewClient extends BridgeWebViewClient {

    /**
     * These fields hold the page view that is hidden and the layout that is shown on error. They
     * are set once in the constructor.
     */
    private BridgeWebView mWebvContent;
    private LinearLayout mLlyTip;

    public MyBridgeWebViewClient(BridgeWebView webView, LinearLayout tip) {
        super(webView);
        this.mWebvContent = webView;
        this.mLlyTip = tip;
    }

    /**
     * This overload is only called from API 23 on, and it also fires for failed subresources. So
     * only a failing main frame hides the page and shows the tip.
     */
    @TargetApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A null request is treated as not being the main frame, so it changes nothing.
        if (request == null || !request.isForMainFrame()) {
            return;
        }
        if (mWebvContent != null) {
            mWebvContent.setVisibility(View.GONE);
        }
        if (mLlyTip != null) {
            mLlyTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (mWebvContent != null) {
            mWebvContent.setVisibility(View.GONE);
        }
        if (mLlyTip != null) {
            mLlyTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
