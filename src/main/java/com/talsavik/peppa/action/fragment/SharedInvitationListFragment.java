/*
 * Shows a paged list of invitations with a total-income header, pull-down refresh, pull-up
 * load-more, and a share button that opens a platform popup once storage permission is granted.
 * Requests go through SharePersonPresenter; setDatas builds a new adapter from a response, and
 * addDatas appends a later page to it. PAGE, TOTAL_PAGE and the refresh view's mode are shared
 * state. initData resets PAGE to 1 with mode BOTH, and pull-up advances PAGE only while it is
 * below TOTAL_PAGE, otherwise limiting the view to pull-down. The "type" argument, default 1, is
 * sent as the list type and shows the share header only when it is 1.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MySharedInvitationListActivity;
import com.talsavik.peppa.action.activity.users.ShareContactsActivity;
import com.talsavik.peppa.action.adapter.SharedInvtationsListAdapter;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.SharePersonsBean;
import com.talsavik.peppa.action.bean.SharePlatformBeans;
import com.talsavik.peppa.action.bean.SharePlatformOldBeans;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.mvp.Impl.ISharesListsImpl;
import com.talsavik.peppa.action.mvp.presenter.SharePersonPresenter;
import com.talsavik.peppa.action.mvp.view.IInvitationListView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.utils.QrCodeUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

import view.MyListView;

/**
 * 分享列表Fragment
 *
 */
public class SharedInvitationListFragment extends ParentFragment implements IInvitationListView {
    @BindView(R.id.lly_data_none)
    LinearLayout mLlyDataNone;
    @BindView(R.id.rly_shared_money)
    RelativeLayout rlySharedMoney;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_count_invitations)
    TextView tvCountInvitations;
    @BindView(R.id.btn_shared_money)
    Button btnSharedMoney;
    @BindView(R.id.lv_list)
    MyListView mLvList;
    @BindView(R.id.prs_refresh_push)
    PullToRefreshScrollView mPrsRefreshPush;
    /**
     * Reloaded from MySharedData before requests; its user id is passed to every list and share
     * request.
     */
    private PassWordBean passWordBean = new PassWordBean();
    private SharePersonPresenter mPresenter;
    /**
     * Set to this fragment in onCreate; initData uses it to reach the host activity.
     */
    private SharedInvitationListFragment mContext;
    private SharedInvtationsListAdapter mAdapter;
    private PopupWindowManager windowManager;
    /**
     * Matched in permissionSuccess to start the share flow.
     */
    private int REQUEST_SHARED_CODE = 108;
    /**
     * Current page, counted from 1; SIZE is the page length sent with it.
     */
    private int PAGE = 1;
    private int SIZE = 10;
    /**
     * Page count from the last non-empty response; it bounds pull-up loading.
     */
    private int TOTAL_PAGE = 1;
    private int mType = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind here, before rlySharedMoney is read below; the unbinder goes into
        // the inherited field.
        View mView = inflater.inflate(R.layout.fragment_shared_invitation_list, null);
        unbinder = ButterKnife.bind(this, mView);
        // Without arguments mType stays 1 and the header keeps the visibility set in the layout.
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 1);
            if (mType == 1) {
                rlySharedMoney.setVisibility(View.VISIBLE);
            } else {
                rlySharedMoney.setVisibility(View.GONE);
            }
        }
        // Created before initData because initData's success callback calls it.
        mPresenter = new SharePersonPresenter(getActivity(), this);
        initData();
        refreshListener();
        return mView;
    }

    private void initData() {
        //判断是否登录
        ApplicationStateManager.isAuthorized(mContext.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean bean) {
                PAGE = 1;
                // Restores pull-up, which onPullUpToRefresh switches off once the last page is
                // reached.
                mPrsRefreshPush.setMode(PullToRefreshBase.Mode.BOTH);
                passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
                // Numbers are sent as strings; NORMAL mode marks a first-page load, while later
                // pages use PULL_UP.
                mPresenter.getShareInvitationsList(mType + "", PAGE + "", SIZE + "", passWordBean.getUserID(), OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onError() {
                // On failure the loading view is hidden and the spinner stopped; the list keeps its
                // current content.
                hideLoading();
                // onRefreshComplete is called only while a refresh is running; the same guard
                // appears in every handler below.
                if (mPrsRefreshPush.isRefreshing()) {
                    mPrsRefreshPush.onRefreshComplete();
                }
            }
        });

    }

    private void refreshListener() {
        btnSharedMoney.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //调用权限管理
                SharedInvitationListFragment.this.requestPermissionInfo(REQUEST_SHARED_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        });
        //刷新和加载监听
        mPrsRefreshPush.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down reloads from page 1 and repeats the authorization check.
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With TOTAL_PAGE 3, pulls at PAGE 1 and 2 request pages 2 and 3. At PAGE 3 the
                // next pull stops the spinner and sets PULL_FROM_START, disabling pull-up until
                // initData sets BOTH again.
                if (TOTAL_PAGE > PAGE) {
                    PAGE++;
                    mPresenter.getShareInvitationsList(mType + "", PAGE + "", SIZE + "", passWordBean.getUserID(), OkhttpUtil.GetUrlMode.PULL_UP);
                } else {
                    if (mPrsRefreshPush.isRefreshing()) {
                        mPrsRefreshPush.onRefreshComplete();
                    }
                    mPrsRefreshPush.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }
        });
    }

    /**
     * 权限通过之回调方法
     *
     * @param code 请求码
     */
    @Override
    public void permissionSuccess(int code) {
        // Other request codes are ignored.
        if (code == REQUEST_SHARED_CODE) {//读写权限
            // Every callback below hides the loading view, so it does not stay on screen after a
            // reply.
            showLoading();
            // The share platforms are fetched with the user id and the fixed "41" parameter.
            new ISharesListsImpl().getShareLists(getActivity(), new INetWorkCallBack() {
                @Override
                public void noNetWork() {
                    hideLoading();
                }

                @Override
                public <T> void onSuccess(T obj, Class cla) {
                    hideLoading();
                    final SharePlatformOldBeans beans = (SharePlatformOldBeans) obj;
                    if (beans != null && beans.getBody() != null) {
                        // The old-form response is converted before the popup uses it; a null
                        // result or body shows nothing.
                        final SharePlatformBeans bean = APPToolsUtil.getOldToNewSharePlatformBeans(beans);
                        if (bean != null && bean.getBody() != null) {
                            // Kept in a field because the QR-code handler below calls showQrCode
                            // on this same manager.
                            windowManager = new PopupWindowManager(getActivity());
                            windowManager.showSharePlatform(bean.getBody(), new PopupWindowManager.OnPlatformClickListener() {
                                @Override
                                public void onPlactformContactsClick(SharePlatformBeans.BodyBean.SharesBean mBean) {
                                    // Opens ShareContactsActivity with the chosen share's content
                                    // and id, using request code 107.
                                    Intent intent = new Intent(getActivity(), ShareContactsActivity.class);
                                    intent.putExtra(ShareContactsActivity.CONTACT_STR, mBean.getContent());
                                    intent.putExtra(ShareContactsActivity.SHARE_ID, mBean.getId());
                                    startActivityForResult(intent, 107);
                                }

                                @Override
                                public void onPlactformQRCodeClick(SharePlatformBeans.BodyBean.SharesBean mBean) {
                                    // The storage permission was granted before this popup opened.
                                    passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
                                    // The user data is reread so the QR bitmap and its caption use
                                    // the current plainNum. The share link is drawn at size 250,
                                    // then the launcher icon is overlaid as a logo.
                                    Bitmap bitmap = APPToolsUtil.getQRCodeImageBitmap(getActivity(), mBean.getShareLink(), passWordBean.getPlainNum(), 250);
                                    bitmap = QrCodeUtils.addLogoQRcode(bitmap, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                                    windowManager.showQrCode(bitmap, passWordBean.getPlainNum());
                                }
                            }, 0);

                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg, Class cla, String action) {
                    hideLoading();
                }
            }, passWordBean.getUserID(), "41");
        }


    }


    /**
     * 设置List数据
     *
     * @param bean 列表数据
     */
    @Override
    public void setDatas(SharePersonsBean bean) {
        // Both setDatas and addDatas stop the spinner first, even when the response holds nothing.
        if (mPrsRefreshPush.isRefreshing()) {
            mPrsRefreshPush.onRefreshComplete();
        }
        // A null bean or body leaves the header and list unchanged.
        if (bean != null && bean.getBody() != null) {
            //设置分享列表抬头数据
            if (TextUtil.isEmpty(bean.getBody().getTotalIncome())) {
                tvCountInvitations.setText("0");
            } else {
                tvCountInvitations.setText(bean.getBody().getTotalIncome() + "");
            }
            ((MySharedInvitationListActivity) getActivity()).setShowSharedHelpTipsText(bean.getBody().getInvitationRule());
            //设置分享列表数据
            if (bean.getBody().getInvitations() != null && bean.getBody().getInvitations().getData() != null && bean.getBody().getInvitations().getData().size() > 0) {
                // Any exception while reading the page count falls back to 1, so pull-up then
                // treats the list as a single page.
                try {
                    TOTAL_PAGE = bean.getBody().getInvitations().getTotalPages();
                } catch (Exception e) {
                    TOTAL_PAGE = 1;
                }
                mPrsRefreshPush.setVisibility(View.VISIBLE);
                mLlyDataNone.setVisibility(View.GONE);
                mAdapter = new SharedInvtationsListAdapter(getActivity(), bean.getBody().getInvitations().getData());
                mLvList.setAdapter(mAdapter);
            } else {
                // With no rows the whole scroll view, including its pull handles, is hidden and
                // the empty layout is shown instead.
                mPrsRefreshPush.setVisibility(View.GONE);
                mLlyDataNone.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void addDatas(SharePersonsBean bean) {
        if (mPrsRefreshPush.isRefreshing()) {
            mPrsRefreshPush.onRefreshComplete();
        }
        // Rows are appended only to an adapter that setDatas has already created; otherwise the
        // page is dropped.
        if (mAdapter != null && bean != null && bean.getBody() != null && bean.getBody().getInvitations() != null && bean.getBody().getInvitations().getData() != null) {
            mAdapter.addDatas(bean.getBody().getInvitations().getData());
        }
    }

}
