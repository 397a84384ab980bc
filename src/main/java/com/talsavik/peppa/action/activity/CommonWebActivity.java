/*
 * Shows a web page in a BridgeWebView and lets that page's JavaScript drive the activity through
 * named bridge handlers. onCreate reads the title and URL from the launching Intent, loads the
 * stored PassWordBean, then configures the WebView, registers the handlers and loads the URL
 * through ConstantsUrls.getLinkNewUrl. Handlers can close the page, step back, add a right-hand
 * header item, start login, open other screens, or hand over a share list. Sharing first requests
 * storage permission, and permissionSuccess then opens the share popup or builds a QR code.
 * first_url stops back navigation at the starting page, and every activity result reloads mUrl.
 */
package com.talsavik.peppa.action.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.activity.users.ShareContactsActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.JSData;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.SharePlatformBeans;
import com.talsavik.peppa.action.bean.SharePlatformOldBeans;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.JavaScriptInterface;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.utils.QrCodeUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Type;
import java.util.ArrayList;

import utils.MySharedData;
import utils.TextUtil;

public class CommonWebActivity extends ParentActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.igv_head_right)
    ImageView igvHeadRight;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.webv_content)
    BridgeWebView mWebvContent;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.lly_tip)
    LinearLayout mLlyTip;
    private Context mContext;
    /**
     * first_url keeps the URL the activity was opened with, so gotoBack can tell when the WebView
     * is back on its starting page.
     */
    private String mUrl = "", mTitle = "", first_url = "";
    private int type = 1;
    protected JavaScriptInterface javaScriptInterface;
    /**
     * Request codes route the outcome in permissionSuccess (REQUEST_QR_CODE, REQUEST_SHARED_CODE)
     * and mark the ShareContactsActivity launch (REQUEST_SHARE_CONTACTS).
     */
    private int REQUEST_QR_CODE = 100, REQUEST_SHARED_CODE = 103, REQUEST_SHARE_CONTACTS = 10;
    /**
     * Side length in pixels of the square QR bitmap; it is used for both width and height.
     */
    private int QRCODE_LENGTH = 250;
    private PassWordBean passWordBean = new PassWordBean();
    /**
     * Set by the QR-code click before permission is requested, then read in permissionSuccess once
     * permission is granted.
     */
    private SharePlatformBeans.BodyBean.SharesBean shareMode = null;
    private PopupWindowManager windowManager;
    private SharePlatformBeans ShareBodyBean = null;
    /**
     * Stays null until the page sends "Add RightItem"; the header right-click opens its URL, and
     * bridge handlers that declare a local of the same name leave this field untouched.
     */
    private JSData mJsData = null;
    /**
     * JSON replies sent back through CallBackFunction: code 200 after a handler acts, 500 when
     * share parsing throws.
     */
    private String JSsuccess = "{\"msg\":\"成功\",\"code\":200}";
    private String JSFail = "{\"msg\":\"解析失败\",\"code\":500}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the layout for the soft keyboard and keeps the keyboard hidden when the activity
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_common_web);
        ButterKnife.bind(this);
        mContext = this;
        mTitle = getIntent().getStringExtra("title");
        // Without a "title" extra, the header falls back to the app name string until the page
        // reports its own title.
        if (mTitle == null) {
            mTitle = getString(R.string.app_name_pkg);
        }
        setHeadName(tvHeadName, mTitle);
        mUrl = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 1);
        first_url = mUrl;
        // Loads the stored PassWordBean; permissionSuccess reloads it before building a QR code.
        passWordBean = MySharedData.getAllDate(mContext, passWordBean);
        initView();
    }

    private void initView() {
        initWebView();
        initBridgeWebView();
        // Tapping the tip shows mLlyTip and loads mUrl again, rewritten by getLinkNewUrl.
        mTvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlyTip.setVisibility(View.VISIBLE);
                mWebvContent.loadUrl(ConstantsUrls.getLinkNewUrl(CommonWebActivity.this, mUrl));
            }
        });
    }

    /**
     * Applies every setting, the JavaScript interface and the chrome client before loadUrl at the
     * end, so the first request already runs with them.
     */
    protected void initWebView() {
        WebSettings settings = mWebvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);//允许访问文件
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        settings.setNeedInitialFocus(false);
        settings.setLoadsImagesAutomatically(true);//自动加载图片
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setSaveFormData(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        mWebvContent.requestFocus();
        javaScriptInterface = new JavaScriptInterface();
        // Exposes javaScriptInterface to page scripts as the global object named "android",
        // alongside the bridge handlers.
        mWebvContent.addJavascriptInterface(javaScriptInterface, "android");
        mWebvContent.setWebChromeClient(mWebChromeClient);
        javaScriptInterface.setCallBackListener(new JavaScriptInterface.CallBackListener() {
            @Override
            public void callBack(String url, int type) {
                // Only callback type 90002 does anything here: it closes the activity with no exit
                // animation.
                if (type == 90002) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }
        });
        settings.setDefaultTextEncodingName("UTF-8");
        mWebvContent.loadUrl(ConstantsUrls.getLinkNewUrl(this, mUrl));
    }

    private void initBridgeWebView() {
        // Each handler name must match the name the page script calls; after acting, most handlers
        // reply with JSsuccess.
        mWebvContent.registerHandler("Page Close", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
                function.onCallBack(JSsuccess);
            }
        });
        mWebvContent.registerHandler("Page Back", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                gotoBack();
                function.onCallBack(JSsuccess);
            }
        });
        mWebvContent.registerHandler("Add RightItem", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Empty data or a null parse returns without calling function, so the page
                // receives no reply at all.
                if (TextUtil.isEmpty(data)) {
                    return;
                }
                JSData mJsData = new Gson().fromJson(data, JSData.class);
                if (mJsData == null) {
                    return;
                }
                setTitleRightText(mJsData);
                function.onCallBack(JSsuccess);
            }
        });
        mWebvContent.registerHandler("Login", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Stores the current mUrl under "WebUrl", then opens RegisteredPhoneActivity with
                // request code 212; when it returns, onActivityResult reloads the page.
                MySharedData.sharedata_WriteString(CommonWebActivity.this, "WebUrl", mUrl);
                startActivityForResult(new Intent(CommonWebActivity.this, RegisteredPhoneActivity.class), 212);
                function.onCallBack(JSsuccess);
            }
        });
        mWebvContent.registerHandler("Open Page", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (TextUtil.isEmpty(data)) {
                    return;
                }
                JSData mJsData = new Gson().fromJson(data, JSData.class);
                if (mJsData == null) {
                    return;
                }
                if (mJsData.getUrl().startsWith("http")) {
                    startActivity(new Intent(mContext, MyWebViewActivity.class).putExtra(MyWebViewActivity.WEB_URL, mJsData.getUrl()));
                } else {
                    if (mJsData.getUrl().startsWith("fnd://inviter/list")) {
                        startActivity(new Intent(mContext, MySharedInvitationListActivity.class));
                    } else if (mJsData.getUrl().startsWith("fnd://wallet/withdraw")) {
                        startActivity(new Intent(mContext, MyMoneyBagActivity.class));
                    }
                }
                function.onCallBack(JSsuccess);
            }
        });
        mWebvContent.registerHandler("Share Page", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (TextUtil.isEmpty(data)) {
                    return;
                }
                // data must be a JSON array of SharesBean; it is wrapped in SharePlatformOldBeans
                // and converted by APPToolsUtil; a null result returns with no reply, otherwise
                // the popup opens later in permissionSuccess.
                try {
                    Type listType = new TypeToken<ArrayList<SharePlatformBeans.BodyBean.SharesBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    SharePlatformOldBeans entity = new SharePlatformOldBeans();
                    entity.setBody((ArrayList<SharePlatformBeans.BodyBean.SharesBean>) gson.fromJson(data, listType));
                    ShareBodyBean = APPToolsUtil.getOldToNewSharePlatformBeans(entity);
                    if (ShareBodyBean == null) {
                        return;
                    }
                    requestPermissionInfo(REQUEST_SHARED_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    function.onCallBack(JSsuccess);
                } catch (Exception e) {
                    function.onCallBack(JSFail);
                    e.getStackTrace();
                    Toast.makeText(mContext, "解析错误", 0).show();
                }
            }
        });
    }

    /**
     * When the page reports a non-empty title, it replaces the header text; the tvHeadName null
     * check covers a callback arriving after the views are unbound.
     */
    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtil.isEmpty(title) && tvHeadName != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setHeadName(tvHeadName, title);
                    }
                });
            }
        }
    };

    //分享的框
    private void ShareWindow(SharePlatformBeans.BodyBean entity) {
        // The popup needs both the share list and getFaceTime to be non-null; otherwise nothing is
        // shown.
        if (entity == null || entity.getShares() == null || entity.getFaceTime() == null) {
            return;
        }
        // Kept in a field so showQRCodeImage can later show the QR code through this same popup
        // manager.
        windowManager = new PopupWindowManager(this);
        windowManager.showSharePlatform(entity, new PopupWindowManager.OnPlatformClickListener() {
            @Override
            public void onPlactformQRCodeClick(SharePlatformBeans.BodyBean.SharesBean shares) {
                //生成二维码
                shareMode = shares;
                // The QR code is built only after permission is granted, through permissionSuccess
                // with REQUEST_QR_CODE, so the chosen platform is saved first.
                requestPermissionInfo(REQUEST_QR_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }

            @Override
            public void onPlactformContactsClick(SharePlatformBeans.BodyBean.SharesBean shareMode) {
                // Passes the platform's content and id to ShareContactsActivity; its result also
                // reloads the page through onActivityResult.
                Intent intent = new Intent(mContext, ShareContactsActivity.class);
                intent.putExtra(ShareContactsActivity.CONTACT_STR, shareMode.getContent());
                intent.putExtra(ShareContactsActivity.SHARE_ID, shareMode.getId());
                startActivityForResult(intent, REQUEST_SHARE_CONTACTS);
            }
        }, 1);
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        if (requestCode == REQUEST_SHARED_CODE) {
            // Opens the popup only when the "Share Page" handler has produced a body; a grant
            // arriving without one does nothing.
            if(ShareBodyBean != null && ShareBodyBean.getBody() != null) {
                ShareWindow(ShareBodyBean.getBody());
            }
        } else if (requestCode == REQUEST_QR_CODE) {
            if (shareMode == null) {
                showToast("获取数据失败");
                return;
            }
            // Re-reads stored data so the QR code carries the current plain number instead of the
            // value loaded in onCreate.
            passWordBean = MySharedData.getAllDate(this, passWordBean);
            showQRCodeImage(shareMode.getShareLink(), passWordBean.getPlainNum());
        }
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
    }

    void showQRCodeImage(String url, String plainNum) {
        Bitmap qrcode = QrCodeUtils.generateBitmap(url + "?code=" + plainNum, QRCODE_LENGTH, QRCODE_LENGTH);
        Bitmap bitmap = QrCodeUtils.addLogoQRcode(qrcode, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
        // windowManager is set only by ShareWindow, so without an open share popup the bitmap is
        // built but never shown.
        if (windowManager != null) {
            windowManager.showQrCode(bitmap, plainNum);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so its share flow can finish, then reloads mUrl for
        // every request code, including login and contacts.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        mWebvContent.loadUrl(ConstantsUrls.getLinkNewUrl(this, mUrl));
    }

    @OnClick({R.id.tv_back, R.id.tv_head_right, R.id.igv_head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                gotoBack();
                break;
            case R.id.tv_head_right:
            case R.id.igv_head_right:
                // Before the page has added a right item, mJsData is null and clicks on either
                // header view are ignored.
                if (mJsData != null) {
                    Intent intent = new Intent(this, MyWebViewActivity.class);
                    intent.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.getLinkNewUrl(this, mJsData.getUrl()));
                    intent.putExtra(MyWebViewActivity.WEB_TITLE, mJsData.getTitle());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to gotoBack, and super is skipped so the default back handling cannot
        // also close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gotoBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 按返回键时的调用方法
     */
    private void gotoBack() {
        // Moves back only while history exists and the WebView is not on first_url; e.g. opened at
        // A then moved to B, back returns to A, and back again on A finishes even if earlier
        // history entries remain.
        if (mWebvContent.canGoBack() && !first_url.equals(mWebvContent.getUrl())) {
            mWebvContent.goBack();
        } else {
            finish();
        }
    }

    private void setTitleRightText(JSData mJsData) {
        this.mJsData = mJsData;
        // An empty title shows the image view instead, loading the image only when its URL starts
        // with "http"; otherwise the text view shows the title.
        if (TextUtil.isEmpty(mJsData.getTitle())) {
            igvHeadRight.setVisibility(View.VISIBLE);
            tvHeadRight.setVisibility(View.GONE);
            if (!TextUtil.isEmpty(this.mJsData.getImage()) && this.mJsData.getImage().startsWith("http")) {
                ImageLoader.getInstance().displayImage(this.mJsData.getImage(), igvHeadRight);
            }
        } else {
            tvHeadRight.setText(mJsData.getTitle());
            igvHeadRight.setVisibility(View.GONE);
            tvHeadRight.setVisibility(View.VISIBLE);
        }
    }
}
