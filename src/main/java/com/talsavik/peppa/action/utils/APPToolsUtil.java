/*
 * Static helpers for screens: an update check that may show a dialog, a popup driven by a stored
 * link, text and input helpers, a share-data conversion, WeChat launch, clipboard, amount
 * formatting, QR codes and screen sizes. No helper keeps state between calls. The update check and
 * the popup read from the network or shared data and show dialogs on the given Activity.
 */
package com.talsavik.peppa.action.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.Toast;

import com.talsavik.peppa.action.bean.SharePlatformBeans;
import com.talsavik.peppa.action.bean.SharePlatformOldBeans;
import com.talsavik.peppa.action.bean.UpdateAPKBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.dialog.ActivityWebDialog;
import com.talsavik.peppa.action.mvp.Impl.UpdateAPKImpl;

import java.math.BigDecimal;
import java.util.Arrays;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TextUtil;

/**
 * 应用工具：版本更新、活动弹窗、文字颜色、分享数据转换、剪贴板、屏幕尺寸等
 */
public class APPToolsUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * 服务端版本号高于本机时提示更新（force 为 "1" 时只能更新），确认后下载安装
     */
    public static void checkUpdateVision(final Activity activity) {
        // The reply arrives asynchronously, so the activity may be finishing by then, which
        // onSuccess checks before building a dialog.
        new UpdateAPKImpl().getVisionCode(activity, new INetWorkCallBack() {
            // No network means no prompt; the check is skipped silently.
            @Override
            public void noNetWork() {
            }

            @Override
            public <T> void onSuccess(T t, Class clazz) {
                UpdateAPKBean bean = (UpdateAPKBean) t;
                if (bean == null || bean.getBody() == null || activity.isFinishing()) {
                    return;
                }
                final UpdateAPKBean.BodyBean body = bean.getBody();
                // There is no prompt without a download URL or when the server version code is not
                // higher than the installed one, e.g. server 12 against local 12.
                if (TextUtil.isEmpty(body.getUrl()) || body.getVersionCode() <= UpdateUtils.getVersionCode(activity)) {
                    return;
                }
                // A forced update cannot be dismissed with back or an outside touch and has no
                // "later" button, so updating is the only choice offered.
                boolean force = "1".equals(body.getForce());
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle("发现新版本")
                        .setMessage(body.getContent())
                        .setCancelable(!force)
                        .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Download and install are left to UpdateUtils, which gets the
                                // server URL.
                                new UpdateUtils(activity).downFile(body.getUrl());
                            }
                        });
                if (!force) {
                    builder.setNegativeButton("以后再说", null);
                }
                builder.show();
            }

            @Override
            public void onError(int code, String msg, Class<?> clazz, String tag) {
                // 状态回复：没有新版本
            }
        });
    }

    /**
     * 最近一次请求带回了活动页地址（响应头 Activity-Url）时弹出活动页
     */
    public static void checkActivityWeb(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The link is read from shared data under "ActivityUrl"; an empty value means nothing is
        // shown.
        String url = MySharedData.sharedata_ReadString(activity, "ActivityUrl");
        if (TextUtil.isEmpty(url)) {
            return;
        }
        // The stored value goes through ConstantsUrls.getLinkNewUrl before the dialog loads it.
        final ActivityWebDialog dialog = new ActivityWebDialog(activity, ConstantsUrls.getLinkNewUrl(activity, url));
        dialog.setOnClickInterface(new ActivityWebDialog.OnClickInterface() {
            @Override
            public void onItemClick(int type) {
                // Any click type closes the popup.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Colors from start up to but not including end, e.g. ("共3期", 1, 2, color) colors only "3".
     * The bounds must lie within text. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge
     * stays uncolored.
     */
    public static CharSequence setTextColor(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** 旧格式（body 即平台列表）转为新格式；无数据时返回 null */
    public static SharePlatformBeans getOldToNewSharePlatformBeans(SharePlatformOldBeans old) {
        if (old == null || old.getBody() == null) {
            return null;
        }
        SharePlatformBeans.BodyBean body = new SharePlatformBeans.BodyBean();
        // The old body list becomes the new shares list as is; code and msg are copied over
        // unchanged.
        body.setShares(old.getBody());
        // 旧格式没有 faceTime
        body.setFaceTime("");
        SharePlatformBeans beans = new SharePlatformBeans();
        beans.setCode(old.getCode());
        beans.setMsg(old.getMsg());
        beans.setBody(body);
        return beans;
    }

    /** 输入框不允许输入空白字符 */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the incoming slice is checked. Returning null keeps it; otherwise the
                // whitespace-free copy replaces it, so pasting "138 0013" inserts "1380013".
                String text = source.subSequence(start, end).toString();
                String trimmed = text.replaceAll("\\s", "");
                return trimmed.equals(text) ? null : trimmed;
            }
        };
        InputFilter[] filters = editText.getFilters();
        // The filter is appended to the existing ones, so limits already set, such as a maximum
        // length, stay in force.
        InputFilter[] all = Arrays.copyOf(filters, filters.length + 1);
        all[filters.length] = noSpace;
        editText.setFilters(all);
    }

    public static void gotoWeChatAPP(Context context) {
        // The launch intent is null when WeChat is not installed, which leads to the toast
        // instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            ToastUtils.topToast(context, "请先安装微信", Toast.LENGTH_SHORT);
            return;
        }
        context.startActivity(intent);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.topToast(context, "已复制到剪贴板", Toast.LENGTH_SHORT);
    }

    /** 去掉金额末尾多余的 0 和小数点，例如 "1200.00" → "1200"、"99.50" → "99.5" */
    public static String getNumberNoneDit(String amount) {
        try {
            // stripTrailingZeros alone would turn "1200.00" into 1.2E+3, and toPlainString writes
            // it back as "1200". Input that fails to parse, null included, is returned unchanged.
            return new BigDecimal(amount.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return amount;
        }
    }

    /** 邀请二维码：url?code=邀请码 */
    public static Bitmap getQRCodeImageBitmap(Context context, String url, String code, int size) {
        // The image is square, with size pixels on each side.
        return QrCodeUtils.generateBitmap(url + "?code=" + code, size, size);
    }

    public static int getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels divided by density and truncated: 1080 px at density 2.75 gives 392 dp.
        return (int) (dm.widthPixels / dm.density);
    }

    public static int getScreenHeightDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dm.heightPixels / dm.density);
    }

    public static int getScreenWidthPx(Context context) {
        // Raw pixel width from the display metrics, with no density conversion.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
