/*
 * Shows the current user's invitation list and two ways to share an invitation. Pages come from
 * SharePersonPresenter: pulling down reloads page 1, and the result is passed to setDatas, which
 * replaces the adapter. Pulling up asks for the next page, which addDatas appends. When the list
 * has rows, an overlay-permission check leads to createFloatView, which adds a gift button to the
 * system WindowManager. isFolat is set true after each addView and false at each removeView, so
 * onPause, onDestroy and an empty list detach the button at most once. The commit button loads
 * share platforms into a popup that offers a QR code, generated after storage permission is
 * granted, or a contacts screen.
 */
package com.talsavik.peppa.action.activity.users;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.adapter.SharePersonsListAdapter;
import com.talsavik.peppa.action.api.HApplication;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.SharePersonsBean;
import com.talsavik.peppa.action.bean.SharePlatformBeans;
import com.talsavik.peppa.action.bean.SharePlatformOldBeans;
import com.talsavik.peppa.action.mvp.Impl.ISharesListsImpl;
import com.talsavik.peppa.action.mvp.presenter.SharePersonPresenter;
import com.talsavik.peppa.action.mvp.view.IInvitationListView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.PhoneRoomWindowManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.utils.QrCodeUtils;
import com.talsavik.peppa.action.view.FloatView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class InvitationListActivity extends ParentActivity implements IInvitationListView {
    /**
     * The activity itself, used as Context, as the presenter's view and as the host inside
     * anonymous callbacks.
     */
    InvitationListActivity mActivity;
    @BindView(R.id.btn_now_commit)
    Button btnNowCommit;
    @BindView(R.id.lly_none_data)
    LinearLayout llyNoneData;
    @BindView(R.id.lly_list)
    LinearLayout llyList;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.lv_listView)
    PullToRefreshListView lvListView;
    SharePersonPresenter personPresenter;
    SharePersonsListAdapter mAdapter;
    PopupWindowManager popupWindowManager;
    PassWordBean passWordBean = new PassWordBean();

    /**
     * One-based page number sent to the server as a string. Pull-down resets it to 1 and pull-up
     * increments it.
     */
    int PAGE = 1;
    String PAGE_SIZE = "10";
    WindowManager windowManager;
    private WindowManager.LayoutParams windowManagerParams;
    FloatView floatView;
    private int REQUEST_WINDOW = 88;
    private int REQUEST_SAVE = 66;
    /**
     * A result with this code makes onActivityResult return before the overlay-permission check.
     */
    private int REQUEST_SHARE_CONTACTS = 10;
    private int REQUEST_QR_CODE = 110;
    PhoneRoomWindowManager.OnWindowPermissionResultListener onWindowPermissionResultListener;
    /**
     * True exactly while floatView is attached to windowManager. Every add and remove path updates
     * it.
     */
    boolean isFolat = false;
    /**
     * Width and height passed to generateBitmap, so the QR image is 250 by 250.
     */
    int QRCODE_LENGTH = 250;
    /**
     * Holds the platform picked in the popup across the asynchronous permission request, so
     * permissionSuccess can read its share link.
     */
    SharePlatformBeans.BodyBean.SharesBean shareMode;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invatationlist);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.invitation_list));
        // The activity serves as both context and IInvitationListView, so list results come back
        // through setDatas and addDatas.
        personPresenter = new SharePersonPresenter(mActivity, mActivity);
        popupWindowManager = new PopupWindowManager(mActivity);
        initUIData();
    }

    /**
     * The listener is stored in a field so that onActivityResult can run it again after the user
     * returns from the permission screen. The isFolat check keeps repeated calls from setDatas or
     * onResume from adding a second button.
     */
    private void initWindowManager() {
        onWindowPermissionResultListener = new PhoneRoomWindowManager.OnWindowPermissionResultListener() {
            @Override
            public void onWindowPermissionSuccessful() {
                if (!isFolat) {
                    createFloatView(100);
                }
            }
        };
        PhoneRoomWindowManager.getIntenstance().isGetWindowPermission(getString(R.string.open_xuanfuqiu), mActivity, onWindowPermissionResultListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-shows the button only if it was created earlier, is currently detached, either by
        // onPause or by a click whose permission request was not granted, and the list is showing.
        if (!isFolat && floatView != null && llyList.getVisibility() == View.VISIBLE) {
            initWindowManager();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The button lives in the system window manager, not in this activity's layout, so it is
        // detached here. onResume re-requests it.
        if (isFolat) {
            windowManager.removeView(floatView);
            isFolat = false;
        }
    }

    void initUIData() {
        this.showLoading();
        // Credentials are reread from shared storage before each request, so the current user ID
        // is always sent.
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        personPresenter.getSharePersonsLists(PAGE + "", PAGE_SIZE, passWordBean.getUserID(), OkhttpUtil.GetUrlMode.NORMAL);
        // BOTH enables pull-down refresh and pull-up loading.
        lvListView.setMode(PullToRefreshBase.Mode.BOTH);
        lvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always starts over. For example, after pulling up to page 3, PAGE goes
                // back to 1 and page "1" is requested with size "10".
                PAGE = 1;
                passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                personPresenter.getSharePersonsLists(PAGE + "", PAGE_SIZE, passWordBean.getUserID(), OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request, so from page 1 this asks for page "2" with size
                // "10", using PULL_UP mode.
                PAGE++;
                passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                personPresenter.getSharePersonsLists(PAGE + "", PAGE_SIZE, passWordBean.getUserID(), OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.btn_now_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_now_commit:
                showSharePlatform();
                break;
        }
    }

    /**
     * Shows the loading indicator, fetches the share platforms for the current user, and opens the
     * platform popup on success. Both the success and error callbacks hide the indicator.
     */
    private void showSharePlatform() {
        showLoading();
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        new ISharesListsImpl().getShareLists(mActivity, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T mData, Class mClasss) {
                hideLoading();
                // The callback result is cast to the old bean type and converted to
                // SharePlatformBeans before the popup uses it.
                SharePlatformBeans beans = APPToolsUtil.getOldToNewSharePlatformBeans((SharePlatformOldBeans) mData);

                popupWindowManager.showSharePlatform(beans.getBody(), new PopupWindowManager.OnPlatformClickListener() {
                    @Override
                    public void onPlactformQRCodeClick(SharePlatformBeans.BodyBean.SharesBean mShare) {
                        shareMode = mShare;
                        // QR generation waits for storage permission. permissionSuccess continues
                        // with REQUEST_QR_CODE.
                        requestPermissionInfo(REQUEST_QR_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }

                    @Override
                    public void onPlactformContactsClick(SharePlatformBeans.BodyBean.SharesBean mShare) {
                        Intent i = new Intent(mActivity, ShareContactsActivity.class);
                        i.putExtra(ShareContactsActivity.CONTACT_STR, mShare.getContent());
                        i.putExtra(ShareContactsActivity.SHARE_ID, mShare.getId());
                        // The request code lets onActivityResult skip the overlay-permission
                        // handling when this screen returns.
                        startActivityForResult(i, REQUEST_SHARE_CONTACTS);
                    }
                }, 0);

            }

            @Override
            public void onError(int code, String error, Class mClass, String mDatas) {
                hideLoading();
                showError(code, error);
            }

            @Override
            public void noNetWork() {
                mActivity.noNetWork();
            }
        }, passWordBean.getUserID(), "");
    }


    @Override
    public void setDatas(SharePersonsBean beans) {
        lvListView.onRefreshComplete();
        if (beans != null && beans.getBody() != null && beans.getBody().getInvitations().getData() != null && beans.getBody().getInvitations().getData().size() > 0) {
            llyList.setVisibility(View.VISIBLE);
            llyNoneData.setVisibility(View.GONE);
            mAdapter = new SharePersonsListAdapter(mActivity, beans.getBody().getInvitations().getData());
            lvListView.setAdapter(mAdapter);
            initWindowManager();
        } else {
            llyList.setVisibility(View.GONE);
            llyNoneData.setVisibility(View.VISIBLE);
            if (isFolat) {
                windowManager.removeView(floatView);
                isFolat = false;
            }
        }
    }

    @Override
    public void addDatas(SharePersonsBean beans) {
        lvListView.onRefreshComplete();
        if (mAdapter != null) {
            mAdapter.addListViewNotifil(beans.getBody().getInvitations().getData());
        }

    }

    /**
     * Builds a new FloatView and attaches it with the shared window parameters. It sets isFolat
     * only after addView has been called.
     */
    protected void createFloatView(int paramInt) {
        floatView = new FloatView(mActivity);
        floatView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                // DOWN and UP set the same background. Returning false leaves the event
                // unconsumed, so the click listener still fires.
                switch (paramMotionEvent.getAction()) {
                    default:
                        return false;
                    case MotionEvent.ACTION_DOWN:
                        paramView.setBackgroundResource(R.drawable.btn_gift);
                        break;
                    case MotionEvent.ACTION_UP:
                        paramView.setBackgroundResource(R.drawable.btn_gift);
                        break;
                }
                return false;
            }
        });
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is detached before the invite photo popup appears. It is re-added in
                // permissionSuccess with REQUEST_SAVE once the popup is dismissed and storage
                // permission is granted.
                isFolat = false;
                windowManager.removeView(floatView);
                popupWindowManager.showInvatePhoto(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        requestPermissionInfo(REQUEST_SAVE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                });
            }
        });
        floatView.setImageResource(R.drawable.btn_gift);

        // The same windowManager is used later for removeView and for re-adding the button in
        // permissionSuccess.
        windowManager = (WindowManager) mActivity.getSystemService(WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        // The LayoutParams object comes from the application and is changed in place.
        // permissionSuccess reuses it for re-adding.
        windowManagerParams = ((HApplication) mActivity.getApplicationContext()).getWindowParams();
        // A system alert window needs overlay permission, which initWindowManager checks before
        // this method runs.
        windowManagerParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        windowManagerParams.format = 1;
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let key input and touches outside the button reach the
        // windows behind it.
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        windowManagerParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Measured from the top-left gravity. On a 1080x1920 display, x is 1080 and y is
        // 1920*3/4-100 = 1340.
        windowManagerParams.x = screenWidth;
        windowManagerParams.y = screenHeight * 3 / 4 - 100;
        windowManagerParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManagerParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(floatView, windowManagerParams);
        isFolat = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFolat) {
            windowManager.removeView(floatView);
            isFolat = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SHARE_CONTACTS) {
            return;
        }
        if (PhoneRoomWindowManager.getIntenstance().checkPermission(mActivity)) {
            if (onWindowPermissionResultListener != null) {
                onWindowPermissionResultListener.onWindowPermissionSuccessful();
            }
        } else {
            makeToast("悬浮框权限未开启");
        }
    }

    /**
     * Encodes url + "?code=" + NumPlay, for example "L?code=42", and places the launcher icon on
     * it as a logo. The result is shown through its own PopupWindowManager instance, not the
     * field.
     */
    void showQRCodeImage(String url, String NumPlay) {
        PopupWindowManager popupWindowManager = new PopupWindowManager(mActivity);
        Bitmap bitmap1 = QrCodeUtils.generateBitmap(url + "?code=" + NumPlay, QRCODE_LENGTH, QRCODE_LENGTH);
        Bitmap bitmap = QrCodeUtils.addLogoQRcode(bitmap1, BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher));
        popupWindowManager.showQrCode(bitmap, NumPlay);
    }

    @Override
    public void permissionSuccess(int requestCode) {
        if (requestCode == REQUEST_QR_CODE) {
            // shareMode is null until a QR platform has been clicked, and in that case nothing is
            // shown.
            if (shareMode != null) {
                passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                showQRCodeImage(shareMode.getShareLink(), passWordBean.getPlainNum());
            }
        } else if (requestCode == REQUEST_SAVE) {
            // Re-adds the same view and params that were detached in the click handler.
            isFolat = true;
            windowManager.addView(floatView, windowManagerParams);
        }
    }
}
