/*
 * Shows the user's certification checklist: each row's state label comes from status strings in a
 * UserInfoListBean, and tapping a row opens the screen for that step or a notice about a step
 * still missing. Loading runs onResume, pull-down refresh, or a RESULT_OK return → getData →
 * ApplicationStateManager.isAuthorized → UserInfoPresenter.getUserInfo → getInfo → setUI, which
 * stores the bean in userInfoListBean. Click handlers and isExit read that stored bean, so rows
 * that need it do nothing until the first load arrives. The wage step can launch the Moxie SDK,
 * whose success is reported to the presenter; authInfoBack then reloads. The sourceIndex intent
 * extra changes what setUI shows and how leaving the screen behaves.
 */
package com.talsavik.peppa.action.activity.users;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.ReceivableAddBankActivity;
import com.talsavik.peppa.action.activity.other.AuthSuccessShowActivity;
import com.talsavik.peppa.action.activity.other.AuthingShowActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.bean.UserInfoListBean;
import com.talsavik.peppa.action.bean.UserStateBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.mvp.presenter.UserInfoPresenter;
import com.talsavik.peppa.action.mvp.view.IUserInfoView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.LogAPP;
import com.talsavik.peppa.action.utils.MoXieUtil;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.moxie.action.StatusViewHandlerImpl;
import com.moxie.client.manager.MoxieCallBack;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.moxie.client.manager.MoxieSDK;
import com.moxie.client.model.MxParam;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * Implements IUserInfoView so the presenter can hand back data (getInfo) and outcomes
 * (onSuccessful, onNoPass, authInfoBack, onError).
 */
public class MyUserInfoActivity extends ParentActivity implements IUserInfoView {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_info_one)
    RelativeLayout rlInfoOne;
    @BindView(R.id.rl_info_two)
    RelativeLayout rlInfoTwo;
    @BindView(R.id.rl_info_three)
    RelativeLayout rlInfoThree;
    @BindView(R.id.rl_info_four)
    RelativeLayout rlInfoFour;
    @BindView(R.id.rl_info_five)
    RelativeLayout rlInfoFive;
    @BindView(R.id.rl_info_six)
    RelativeLayout rlInfoSix;
    @BindView(R.id.rl_info_seven)
    RelativeLayout rlInfoSeven;
    @BindView(R.id.rl_authentication_information)
    RelativeLayout rlAuthenticationInformation;
    @BindView(R.id.rl_info_nice)
    RelativeLayout rlInfoNice;
    @BindView(R.id.btn_commint)
    Button btnCommint;
    @BindView(R.id.btn_commint_tomain)
    Button mBtnCommintTomain;
    @BindView(R.id.tv_info_state_two)
    TextView tvInfoStateTwo;
    @BindView(R.id.tv_info_state_three)
    TextView tvInfoStateThree;
    @BindView(R.id.tv_info_state_four)
    TextView tvInfoStateFour;
    @BindView(R.id.tv_info_state_five)
    TextView tvInfoStateFive;
    @BindView(R.id.tv_info_state_six)
    TextView tvInfoStateSix;
    @BindView(R.id.tv_info_state_seven)
    TextView tvInfoStateSeven;
    @BindView(R.id.tv_info_state_nice)
    TextView tvInfoStateNice;
    @BindView(R.id.tv_info_state)
    TextView tvInfoState;
    @BindView(R.id.iv_img_info_two)
    ImageView ivImgInfoTwo;
    @BindView(R.id.iv_img_info_three)
    ImageView ivImgInfoThree;
    @BindView(R.id.iv_img_info_four)
    ImageView ivImgInfoFour;
    @BindView(R.id.iv_img_info_five)
    ImageView ivImgInfoFive;
    @BindView(R.id.iv_img_info_six)
    ImageView ivImgInfoSix;
    @BindView(R.id.iv_img_info)
    ImageView ivImgInfo;
    @BindView(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    @BindView(R.id.lly_none_data)
    LinearLayout mLlyNoneData;
    @BindView(R.id.tv_info_tiqianhuanqing)
    TextView tvInfoTiqianhuanqing;

    /**
     * Alias for this, used inside the anonymous listeners below where this would mean the listener
     * object.
     */
    MyUserInfoActivity mActivity;
    /**
     * Request codes passed to startActivityForResult. onActivityResult ignores them and reloads on
     * any RESULT_OK, so REQUEST_FIVE serving both the work and face screens changes nothing here.
     */
    private int REQUEST_ONE = 1;
    private int REQUEST_FIVE = 5;
    private int REQUEST_SIX = 6;
    private int REQUEST_NICE = 9;
    private int REQUEST_FOUR = 4;
    /**
     * Last body delivered by the presenter, or null before the first load; onClick, the commit
     * button and isExit all branch on it.
     */
    UserInfoListBean userInfoListBean;

    //标记用户来源页面
    private String sourceIndex = "1";
    /**
     * Intent extra key for sourceIndex. Callers that omit it get "2", which setUI and isExit treat
     * as view-only: state labels and the commit button are hidden and back always finishes.
     */
    public static String SOURCE_INDEX = "sourceIndex";
    UserInfoPresenter userInfoPresenter;
    private PopupWindowManager pWindow;
    /**
     * Recreated on each wage-row tap that reaches the Moxie import; it only builds the MxParam
     * passed to authRaiseLimit.
     */
    private MoXieUtil moXieUtil = null;

    /**
     * Binding must come before setHeadName because tvHeadName is injected by ButterKnife. No data
     * is fetched here; the first load comes from onResume, which always follows onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.my_info));
        // Overwrites the "1" field default, so the extra alone decides the mode; any value other
        // than "2" takes the non-view-only branches in setUI and isExit.
        sourceIndex = getIntent().getStringExtra(SOURCE_INDEX);
        if (sourceIndex == null) {
            sourceIndex = "2";
        }
        // The presenter takes the activity both as context and as the IUserInfoView that receives
        // its callbacks.
        userInfoPresenter = new UserInfoPresenter(mActivity, mActivity);
        pWindow = new PopupWindowManager(mActivity);
        initRefresh();
        initEvent();
    }

    /**
     * The commit button works only once a body has loaded. It runs the same authorization gate as
     * every other action, then swaps the generic loading for the commit message before posting the
     * request.
     */
    private void initEvent() {
        btnCommint.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (null != userInfoListBean && null != userInfoListBean.getBody()) {
                    showLoading();
                    ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                        @Override
                        public void onSuccess(final UserBean userBean) {
                            hideLoading();
                            showLoading(getString(R.string.iscommit));
                            // Posting the request runs it on a later pass of the main loop, after
                            // the commit loading has been shown. The TongDun id goes first.
                            new Handler(getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // Takes the user id from the UserBean the gate just returned,
                                    // not from userInfoListBean.
                                    userInfoPresenter.postAntiFraudTwo(MySharedData.getAllDate(mActivity, new PassWordBean()).getTongDunID(), userBean.getBody().getUserId());
                                }
                            });

                        }

                        @Override
                        public void onError() {
                            hideLoading();
                        }
                    });

                }
            }
        });
    }

    /**
     * 描述:initRefresh
     */
    private void initRefresh() {
        // Only pull-down reloads. The spinner is stopped in getInfo, so if the load fails the
        // refresh indicator is not completed here.
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData();
            }

            // Pull-up does nothing.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    /**
     * 描述:getData
     */
    void getData() {
        // Shows loading before the authorization check. On success the loading stays up until the
        // presenter answers through getInfo, which hides it; on authorization failure it is hidden
        // at once. Every reload on this screen goes through here.
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean body) {
                // NORMAL mode, the user id from the authorization result, and sourceIndex are sent
                // so the server can answer for this entry point.
                userInfoPresenter.getUserInfo(OkhttpUtil.GetUrlMode.NORMAL
                        , body.getBody().getUserId()
                        , sourceIndex);
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    /**
     * 描述:onClick
     */
    @OnClick({R.id.tv_back, R.id.rl_info_one, R.id.rl_info_three, R.id.rl_info_four, R.id.rl_info_five,
            R.id.rl_info_six, R.id.rl_info_seven, R.id.rl_info_nice, R.id.btn_commint_tomain})
    public void onClick(View view) {
        // Every tap first passes the authorization check, with loading shown meanwhile, and routes
        // only after onSuccess. On onError nothing opens.
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean body) {
                // Loading is hidden before the switch, so the early returns below leave no spinner
                // behind.
                hideLoading();
                switch (view.getId()) {
                    case R.id.rl_info_one://个人信息认证
                        startActivityForResult(new Intent(mActivity, UpdateInfoActivity.class), REQUEST_ONE);
                        break;
                    case R.id.rl_info_three://工作信息认证
                        // Rows from here down gate on the previous step. A status of "0" on the
                        // step before opens a notice screen instead of the form; otherwise the
                        // form opens for a result so a RESULT_OK return reloads the list.
                        if (null == userInfoListBean || null == userInfoListBean.getBody()) return;
                        if (userInfoListBean.getBody().getPerson().equals("0")) {
                            startActivity(new Intent(mActivity, NoInputInfoActivity.class));
                        } else {
                            startActivityForResult(new Intent(mActivity, WorkInfoActivity.class), REQUEST_FIVE);
                        }
                        break;
                    case R.id.rl_info_four://联系人认证
                        if (null == userInfoListBean || null == userInfoListBean.getBody()) return;
                        // Example: work "0" opens NoWorkInfoActivity; work "2" opens
                        // ContactInformationActivity, and finishing it with RESULT_OK refreshes
                        // the list.
                        if (userInfoListBean.getBody().getWork().equals("0")) {
                            startActivity(new Intent(mActivity, NoWorkInfoActivity.class));
                        } else {
                            startActivityForResult(new Intent(mActivity, ContactInformationActivity.class), REQUEST_FOUR);
                        }
                        break;
                    case R.id.rl_info_five://人脸认证
                        if (null == userInfoListBean || null == userInfoListBean.getBody()) return;
                        // Face step needs the contact step; the notice reuses AuthingShowActivity
                        // with type 10, as the bank-card row does.
                        if ("0".equals(userInfoListBean.getBody().getContact())) {
                            startActivity(new Intent(mActivity, AuthingShowActivity.class).putExtra("title", "人脸识别").putExtra("type", 10));
                        } else {
                            startActivityForResult(new Intent(mActivity, FaceRecognitionActivity.class), REQUEST_FIVE);
                        }

                        break;
                    case R.id.rl_info_six://手机认证
                        if (null == userInfoListBean || null == userInfoListBean.getBody()) return;
                        // Phone step needs face done. Mobile "0" or "1" opens the form; any other
                        // value, e.g. "2", goes to the already-verified screen.
                        if (userInfoListBean.getBody().getFace().equals("0")) {
                            startActivity(new Intent(mActivity, NoFaceAutActivity.class));
                        } else {
                            if (userInfoListBean.getBody().getMobile().equals("0") || userInfoListBean.getBody().getMobile().equals("1")) {
                                startActivityForResult(new Intent(mActivity, PhoneAuthenticationActivity.class), REQUEST_SIX);
                            } else {
                                startActivity(new Intent(mActivity, PhoneAlearySuccessfulActivity.class));
                            }
                        }
                        break;
                    case R.id.rl_info_seven:
                        //工资认证
                        if (null == userInfoListBean || null == userInfoListBean.getBody()) return;
                        // The first prerequisite found at "0" picks the type code sent to
                        // AuthingShowActivity. Only when none is "0" does the wage status decide
                        // between the in-review screen ("5"), the verified screen ("2") or a new
                        // Moxie import.
                        if ("0".equals(userInfoListBean.getBody().getMobile())) {
                            startActivity(new Intent(mActivity, AuthingShowActivity.class).putExtra("title", "工资卡认证").putExtra("type", 11));
                        } else if ("0".equals(userInfoListBean.getBody().getFace())) {
                            startActivity(new Intent(mActivity, AuthingShowActivity.class).putExtra("title", "工资卡认证").putExtra("type", 7));
                        } else if ("0".equals(userInfoListBean.getBody().getMobile())) {
                            startActivity(new Intent(mActivity, AuthingShowActivity.class).putExtra("title", "工资卡认证").putExtra("type", 8));
                        } else {
                            if ("5".equals(userInfoListBean.getBody().getWage())) {//认证中
                                startActivity(new Intent(mActivity, AuthingShowActivity.class).putExtra("title", "工资卡认证").putExtra("type", 0));
                            } else if ("2".equals(userInfoListBean.getBody().getWage())) {//已认证
                                startActivity(new Intent(mActivity, AuthSuccessShowActivity.class).putExtra("title", "工资卡认证").putExtra("type", 0));
                            } else {
                                //通过魔蝎导入网银数据
                                moXieUtil = new MoXieUtil(mActivity);
                                // Configures a bank debit-card import tied to the taskId from the
                                // authorization result; authRaiseLimit returns without starting
                                // anything if getMxParam yields null.
                                moXieUtil.setMxParamConfig("bank", "DEBITCARD", body.getBody().getTaskId());
                                authRaiseLimit(moXieUtil.getMxParam());
                            }
                        }
                        break;
                    case R.id.rl_info_nice://收款银行卡

                        if (null == userInfoListBean || null == userInfoListBean.getBody()) return;
                        // Bank-card row needs the contact step. BindCard "0" or "1" opens the
                        // add-card form with type 2 for a result; any other value shows the
                        // existing card list.
                        if (userInfoListBean.getBody().getContact().equals("0")) {
                            startActivity(new Intent(mActivity, AuthingShowActivity.class).putExtra("title", "收款银行卡").putExtra("type", 10));
                        } else {
                            if ("0".equals(userInfoListBean.getBody().getBindCard()) || "1".equals(userInfoListBean.getBody().getBindCard())) {
                                startActivityForResult(new Intent(mActivity, ReceivableAddBankActivity.class).putExtra("type", 2), REQUEST_NICE);
                            } else {
                                startActivity(new Intent(mActivity, ReceivablesBankCardActivity.class));
                            }

                        }
                        break;
                    // Same exit rules as the system back key.
                    case R.id.tv_back:
                        isExit();
                        break;
                    case R.id.btn_commint_tomain:
                        // Opens MainActivity with REQUEST_GO_ONE set to "1" and finishes this
                        // screen, so it is not left on the back stack.
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        intent.putExtra(MainActivity.REQUEST_GO_ONE, "1");
                        mActivity.startActivity(intent);
                        finish();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });

    }

    /**
     * Presenter callback with fresh data; completes a pull refresh only if one is running, then
     * stores the bean before rendering so click handlers see the same data as the screen.
     */
    @Override
    public void getInfo(UserInfoListBean bean) {
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        userInfoListBean = bean;
        hideLoading();
        setUI(bean);
    }

    /**
     * Reloads the statuses and shows a pass_authn_continu popup; its dismiss callback does
     * nothing.
     */
    @Override
    public void onSuccessful() {
        getData();
        pWindow.showPopuDialog(new GesturesLockSetActivity.OnPopuwindowDissMiss() {
            @Override
            public void onDissMiss() {
            }
        }, mActivity.getResources().getString(R.string.pass_authn_continu));
    }

    /**
     * Refetches each time the screen comes to the foreground, including after a launched step
     * returns. onActivityResult runs just before this, so a RESULT_OK return requests the data
     * twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Sends the user to MainActivity with the SHOW_ONE extra set to an empty string and closes
     * this screen.
     */
    @Override
    public void onNoPass() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra(MainActivity.SHOW_ONE, "");
        mActivity.startActivity(intent);
        finish();
    }

    /**
     * 描述:setUI
     */
    void setUI(UserInfoListBean bean) {
        // Copies five statuses (not wage, bind card or af2) into a UserStateBean and saves it with
        // MySharedData before any rendering, so the saved copy updates even when the empty view is
        // shown below.
        UserStateBean userStateBean = new UserStateBean();
        userStateBean.setPerson(bean.getBody().getPerson());
        userStateBean.setWork(bean.getBody().getWork());
        userStateBean.setContact(bean.getBody().getContact());
        userStateBean.setFace(bean.getBody().getFace());
        userStateBean.setMobile(bean.getBody().getMobile());
        MySharedData.putAllDate(mActivity, userStateBean);
        if (null != bean) {
            // Status codes as read by this method: "4" hides the row, "1" and "2" show aleary_ok
            // in #333333, "3" hides only the state label, and anything else shows no_perfect in
            // text_blue_common. Wage adds "5" and "6" with their own texts and colors.
            UserInfoListBean.BodyBean body = bean.getBody();
            // 所有认证项都不显示
            if (body.getPerson().equals("4") && body.getWork().equals("4") && body.getContact()
                    .equals("4") && body.getFace()
                    .equals("4") && body.getMobile()
                    .equals("4")) {
                // When all five items are "4" the list is replaced by the empty layout and the
                // method returns early, so the commit button setup at the end does not run.
                pullRefresh.setVisibility(View.GONE);
                mLlyNoneData.setVisibility(View.VISIBLE);
                return;
            }
            // In view-only mode the state labels are hidden first; setText below does not change
            // visibility, so they stay hidden.
            if (sourceIndex.equals("2")) {
                tvInfoState.setVisibility(View.GONE);
                tvInfoStateThree.setVisibility(View.GONE);
                tvInfoStateFour.setVisibility(View.GONE);
                tvInfoStateFive.setVisibility(View.GONE);
                tvInfoStateSeven.setVisibility(View.GONE);
                tvInfoStateSix.setVisibility(View.GONE);
                tvInfoStateNice.setVisibility(View.GONE);
            }
            if (body.getPerson().equals("4")) {
                rlInfoOne.setVisibility(View.GONE);
            } else {
                rlInfoOne.setVisibility(View.VISIBLE);
            }
            if (body.getPerson().equals("2")) {
                tvInfoState.setText(getResources().getString(R.string.aleary_ok));
                tvInfoState.setTextColor(Color.parseColor("#333333"));
            } else if (body.getPerson().equals("3")) {
                tvInfoState.setVisibility(View.GONE);
            } else if (body.getPerson().equals("1")) {
                tvInfoState.setText(getResources().getString(R.string.aleary_ok));
                tvInfoState.setTextColor(Color.parseColor("#333333"));
            } else {
                tvInfoState.setTextColor(getResources().getColor(R.color.text_blue_common));
                tvInfoState.setText(getResources().getString(R.string.no_perfect));
            }
            if (body.getWork().equals("4")) {
                rlInfoThree.setVisibility(View.GONE);
            } else {
                rlInfoThree.setVisibility(View.VISIBLE);
            }
            if (body.getWork().equals("2")) {
                tvInfoStateThree.setTextColor(Color.parseColor("#333333"));
                tvInfoStateThree.setText(getResources().getString(R.string.aleary_ok));
            } else if (body.getWork().equals("3")) {
                tvInfoStateThree.setVisibility(View.GONE);
            } else if (body.getWork().equals("1")) {
                tvInfoStateThree.setTextColor(Color.parseColor("#333333"));
                tvInfoStateThree.setText(getResources().getString(R.string.aleary_ok));
            } else {
                tvInfoStateThree.setTextColor(getResources().getColor(R.color.text_blue_common));
                tvInfoStateThree.setText(getResources().getString(R.string.no_perfect));
            }
            if (body.getContact().equals("4")) {
                rlInfoFour.setVisibility(View.GONE);
            } else {
                rlInfoFour.setVisibility(View.VISIBLE);
            }
            if (body.getContact().equals("2")) {
                tvInfoStateFour.setTextColor(Color.parseColor("#333333"));
                tvInfoStateFour.setText(getResources().getString(R.string.aleary_ok));
            } else if (body.getContact().equals("3")) {
                tvInfoStateFour.setVisibility(View.GONE);
            } else if (body.getContact().equals("1")) {
                tvInfoStateFour.setTextColor(Color.parseColor("#333333"));
                tvInfoStateFour.setText(getResources().getString(R.string.aleary_ok));
            } else {
                tvInfoStateFour.setTextColor(getResources().getColor(R.color.text_blue_common));
                tvInfoStateFour.setText(getResources().getString(R.string.no_perfect));
            }
            // Face and wage rows also make the rlAuthenticationInformation section visible
            // whenever they show; the mobile row never touches that section.
            if (body.getFace().equals("4")) {
                rlInfoFive.setVisibility(View.GONE);
            } else if (body.getFace().equals("1")) {
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoFive.setVisibility(View.VISIBLE);
                tvInfoStateFive.setTextColor(Color.parseColor("#333333"));
                tvInfoStateFive.setText(getResources().getString(R.string.aleary_ok));
            } else if (body.getFace().equals("2")) {
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoFive.setVisibility(View.VISIBLE);
                tvInfoStateFive.setTextColor(Color.parseColor("#333333"));
                tvInfoStateFive.setText(getResources().getString(R.string.aleary_ok));
            } else if (body.getFace().equals("3")) {
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoFive.setVisibility(View.VISIBLE);
                tvInfoStateFive.setVisibility(View.GONE);
            } else {
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoFive.setVisibility(View.VISIBLE);
                tvInfoStateFive.setTextColor(getResources().getColor(R.color.text_blue_common));
                tvInfoStateFive.setText(getResources().getString(R.string.no_perfect));
            }
            if (body.getMobile().equals("4")) {
                rlInfoSix.setVisibility(View.GONE);
            } else if (body.getMobile().equals("1")) {
                rlInfoSix.setVisibility(View.VISIBLE);
                tvInfoStateSix.setTextColor(Color.parseColor("#333333"));
                tvInfoStateSix.setText(getResources().getString(R.string.aleary_ok));
            } else if (body.getMobile().equals("2")) {
                rlInfoSix.setVisibility(View.VISIBLE);
                tvInfoStateSix.setTextColor(Color.parseColor("#333333"));
                tvInfoStateSix.setText(getResources().getString(R.string.aleary_ok));
            } else if (body.getMobile().equals("3")) {
                rlInfoSix.setVisibility(View.VISIBLE);
                tvInfoStateSix.setVisibility(View.GONE);

            } else {
                rlInfoSix.setVisibility(View.VISIBLE);
                tvInfoStateSix.setTextColor(getResources().getColor(R.color.text_blue_common));
                tvInfoStateSix.setText(getResources().getString(R.string.no_perfect));
            }
            // Wage has the widest range: "5" shows text_userinfo_authing and "6" shows
            // text_userinfo_auth_fail, each in its own color.
            if (body.getWage().equals("4")) {
                rlInfoSeven.setVisibility(View.GONE);
            } else if (body.getWage().equals("1")) {
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoSeven.setVisibility(View.VISIBLE);
                tvInfoStateSeven.setTextColor(Color.parseColor("#333333"));
                tvInfoStateSeven.setText(getResources().getString(R.string.aleary_ok));
            } else if (body.getWage().equals("2")) {
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoSeven.setVisibility(View.VISIBLE);
                tvInfoStateSeven.setTextColor(Color.parseColor("#333333"));
                tvInfoStateSeven.setText(getResources().getString(R.string.aleary_ok));
            } else if (body.getWage().equals("3")) {
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoSeven.setVisibility(View.VISIBLE);
                tvInfoStateSeven.setVisibility(View.GONE);
            } else if (body.getWage().equals("5")) {//待审核
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoSeven.setVisibility(View.VISIBLE);
                tvInfoStateSeven.setTextColor(Color.parseColor("#F5A623"));
                tvInfoStateSeven.setText(getResources().getString(R.string.text_userinfo_authing));
            } else if (body.getWage().equals("6")) {//认证失败
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoSeven.setVisibility(View.VISIBLE);
                tvInfoStateSeven.setTextColor(Color.parseColor("#F38185"));
                tvInfoStateSeven.setText(getResources().getString(R.string.text_userinfo_auth_fail));
            } else {
                rlAuthenticationInformation.setVisibility(View.VISIBLE);
                rlInfoSeven.setVisibility(View.VISIBLE);
                tvInfoStateSeven.setTextColor(getResources().getColor(R.color.text_blue_common));
                tvInfoStateSeven.setText(getResources().getString(R.string.no_perfect));
            }
            // Hides the section only when face, mobile and wage are all "4". Example: face "4",
            // mobile "4", wage "2" leaves it visible, because the wage branch just set it visible
            // and this test fails.
            if (body.getFace().equals("4") && body.getMobile().equals("4") && body.getWage()
                    .equals("4")) {
                rlAuthenticationInformation.setVisibility(View.GONE);
            }
            // View-only mode hides and disables the commit button; the list stays if person is
            // shown, otherwise the empty layout takes over.
            if (sourceIndex.equals("2")) {
                btnCommint.setVisibility(View.GONE);
                btnCommint.setEnabled(false);
                if (body.getPerson().equals("4")) {
                    pullRefresh.setVisibility(View.GONE);
                    tvInfoTiqianhuanqing.setVisibility(View.GONE);
                    mLlyNoneData.setVisibility(View.VISIBLE);
                } else {
                    tvInfoTiqianhuanqing.setVisibility(View.VISIBLE);
                    pullRefresh.setVisibility(View.VISIBLE);
                    mLlyNoneData.setVisibility(View.GONE);
                }
            } else {
                tvInfoTiqianhuanqing.setVisibility(View.VISIBLE);
                // Commit button follows af2: "4" hides it without changing its enabled state, "0"
                // or "1" shows and enables it, and any other value, null included, shows it
                // disabled.
                if ("4".equals(bean.getBody().getAf2())) {
                    btnCommint.setVisibility(View.GONE);
                } else if ("1".equals(bean.getBody().getAf2())) {
                    btnCommint.setVisibility(View.VISIBLE);
                    btnCommint.setEnabled(true);
                } else if ("0".equals(bean.getBody().getAf2())) {
                    btnCommint.setVisibility(View.VISIBLE);
                    btnCommint.setEnabled(true);
                } else {
                    btnCommint.setVisibility(View.VISIBLE);
                    btnCommint.setEnabled(false);
                }
            }
        }
    }

    /**
     * super runs first; reloads only on RESULT_OK, so backing out of a form changes nothing beyond
     * the onResume reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            getData();
        }
    }

    /**
     * With no data loaded, or in view-only mode, the screen just closes.
     */
    private void isExit() {
        if (null == userInfoListBean) {
            finish();
            return;
        }
        if (sourceIndex.equals("2")) {
            finish();
        } else {
            // The confirm window from showIsExitWindow appears unless person, work and contact are
            // "2" and either af2 is not "1" with face, mobile and wage also "2". Example: the
            // first three "2", af2 "0", face "2", mobile "1" → confirm window.
            if (userInfoListBean.getBody().getPerson().equals("2")
                    && userInfoListBean.getBody().getWork().equals("2")
                    && userInfoListBean.getBody().getContact().equals("2")) {
                // A null af2 takes the same face/mobile/wage test as a non-"1" value; the null
                // check keeps equals from being called on null.
                if (userInfoListBean.getBody().getAf2() != null) {
                    if (userInfoListBean.getBody().getAf2().equals("1")) {
                        pWindow.showIsExitWindow();
                    } else {
                        if (userInfoListBean.getBody().getFace().equals("2") && userInfoListBean.getBody().getMobile().equals("2") && userInfoListBean.getBody().getWage().equals("2")) {
                            finish();
                        } else {
                            pWindow.showIsExitWindow();
                        }
                    }
                } else {
                    if (userInfoListBean.getBody().getFace().equals("2") && userInfoListBean.getBody().getMobile().equals("2") && userInfoListBean.getBody().getWage().equals("2")) {
                        finish();
                    } else {
                        pWindow.showIsExitWindow();
                    }
                }
            } else {
                pWindow.showIsExitWindow();
            }
        }
    }


    /**
     * super is not called, so the back key closes the screen only through the isExit rules.
     */
    @Override
    public void onBackPressed() {
        isExit();
    }

    @Override
    public void onError() {

    }

    // 授信
    private void authRaiseLimit(MxParam mxParam) {
        // Runs the Moxie import with the given parameters and handles its result codes in the
        // callback. A null parameter returns at once, and any exception while starting is caught
        // and printed, so a failed start leaves the screen unchanged.
        if (mxParam == null) {
            return;
        }
        try {
            // The status view handler is set on the SDK singleton before start so the import
            // session uses it.
            MoxieSDK.getInstance().setStatusViewHandler(new StatusViewHandlerImpl());
            MoxieSDK.getInstance().start(mActivity, mxParam, new MoxieCallBack() {
                @Override
                public boolean callback(MoxieContext moxieContext, MoxieCallBackData callBackData) {
                    // A null callBackData skips every case and returns false.
                    if (null != callBackData) {
                        switch (callBackData.getCode()) {
                            // Codes 0, -2, -3 and -4 show a failure toast, with -4 adding the
                            // SDK's message; -1 and 2 are only logged.
                            case 0:
                                // 导入失败
                                Toast.makeText(mActivity, "导入失败", Toast.LENGTH_SHORT).show();
                                break;
                            case -1:
                                LogAPP.i("任务未开始");
                                break;
                            // Code 1 is the only path that reports to the presenter, passing the
                            // task id and business user id; the presenter's answer comes back
                            // through authInfoBack.
                            case 1:
                                LogAPP.i("任务采集成功，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                //当前用户已导入成功
                                userInfoPresenter.authInfoBack(callBackData.getTaskId(), callBackData.getBusinessUserId());
                                // The toast depends on the task type; this screen starts "bank"
                                // imports, so "网银导入成功" is the usual one.
                                switch (callBackData.getTaskType()) {
                                    case "email":
                                        Toast.makeText(mActivity, "邮箱导入成功", Toast.LENGTH_SHORT).show();
                                        break;
                                    case "bank":
                                        Toast.makeText(mActivity, "网银导入成功", Toast.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        Toast.makeText(mActivity, "导入成功", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                                // Closes the SDK screen itself and returns true; every other code
                                // falls through to return false.
                                moxieContext.finish();
                                return true;

                            case 2:
                                // isLoginDone only picks which log line is written; both branches
                                // then break to return false.
                                if (callBackData.isLoginDone()) {
                                    LogAPP.i("任务已经登录成功，正在采集中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                } else {
                                    LogAPP.i("任务正在登录中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                                }
                                break;
                            case -2:
                                Toast.makeText(mActivity, "导入失败(平台方服务问题)", Toast.LENGTH_SHORT).show();
                                break;
                            case -3:
                                Toast.makeText(mActivity, "导入失败(魔蝎数据服务异常)", Toast.LENGTH_SHORT).show();
                                break;
                            case -4:
                                Toast.makeText(mActivity, "导入失败(" + callBackData.getMessage() + ")", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback after an import report; reloads so the wage row shows its new status.
     */
    @Override
    public void authInfoBack() {
        //刷新用户认证信息
        getData();
    }
}
