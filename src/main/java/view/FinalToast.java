/*
 * Shows a string resource as a short toast; strId must name a string resource.
 */
package view;

import android.content.Context;
import android.widget.Toast;

public class FinalToast {

    /** 以字符串资源显示短提示 */
    public static void ErrorStrId(Context context, int strId) {
        Toast.makeText(context, strId, Toast.LENGTH_SHORT).show();
    }
}
