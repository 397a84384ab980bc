/*
 * Builds the app's standard loading dialog with a fixed loading message; callers show and dismiss
 * it.
 */
package view;

import android.app.Dialog;
import android.content.Context;

import com.talsavik.peppa.action.utils.MyLoadingDialog;

public class GetProgressDialog {

    /** 默认加载框（未显示） */
    public static Dialog getProgressDialog(Context context) {
        return MyLoadingDialog.getProgressDialog(context, "加载中...");
    }
}
