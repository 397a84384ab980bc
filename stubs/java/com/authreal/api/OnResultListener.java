// Stand-in for the authreal ID/face verification SDK: receives a verification's JSON result.
package com.authreal.api;

public interface OnResultListener {
    void onResult(String json);
}
