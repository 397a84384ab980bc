/*
 * Lazily builds one Universal Image Loader DisplayImageOptions and returns that same instance on
 * later calls.
 */
package comm.fengniao.librarycommon.config;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageLoadOptions {

    private static DisplayImageOptions options;

    /** 内存与磁盘缓存、按视图尺寸缩放的默认显示配置 */
    public static DisplayImageOptions getLoadOptions() {
        if (options == null) {
            // RGB_565 uses two bytes per pixel instead of four and drops alpha, halving bitmap
            // memory.
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return options;
    }
}
