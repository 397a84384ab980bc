/*
 * Shows the user's invitation code, invitee count and banner, and offers sharing. onCreate loads
 * the saved user data and asks the presenter for invitation data, which arrives in getDatas. The
 * share button requests storage permission and then fetches share platforms, which
 * showSharesPlatform shows in a popup. A QR pick in that popup stores the platform and requests
 * permission again to draw its QR code, while a contacts pick opens ShareContactsActivity.
 * invitionBean, shareMode and shareType are shared across these callbacks and decide which content
 * the QR code holds.
 */
package com.talsavik.peppa.action.activity.users;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MySharedInvitationListActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.InvitationsBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.SharePlatformBeans;
import com.talsavik.peppa.action.bean.SharePlatformOldBeans;
import com.talsavik.peppa.action.mvp.presenter.InvitationPresenter;
import com.talsavik.peppa.action.mvp.view.IShareView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.utils.QrCodeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.UMShareAPI;

import utils.MySharedData;

public class ShareIndexActivity extends ParentActivity implements IShareView {

    @BindView(R.id.tv_invate_code)
    TextView tvInvateCode;
    @BindView(R.id.rl_invate_code)
    RelativeLayout rlInvateCode;
    @BindView(R.id.tv_invate_number)
    TextView tvInvateNumber;
    @BindView(R.id.rl_invate_number)
    RelativeLayout rlInvateNumber;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.wv_webView)
    WebView wvWebView;
    private ShareIndexActivity mActivity;
    private InvitationPresenter presenter;
    private PopupWindowManager windowManager;

    /**
     * Overwritten by stored data in initUI; its user id is used for both presenter requests.
     */
    private PassWordBean passWordBean = new PassWordBean();
    /**
     * Separate request codes let permissionSuccess tell a platform fetch from a QR display.
     */
    private int REQUEST_QR_CODE = 104;
    private int REQUEST_SHARED_CODE = 105;
    /**
     * Passed to the QR bitmap builder as its size.
     */
    private  int QRCODE_LENGTH = 250;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.share_yaoqing));
        presenter = new InvitationPresenter(mActivity, mActivity);
        windowManager = new PopupWindowManager(mActivity);
        initUI();
        //加载webview
        initWebView();


    }

    private void initUI() {
        showLoading();
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        presenter.getInvitions(passWordBean.getUserID());
    }

    protected void initWebView() {
        WebSettings settings = wvWebView.getSettings();
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from LOLLIPOP, hence the check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSaveFormData(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // A failure on the main frame hides the web view, while a failure on a sub-resource on the
        // request-based overload leaves it shown. The older overload hides the web view on any
        // error.
        wvWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    wvWebView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                wvWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @OnClick({R.id.btn_share, R.id.tv_back, R.id.rl_invate_code, R.id.rl_invate_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // shareType 1 marks the platform flow and 0 the invitation-code row. Both ask for
                // storage permission, but under different request codes.
                shareType = 1;
                requestPermissionInfo(REQUEST_SHARED_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_invate_code:
                shareType = 0;
                requestPermissionInfo(REQUEST_QR_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            case R.id.rl_invate_number:
                // Opens the list of invitees.
                Intent intent = new Intent(mActivity, MySharedInvitationListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // The share code fetches platforms. The QR code shows either the invitation QR content
        // (shareType 0) or the chosen platform's link. For example, tapping the code row before
        // getDatas has run finds invitionBean null and shows an error toast.
        if (requestCode == REQUEST_SHARED_CODE) {
            showLoading();
            presenter.getSharesLits(passWordBean.getUserID());
        } else if (requestCode == REQUEST_QR_CODE) {

            if (shareType == 0) {
                if (invitionBean == null || invitionBean.getBody().getQrcodeContent() == null || invitionBean.getBody().getQrcodeContent().length() <= 0) {
                    showToast("获取数据失败");
                } else {
                    showQRCodeImage(invitionBean.getBody().getQrcodeContent(), invitionBean.getBody().getInvitationCode());
                }


            } else {

                if (shareMode == null) {
                    showToast("获取数据失败");
                } else {
                    showQRCodeImage(shareMode.getShareLink(), shareMode.getInvitationCode());
                }
            }


        }
    }


    @Override
    public void getDatas(InvitationsBean invitationsBean) {

        // Kept so the invitation QR can be drawn later from its content.
        this.invitionBean = invitationsBean;
        tvInvateCode.setText(invitationsBean.getBody().getInvitationCode());
        // The count is shown with a unit suffix appended.
        tvInvateNumber.setText(invitationsBean.getBody().getInviteeCount() + "人");
        wvWebView.loadUrl(invitationsBean.getBody().getBannerLinkUrl());
        // The banner image loads only when its URL is non-empty; the link itself goes straight to
        // the web view.
        if (invitationsBean.getBody().getBannerPicUrl() != null && invitationsBean.getBody().getBannerPicUrl().length() > 0) {
            ImageLoader.getInstance().displayImage(invitationsBean.getBody().getBannerPicUrl(), ivBg);
        }
    }

    private SharePlatformBeans.BodyBean.SharesBean shareMode;

    @Override
    public void showSharesPlatform(SharePlatformOldBeans sharePlatformBeanC) {


        if (sharePlatformBeanC.getBody() == null || sharePlatformBeanC.getBody() == null) {
            return;
        }

        // Converts the old bean into the new one; a null result shows no popup.
        SharePlatformBeans sharePlatformBeans = APPToolsUtil.getOldToNewSharePlatformBeans(sharePlatformBeanC);
        if (sharePlatformBeans == null) {
            return;
        }

        windowManager.showSharePlatform(sharePlatformBeans.getBody(), new PopupWindowManager.OnPlatformClickListener() {
            @Override
            public void onPlactformQRCodeClick(SharePlatformBeans.BodyBean.SharesBean sharesBean) {
                // Storing the platform before the permission request lets permissionSuccess read
                // its link and code.
                shareType = 1;
                shareMode = sharesBean;
                requestPermissionInfo(REQUEST_QR_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }

            @Override
            public void onPlactformContactsClick(SharePlatformBeans.BodyBean.SharesBean sharesBean) {
                // Passes the content and id under the extra keys that ShareContactsActivity reads.
                Intent intent = new Intent(mActivity, ShareContactsActivity.class);
                intent.putExtra(ShareContactsActivity.CONTACT_STR, sharesBean.getContent());
                intent.putExtra(ShareContactsActivity.SHARE_ID, sharesBean.getId());
                startActivityForResult(intent, REQUEST_SHARE_CONTACTS);

            }
        }, 0);

    }

    private InvitationsBean invitionBean;
    public int REQUEST_SHARE_CONTACTS = 10;

    public int shareType = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the one from ShareContactsActivity, is forwarded to UMShareAPI;
        // nothing else here handles it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Builds a QR bitmap from url and invitationCode, overlays the launcher icon as a logo, and
     * shows it in the popup.
     */
    private void showQRCodeImage(String url, String invitationCode) {
        Bitmap bitmap = APPToolsUtil.getQRCodeImageBitmap(this, url, invitationCode, QRCODE_LENGTH);
        bitmap = QrCodeUtils.addLogoQRcode(bitmap, BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher));
        windowManager.showQrCode(bitmap, invitationCode);
    }
}
