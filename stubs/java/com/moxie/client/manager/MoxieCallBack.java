// Stand-in for the Moxie data-import SDK: told an import's outcome; true = handled.
package com.moxie.client.manager;

public interface MoxieCallBack {
    boolean callback(MoxieContext moxieContext, MoxieCallBackData data);
}
