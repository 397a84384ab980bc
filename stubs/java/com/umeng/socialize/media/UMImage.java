// Stand-in for the UMeng share SDK: an image to share (nothing here can send it, so its URL is not kept).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle;

    public UMImage(Context context, String url) {
    }
}
