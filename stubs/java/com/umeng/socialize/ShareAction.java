// Stand-in for the UMeng share SDK: sharing needs the WeChat/QQ apps, which this host has not, so share() reports an error.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The content is not kept: nothing here can send it. */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reports onStart, then onError: the platform's app is not installed. */
    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        String app = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "QQ" : "微信";
        listener.onError(platform, new IllegalStateException("分享失败：未安装" + app + "客户端"));
    }
}
