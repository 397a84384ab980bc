// Stand-in for the JsBridge library: the answer from a native handler back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
