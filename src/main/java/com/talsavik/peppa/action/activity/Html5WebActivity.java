/*
 * Hosts an HTML5 page in a BridgeWebView and answers named bridge calls from its JavaScript:
 * closing or going back, adding a title-bar right item, starting login, opening web or native
 * pages, and sharing. onCreate reads the title and url extras, keeps the starting url in first_url
 * and loads the page through ConstantsUrls.getLinkNewUrl. The page is loaded again the same way
 * after every activity result and when the tip is tapped. Sharing runs in stages: the Share Page
 * handler parses the share list and asks for storage permission, permissionSuccess opens the share
 * popup, and choosing QR asks again before showQRCodeImage draws into that same popup. Back from
 * the key, the header button or the page walks web history until the first url is shown again.
 */
package com.talsavik.peppa.action.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.talsavik.peppa.action.utils.MyBridgeWebViewClient;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.utils.QrCodeUtils;
import com.talsavik.peppa.action.utils.StrRes;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.UMShareAPI;

import comm.fengniao.librarycommon.utils.FileUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

import utils.MySharedData;
import utils.TextUtil;

public class Html5WebActivity extends ParentActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.igv_head_right)
    ImageView igvHeadRight;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.webv_content)
    BridgeWebView mWebvContent;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.lly_tip)
    LinearLayout mLlyTip;
    private Context mContext;
    private String mUrl = "";
    private String mTitle = "";
    /**
     * Url the page opened with; gotoBack finishes the activity instead of going back once the
     * WebView shows this url again.
     */
    private String first_url = "";
    /**
     * Request codes passed to requestPermissionInfo and matched again in permissionSuccess to pick
     * the next sharing step.
     */
    private int REQUEST_QR_CODE = 100;
    private int REQUEST_SHARED_CODE = 103;
    private PopupWindowManager windowManager;

    /**
     * Request code for the contacts share; onActivityResult does not check it and reloads the page
     * for it like for any other result.
     */
    private int REQUEST_SHARE_CONTACTS = 10;//分享到联系人
    /**
     * Side of the square QR bitmap, used for both width and height.
     */
    private int QRCODE_LENGTH = 250;//二维码

    /**
     * Refilled from MySharedData in onCreate and again before each QR code; its plain number
     * becomes the code query parameter.
     */
    private PassWordBean passWordBean = new PassWordBean();//邀请码

    /**
     * Set by the popup's QR click and read in permissionSuccess once the permission request has
     * come back.
     */
    private SharePlatformBeans.BodyBean.SharesBean shareMode = null;//分享信息
    /**
     * Built by the Share Page handler and read when the REQUEST_SHARED_CODE permission is granted.
     */
    private SharePlatformBeans ShareBodyBean = null;//分享数据集合

    /**
     * Written only by setTitleRightText; while it is null the header's right items do nothing on
     * click.
     */
    private JSData mJsData = null;//标题栏右方H5交互参数
    /**
     * JSON reply that every handler sends back to the page on success.
     */
    private String JSsuccess = "{\"msg\":\"成功\",\"code\":200}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode lets the soft keyboard shrink the layout instead of covering inputs in the
        // page; the keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_html5_web);
        // Must run before any view field is used; setHeadName just below reads tvHeadName.
        ButterKnife.bind(this);
        mContext = this;
        // Without a title extra the header shows the app name until the page reports its own
        // title.
        mTitle = getIntent().getStringExtra("title");
        if (mTitle == null)
            mTitle = getString(R.string.app_name_pkg);

        setHeadName(tvHeadName, mTitle);

        mUrl = getIntent().getStringExtra("url");
        // first_url keeps this starting value for the comparison in gotoBack.
        first_url = mUrl;

        passWordBean = MySharedData.getAllDate(mContext, passWordBean);

        initView();

    }

    private void initView() {
        // initWebView already starts the first load; the bridge client and handlers are installed
        // right after it.
        initWebView();

        initBridgeWebView();

        // Tapping the tip shows the tip layout and loads the page again from mUrl.
        mTvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlyTip.setVisibility(View.VISIBLE);
                mWebvContent.loadUrl(ConstantsUrls.getLinkNewUrl(Html5WebActivity.this, mUrl));
            }
        });
    }

    /**
     * 初始化加载H5的控件设置参数
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        WebSettings settings = mWebvContent.getSettings();

        settings.setJavaScriptEnabled(true);

        settings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setDomStorageEnabled(true);

        settings.setAllowFileAccess(true);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setNeedInitialFocus(false);

        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setSaveFormData(true);

        // Cached copies are used even when stale; the network is used only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);

        // The cache folder is created first so the database and app cache paths point at an
        // existing directory.
        FileUtil.makeRootDirectory(StrRes.SAVE_REAL_WEB_CACHE_PATH);
        settings.setDatabasePath(StrRes.SAVE_REAL_WEB_CACHE_PATH);
        settings.setAppCachePath(StrRes.SAVE_REAL_WEB_CACHE_PATH);
        settings.setAppCacheEnabled(true);

        mWebvContent.requestFocus();
        mWebvContent.setWebChromeClient(mWebChromeClient);
        settings.setDefaultTextEncodingName("UTF-8");

        // The url from the intent is passed through getLinkNewUrl before loading; the other loads
        // in this class do the same.
        mWebvContent.loadUrl(ConstantsUrls.getLinkNewUrl(Html5WebActivity.this, mUrl));
    }

    private void initBridgeWebView() {
        // The client gets mLlyTip so it can work with the tip layout during loading.
        mWebvContent.setWebViewClient(new MyBridgeWebViewClient(mWebvContent, mLlyTip));

        mWebvContent.registerHandler("Page Close", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // finish only schedules closing, so the reply below still reaches the page.
                finish();
                //返回JS参数
                function.onCallBack(JSsuccess);
            }
        });

        mWebvContent.registerHandler("Page Back", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Same back rule as the hardware back key and the header button.
                gotoBack();
                //返回JS参数
                function.onCallBack(JSsuccess);
            }
        });

        mWebvContent.registerHandler("Add RightItem", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Empty data returns early and sends no reply to the page.
                if (TextUtil.isEmpty(data)) return;
                // This local hides the field; setTitleRightText copies it into the field so later
                // header clicks can use it.
                JSData mJsData = new Gson().fromJson(data, JSData.class);
                if (mJsData == null) return;
                setTitleRightText(mJsData);
                //返回JS参数
                function.onCallBack(JSsuccess);
            }
        });
        mWebvContent.registerHandler("Login", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Saves the current url under "WebUrl" before opening login with request code 212;
                // when login returns, onActivityResult reloads the page.
                MySharedData.sharedata_WriteString(Html5WebActivity.this, "WebUrl", mUrl);
                startActivityForResult(new Intent(Html5WebActivity.this, RegisteredPhoneActivity.class), 212);
                //返回JS参数
                function.onCallBack(JSsuccess);
            }
        });
        mWebvContent.registerHandler("Open Page", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (TextUtil.isEmpty(data)) return;
                JSData mJsData = new Gson().fromJson(data, JSData.class);
                if (mJsData == null) return;
                if (mJsData.getUrl().startsWith("http")) {//http 网页
                    startActivity(new Intent(mContext, MyWebViewActivity.class).putExtra(MyWebViewActivity.WEB_URL, mJsData.getUrl()));
                } else if (mJsData.getUrl().startsWith("fnd://inviter/list")) {//邀请用户列表
                    startActivity(new Intent(mContext, MySharedInvitationListActivity.class));
                } else if (mJsData.getUrl().startsWith("fnd://wallet/withdraw")) {//跳转提现页面
                    startActivity(new Intent(mContext, MyWithdrawActivity.class));
                }
                //返回JS参数
                function.onCallBack(JSsuccess);
            }
        });

        mWebvContent.registerHandler("Share Page", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (TextUtil.isEmpty(data)) return;
                try {
                    // The data is a JSON array of share entries; it is wrapped in the old bean
                    // shape and converted by APPToolsUtil into SharePlatformBeans.
                    Type type = new TypeToken<ArrayList<SharePlatformBeans.BodyBean.SharesBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    SharePlatformOldBeans sharePlatformOldBeans = new SharePlatformOldBeans();
                    sharePlatformOldBeans.setBody((ArrayList) gson.fromJson(data, type));
                    ShareBodyBean = APPToolsUtil.getOldToNewSharePlatformBeans(sharePlatformOldBeans);
                    if (ShareBodyBean == null) return;
                    // The popup is not shown here; permissionSuccess opens it once storage
                    // permission is granted.
                    requestPermissionInfo(REQUEST_SHARED_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    //返回JS参数
                    function.onCallBack(JSsuccess);
                } catch (Exception e) {
                    // A parse failure sends code 500 back to the page and shows a toast.
                    function.onCallBack("{\"msg\":\"解析失败\",\"code\":500}");
                    e.getStackTrace();
                    Toast.makeText(mContext,"解析错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //分享
    private void ShareWindow(SharePlatformBeans.BodyBean bodyBeans) {
        // Nothing is shown unless the body, its shares and its faceTime are all present.
        if (bodyBeans == null || bodyBeans.getShares() == null || bodyBeans.getFaceTime() == null)
            return;
        // The manager is kept in the field so showQRCodeImage can later draw the QR code in this
        // same popup.
        windowManager = new PopupWindowManager(this);
        windowManager.showSharePlatform(bodyBeans, new PopupWindowManager.OnPlatformClickListener() {
            /** APP内的二维码分享 */
            @Override
            public void onPlactformQRCodeClick(SharePlatformBeans.BodyBean.SharesBean sharePlatformBeans) {
                // Stores the chosen entry and asks for permission; the QR code is drawn from
                // permissionSuccess.
                shareMode = sharePlatformBeans;
                requestPermissionInfo(REQUEST_QR_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }

            /** 通讯录的分享操作*/
            @Override
            public void onPlactformContactsClick(SharePlatformBeans.BodyBean.SharesBean sharePlatformBeans) {
                //分享 --> 通讯录  REQUEST_SHARE_CONTACTS
                Intent intent = new Intent(mContext, ShareContactsActivity.class);
                // Content and id go to ShareContactsActivity; the result comes back under
                // REQUEST_SHARE_CONTACTS.
                intent.putExtra(ShareContactsActivity.CONTACT_STR, sharePlatformBeans.getContent());
                intent.putExtra(ShareContactsActivity.SHARE_ID, sharePlatformBeans.getId());
                startActivityForResult(intent, REQUEST_SHARE_CONTACTS);
            }
        }, 1);
    }

    /**
     * 请求权限成功的处理方法
     *
     * @param requestCode 请求值
     */
    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only the two share codes are handled here; any other code goes no further than the
        // parent's handling.
        if (requestCode == REQUEST_SHARED_CODE) {
            // 分享功能
            if (ShareBodyBean != null && ShareBodyBean.getBody() != null) {
                ShareWindow(ShareBodyBean.getBody());
            }
        } else if (requestCode == REQUEST_QR_CODE) {
            //窗口二维码显示
            if (shareMode == null) {
                showToast("获取数据失败");
                return;
            }
            // Read again so the QR code uses the latest stored value rather than the one loaded in
            // onCreate.
            passWordBean = MySharedData.getAllDate(this, passWordBean);
            showQRCodeImage(shareMode.getShareLink(), passWordBean.getPlainNum());
        }
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
    }

    /**
     * 二维码的生成
     *
     * @param strUrl 内容
     * @param code   邀请码
     */
    void showQRCodeImage(String strUrl, String code) {
        Bitmap qrCode_Bitmap = QrCodeUtils.generateBitmap(strUrl + "?code=" + code, QRCODE_LENGTH, QRCODE_LENGTH);
        //二维码新增LOGO
        qrCode_Bitmap = QrCodeUtils.addLogoQRcode(qrCode_Bitmap, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
        // windowManager is set only in ShareWindow, so without an open share popup the bitmap is
        // not shown.
        if (windowManager != null) {
            windowManager.showQrCode(qrCode_Bitmap, code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sharing SDK needs the result forwarded to finish its own callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);// 分享用到
        // Every result reloads the page, whatever the request or result code, so the page reflects
        // login or sharing done elsewhere.
        mWebvContent.loadUrl(ConstantsUrls.getLinkNewUrl(Html5WebActivity.this, mUrl));
    }

    @OnClick({R.id.tv_back, R.id.igv_head_right, R.id.tv_head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                gotoBack();
                break;
            case R.id.igv_head_right:
            case R.id.tv_head_right:
                // Both right items open the url the page gave through Add RightItem, passed
                // through getLinkNewUrl, with its title.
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
        // Back is consumed and routed through gotoBack; returning true keeps the system from
        // closing the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gotoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void gotoBack() {
        // Example: opened at A and moved to B, back goes from B to A; at A the activity finishes
        // even if earlier history entries exist.
        if (mWebvContent.canGoBack() && !first_url.equals(mWebvContent.getUrl())) {
            mWebvContent.goBack();
        } else {
            finish();
        }
    }

    /**
     * Replaces the header title with the page title whenever the page reports a non-empty one.
     */
    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, final String title) {
            super.onReceivedTitle(view, title);

            // tvHeadName is null-checked because Html5WebActivity_ViewBinding.unbind sets it to
            // null.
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

    private void setTitleRightText(JSData mJsData) {
        Html5WebActivity.this.mJsData = mJsData;
        // No title means an icon item: the image view is shown and loaded only when the image is
        // an http url. With a title, e.g. "Rules", the text view shows it and the image view is
        // hidden.
        if (TextUtil.isEmpty(mJsData.getTitle())) {
            igvHeadRight.setVisibility(View.VISIBLE);
            tvHeadRight.setVisibility(View.GONE);

            if (!TextUtil.isEmpty(this.mJsData.getImage()) && this.mJsData.getImage().startsWith("http"))
                ImageLoader.getInstance().displayImage(this.mJsData.getImage(), igvHeadRight);

        } else {
            tvHeadRight.setText(mJsData.getTitle());
            igvHeadRight.setVisibility(View.GONE);
            tvHeadRight.setVisibility(View.VISIBLE);
        }
    }
}
