/*
 * Fragment for the account menu screen: it shows the user's masked phone number, balance, avatar
 * and two animated money counters, and routes taps to the account pages. A refresh first runs
 * ApplicationStateManager.isAuthorized; on success the header and money panels are shown,
 * MainActivity is asked for new messages, and the presenter is asked for the profile, which
 * returns through getMyInfo and is cached in getMyUserInfo. Every tap passes the same
 * authorization check before it is routed by view id. Avatar taps go through a popup and a
 * permission request to the camera or gallery, and the result is passed through onActivityResult
 * to the presenter. The presenter then hands the image path to the listener set in setImageLogo,
 * which shows the image and uploads it. Stored credentials are re-read from MySharedData into
 * passWordBean each time they are needed.
 */
package com.talsavik.peppa.action.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.CommonWebActivity;
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.activity.MyDealRecordActivity;
import com.talsavik.peppa.action.activity.MyMoneyBagActivity;
import com.talsavik.peppa.action.activity.index.AdvanceRepaymentConfigActivity;
import com.talsavik.peppa.action.activity.index.RepaymentActivity;
import com.talsavik.peppa.action.activity.index.RepaymentHistoryActivity;
import com.talsavik.peppa.action.activity.users.LittltReportActivity;
import com.talsavik.peppa.action.activity.users.MyBankCardActivity;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;
import com.talsavik.peppa.action.activity.users.SecuritySettingsActivity;
import com.talsavik.peppa.action.activity.users.ShareIndexActivity;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.GetMyUserInfo;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IGetNewMsgListener;
import com.talsavik.peppa.action.listeners.OnCameraOrPhotoClickListeners;
import com.talsavik.peppa.action.mvp.presenter.TwoFragmentPresenter;
import com.talsavik.peppa.action.mvp.view.IFragmentTwoView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.CaptureImageUtil;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.utils.SafePassword;
import com.talsavik.peppa.action.view.TyperText;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

import view.CircleImageView;

/**
 * 主页面(菜单)
 */

public class MainTwoFragment extends ParentFragment implements IFragmentTwoView, IGetNewMsgListener {

    @BindView(R.id.rl_right)
    RelativeLayout rlMessageRight;
    @BindView(R.id.tv_login_or_registered)
    TextView tvLoginOrRegistered;
    @BindView(R.id.tv_xianzaihuanqian)
    TextView tvXianzaihuanqian;
    @BindView(R.id.tv_tiqianhuanqian)
    TextView tvTiqianhuanqian;
    /**
     * Animated counter; getMyInfo counts it up from zero to the profile's overdue sum.
     */
    @BindView(R.id.tv_qianqian)
    TyperText tvQianqian;
    @BindView(R.id.tv_yinghuan)
    TyperText tvYinghuan;
    /**
     * Its refreshing state decides whether initUI closes the header and asks MainActivity to
     * refresh the main UI.
     */
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    @BindView(R.id.rl_my_bank_card)
    RelativeLayout rlMyBankCard;
    @BindView(R.id.rl_my_deal_record)
    RelativeLayout rlMyDealRecord;
    @BindView(R.id.tv_my_money_balance)
    TextView tvMyMoneyBalance;
    @BindView(R.id.rl_my_money_balance)
    RelativeLayout rlMyMoneyBalance;
    @BindView(R.id.rl_borrowing_record)
    RelativeLayout rlBorrowingRecord;
    @BindView(R.id.rl_baogao)
    RelativeLayout rlBaogao;
    @BindView(R.id.rl_person_settings)
    RelativeLayout rlPersonSettings;
    @BindView(R.id.iv_userLogo)
    CircleImageView ivUserLogo;
    @BindView(R.id.ll_huanqian)
    LinearLayout llHuanqian;
    @BindView(R.id.ll_money_info)
    LinearLayout llMoneyInfo;
    @BindView(R.id.rl_shared)
    RelativeLayout rlShared;
    @BindView(R.id.rl_my_info)
    RelativeLayout rlMyInfo;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    /**
     * Self reference set in onCreate and used for every getActivity call; onActivityResult returns
     * early while it is null.
     */
    private MainTwoFragment mFragment;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    private PopupWindowManager popupWindowManager;
    /**
     * Built in onCreateView with this fragment as its view, so profile replies arrive in
     * getMyInfo.
     */
    private TwoFragmentPresenter presenter;
    /**
     * Snapshot of stored credentials, replaced on each MySharedData.getAllDate call.
     */
    private PassWordBean passWordBean = new PassWordBean();
    /**
     * Request code 20, which permissionSuccess maps to opening the camera.
     */
    private int REQUEST_CODE_PohtoSelect = 20;
    /**
     * Request code 21, which permissionSuccess maps to opening the local gallery.
     */
    private int REQUEST_CODE_PhotoClick = 21;
    @BindView(R.id.igv_my_shared_award)
    ImageView igvMySharedAward;
    /**
     * Last profile reply; it stays null until the presenter first answers and is read by the share
     * and repay-now taps.
     */
    GetMyUserInfo getMyUserInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here, before onCreateView uses it to build the popup manager and presenter.
        mFragment = MainTwoFragment.this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_two, null);
        // Views must be bound before initRefresh and any view access below.
        unbinder = ButterKnife.bind(this, view);
        popupWindowManager = new PopupWindowManager(mFragment.getActivity());
        presenter = new TwoFragmentPresenter(mFragment.getActivity(), mFragment);
        // The refresh listener is installed before the first onRefresh so later pull-downs also
        // reach initUI.
        initRefresh();
        passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
        rlPlace.setVisibility(View.VISIBLE);
        // An empty token means no stored login, so no network refresh is started.
        if (!passWordBean.getToken().isEmpty()) {
            onRefresh();
        }
        return view;
    }

    /**
     * Refreshes the logged-in header and then requests the profile; on failure it only stops the
     * loading and refresh indicators.
     */
    void initUI() {
        ApplicationStateManager.isAuthorized(mFragment.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                passWordBean = MySharedData.getAllDate(mFragment.getActivity(), passWordBean);
                // Shows the stored user name after SafePassword.encryptionPhoneNum has masked it.
                tvLoginOrRegistered.setText(SafePassword.encryptionPhoneNum(passWordBean.getUserName()));
                llMoneyInfo.setVisibility(View.VISIBLE);
                llHuanqian.setVisibility(View.VISIBLE);
                // Only a pull-down leaves the view refreshing, so MainActivity.reFreshMainUI runs
                // only on a user pull and not on the refresh from onCreateView or onHiddenChanged.
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                    ((MainActivity) mFragment.getActivity()).reFreshMainUI();
                }
                ((MainActivity) mFragment.getActivity()).getNewsMsgs();
                // The reply comes back asynchronously through getMyInfo.
                presenter.getMyInfo(userBean.getBody().getUserId());
            }

            @Override
            public void onError() {
                // Views keep whatever state they already had.
                hideLoading();
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stored data may change while another screen is in front, so it is re-read on every
        // resume.
        passWordBean = MySharedData.getAllDate(mFragment.getActivity(), passWordBean);
        // Only the balance is reset here; the header and panels are left for resetUI.
        if (TextUtil.isEmpty(passWordBean.getToken())) {
            tvMyMoneyBalance.setText(" 0.00");
        }
        // Each return to this screen scrolls back to the top.
        pullRefresh.getRefreshableView().smoothScrollTo(0, 0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when show/hide switches this fragment back to visible, and refreshes only if a
        // token is stored.
        if (!hidden) {
            passWordBean = MySharedData.getAllDate(mFragment.getActivity(), passWordBean);
            if (!passWordBean.getToken().isEmpty()) {
                onRefresh();
            }
            pullRefresh.getRefreshableView().smoothScrollTo(0, 0);
        }
    }

    /**
     * Reports whether the pull-to-refresh header is currently active.
     */
    public boolean isRefreshing() {
        return pullRefresh.isRefreshing();
    }

    void initRefresh() {
        // Only pulling down from the top is enabled; if the pull-up callback does run, it just
        // closes the refresh.
        pullRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down reruns only initUI and does not register the image listener again.
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Each tap shows the loading indicator and acts only after the authorization check succeeds;
     * on error the tap is dropped and only the loading indicator is hidden.
     */
    @OnClick({R.id.tv_login_or_registered, R.id.tv_xianzaihuanqian, R.id.rl_right, R.id.tv_tiqianhuanqian, R.id.rl_shared, R.id.rl_my_deal_record, R.id.rl_my_money_balance, R.id.rl_my_bank_card, R.id.iv_userLogo, R.id.rl_borrowing_record, R.id.rl_baogao, R.id.rl_person_settings, R.id.rl_my_info})
    public void onClick(final View view) {
        showLoading();
        ApplicationStateManager.isAuthorized(mFragment.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                Intent intent;
                switch (view.getId()) {
                    case R.id.tv_login_or_registered:
                    case R.id.iv_userLogo:
                        // The camera and gallery choices both ask for the same four permissions
                        // and differ only in request code.
                        final String[] permissions = {
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        };

                        popupWindowManager.showPohtoSelect(new OnCameraOrPhotoClickListeners() {
                            @Override
                            public void setOnCameraClick() {
                                // Camera choice uses code 20, so permissionSuccess opens the
                                // camera.
                                requestPermissionInfo(REQUEST_CODE_PohtoSelect, permissions);
                            }

                            @Override
                            public void setOnPhotoClick() {
                                // Gallery choice uses code 21, so permissionSuccess opens local
                                // images.
                                requestPermissionInfo(REQUEST_CODE_PhotoClick, permissions);
                            }
                        });

                        break;
                    case R.id.rl_right:
                        startActivity(new Intent(mFragment.getActivity(), MessageCenterActivity.class));
                        break;
                    case R.id.rl_my_deal_record:
                        // The extra currIndex 0 is passed to the deal record page.
                        startActivity(new Intent(mFragment.getActivity(), MyDealRecordActivity.class).putExtra("currIndex", 0));
                        break;
                    case R.id.rl_my_money_balance:
                        startActivity(new Intent(mFragment.getActivity(), MyMoneyBagActivity.class));
                        break;
                    case R.id.rl_my_bank_card:
                        startActivity(new Intent(mFragment.getActivity(), MyBankCardActivity.class));
                        break;
                    case R.id.rl_borrowing_record:
                        startActivity(new Intent(mFragment.getActivity(), RepaymentHistoryActivity.class));
                        break;
                    case R.id.rl_baogao:
                        startActivity(new Intent(mFragment.getActivity(), LittltReportActivity.class));
                        break;
                    case R.id.rl_person_settings:
                        startActivity(new Intent(mFragment.getActivity(), SecuritySettingsActivity.class));
                        break;
                    case R.id.rl_my_info:
                        intent = new Intent(mFragment.getActivity(), MyUserInfoActivity.class);
                        // Tells the user info page which screen opened it.
                        intent.putExtra(MyUserInfoActivity.SOURCE_INDEX, "2");
                        startActivity(intent);
                        break;
                    case R.id.rl_shared:
                        // Profile not loaded yet, or loaded without a body, so the tap is dropped
                        // without opening any page.
                        if (getMyUserInfo == null || getMyUserInfo.getBody() == null) {
                            return;
                        }
                        // An empty invite link falls back to ShareIndexActivity; otherwise the
                        // link opens in CommonWebActivity with a fixed title.
                        if (TextUtil.isEmpty(getMyUserInfo.getBody().getInviteLink())) {
                            startActivity(new Intent(mFragment.getActivity(), ShareIndexActivity.class));
                        } else {
                            intent = new Intent(getActivity(), CommonWebActivity.class);
                            intent.putExtra("url", getMyUserInfo.getBody().getInviteLink());
                            intent.putExtra("title", "推荐邀请");
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_tiqianhuanqian:
                        // Only a user state string equal to "4" opens the advance repayment
                        // config; any other value asks MainActivity to switch its shown fragment.
                        if (userBean.getBody().getUserStat().equals("4")) {
                            intent = new Intent(mFragment.getActivity(), AdvanceRepaymentConfigActivity.class);
                            startActivity(intent);
                        } else {
                            ((MainActivity) mFragment.getActivity()).setCurrentFragmentShow();
                        }
                        break;
                    case R.id.tv_xianzaihuanqian:
                        if (userBean.getBody().getUserStat().equals("4")) {
                            // Repay-now also needs a loaded profile; if none has arrived, the tap
                            // does nothing beyond hiding the loading indicator.
                            if (getMyUserInfo != null) {
                                intent = new Intent(mFragment.getActivity(), RepaymentActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            ((MainActivity) mFragment.getActivity()).setCurrentFragmentShow();
                        }
                        break;
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });

    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Codes other than 20 and 21 are passed to the parent only.
        if (requestCode == REQUEST_CODE_PohtoSelect) {
            CaptureImageUtil.openCameraImage(mFragment.getActivity());
        } else if (requestCode == REQUEST_CODE_PhotoClick) {
            CaptureImageUtil.openLocalImage(mFragment.getActivity());
        }
    }

    @Override
    public void permissionFail(int requestCode) {

        if (requestCode == REQUEST_CODE_PohtoSelect) {
        } else if (requestCode == REQUEST_CODE_PhotoClick) {
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while this fragment is hidden are ignored here.
        if (null == mFragment || mFragment.isHidden()) {
            return;
        }
        LogUtil.e("onActivityResult-resultCode" + resultCode, mFragment.getClass());
        // The result is first given to the UMeng share API, then to the presenter, which handles
        // picked or captured images.
        UMShareAPI.get(mFragment.getActivity()).onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the account data and registers the listener that receives newly chosen avatar
     * images.
     */
    public void onRefresh() {
        initUI();
        setImageLogo();
    }


    /**
     * Returns the screen to its logged-out look: login prompt, hidden money panels and the default
     * portrait.
     */
    public void resetUI() {
        if (pullRefresh != null) {
            pullRefresh.onRefreshComplete();
        }
        tvLoginOrRegistered.setText(getString(R.string.registered_or_login));
        llMoneyInfo.setVisibility(View.GONE);
        llHuanqian.setVisibility(View.GONE);
        // The disk cache is cleared and the pending avatar load cancelled, so a download already
        // in flight cannot replace the default portrait.
        ImageLoader.getInstance().clearDiscCache();
        ImageLoader.getInstance().cancelDisplayTask(ivUserLogo);

        // getActivity is null once the fragment is detached, so resources are read only while it
        // is attached.
        if (isAdded() && getActivity() != null) {
            ivUserLogo.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pic_portrait));
        }
    }

    /**
     * The listener receives the local file path of the chosen image from the presenter.
     */
    void setImageLogo() {
        presenter.setOnChangeImageUrlPathListener(new TwoFragmentPresenter.OnChangeImageUrlPathListener() {
            @Override
            public void getSelectImageUrl(String url) {
                //设置显示
                Bitmap bitmap = BitmapFactory.decodeFile(url);
                // Decodes the full file and shows it right away, before the upload finishes.
                ivUserLogo.setImageBitmap(bitmap);
                //上传服务器
                PassWordBean passWordBean1 = new PassWordBean();
                // A fresh instance is used so the field passWordBean is not touched by the upload.
                passWordBean1 = MySharedData.getAllDate(getActivity(), passWordBean1);
                // Uploads to baseAppURL plus UploadImg with the current token and user id.
                presenter.postImgUrl(new File(url), OkhttpUtil.baseAppURL + ConstantsUrls.UploadImg, passWordBean1.getToken(), passWordBean1.getUserID());
            }
        });

    }


    @Override
    public void getMyInfo(final GetMyUserInfo getMyUserInfo) {
        // Stored before the body is checked, so a reply with a null body still counts as loaded.
        // The share button then ignores taps.
        this.getMyUserInfo = getMyUserInfo;
        // The later field checks all guard against this body being null.
        GetMyUserInfo.BodyBean bodyBean = getMyUserInfo.getBody();
        // The balance keeps a leading space: "12.50" shows as " 12.50", and a null body or an
        // empty amount shows " 0.00".
        if (bodyBean == null || TextUtil.isEmpty(bodyBean.getBalAmount())) {
            tvMyMoneyBalance.setText(" 0.00");
        } else {
            tvMyMoneyBalance.setText(" " + bodyBean.getBalAmount());
        }

        if (bodyBean != null) {
            // A null or empty icon URL keeps the current avatar.
            if (bodyBean.getUserIcon() != null && !bodyBean.getUserIcon().isEmpty()) {
                ImageLoader.getInstance().displayImage(bodyBean.getUserIcon(), ivUserLogo);
            }
        }
        if (bodyBean != null) {
            if (bodyBean.getOverdueSum() != null) {
                // Counts from 0 up to the parsed value over 500 ms; "300.5" animates from 0 to
                // 300.5.
                tvQianqian.setFromAndEndNumber(0, Float.parseFloat(bodyBean.getOverdueSum()));
                tvQianqian.setDuration(500);
                tvQianqian.start();
            }
        }
        if (bodyBean != null) {
            // Same animation for the current repayment amount, run only when that value is
            // present.
            if (bodyBean.getCurrentRepay() != null) {
                tvYinghuan.setFromAndEndNumber(0, Float.parseFloat(bodyBean.getCurrentRepay()));
                tvYinghuan.setDuration(500);
                tvYinghuan.start();
            }
        }

    }

    @Override
    public void onNewListener(int newListener) {
        // A count of 3 shows the message badge; zero or a negative count hides it.
        if (newListener > 0) {
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }

    }
}
