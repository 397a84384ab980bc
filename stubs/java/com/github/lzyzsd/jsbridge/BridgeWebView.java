// Stand-in for the JsBridge library: a WebView whose page calls native handlers registered by name.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The page sends a message by loading {@code yy://call?handler=NAME&callbackId=ID&data=DATA} (values
 * URL-encoded); the named handler gets DATA, and its answer is passed back by running
 * {@code window.onBridgeResponse(ID, answer)} in the page.
 */
public class BridgeWebView extends WebView {

    static final String SCHEME = "yy://";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Runs the named handler as a page message does (tests call it directly); false if none has that name. */
    public boolean dispatch(String handlerName, String data, CallBackFunction callback) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, callback);
        return true;
    }

    void handleMessageUrl(String url) {
        Uri uri = Uri.parse(url);
        final String callbackId = uri.getQueryParameter("callbackId");
        dispatch(uri.getQueryParameter("handler"), uri.getQueryParameter("data"), new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                loadUrl("javascript:window.onBridgeResponse&&onBridgeResponse("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")");
            }
        });
    }
}
