/*
 * Reads one value from the application meta-data of the app's own manifest, falling back to an
 * empty string.
 */
package comm.fengniao.librarycommon.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelNameUitl {

    /** 读取 application 的 meta-data（如 UMENG_CHANNEL），没有时返回 "" */
    public static String getChannelNameApplication(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Non-string values such as numbers come back through toString; a missing bundle or
            // key gives "".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
