/*
 * Drives the order-confirmation and withdrawal screen inside MainActivity. Each load or click
 * first re-checks the user through ApplicationStateManager.isAuthorized and acts only in
 * onSuccess, using the fresh UserBean. The user status decides whether the CashLoanslPresenter is
 * asked for money info, which setUIData then renders. The presenter is also used to list bank
 * cards, shown in a popup or, with no cards, leading to AddBankActivity, and to submit the
 * withdrawal. State shared across these callbacks (chosen card id, last WithDrawsBean, user
 * status, picked card) decides which of three bank-card rows is visible and whether submission may
 * go ahead.
 */
package com.talsavik.peppa.action.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.activity.index.AddBankActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.bean.WithDrawsBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.dialog.BorrowPromiseDialog;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IGetNewMsgListener;
import com.talsavik.peppa.action.listeners.ISelectBankListener;
import com.talsavik.peppa.action.mvp.Impl.BankCardInfoImpl;
import com.talsavik.peppa.action.mvp.presenter.CashLoanslPresenter;
import com.talsavik.peppa.action.mvp.view.ICashLoanslView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.view.TyperText;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

/**
 * 提现
 */
public class WithdrawCashFragment extends ParentFragment implements ICashLoanslView, IGetNewMsgListener {
    @BindView(R.id.igv_back)
    ImageView igvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.igv_right)
    ImageView igvRight;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    /**
     * Animated amount view: setUIData counts it up from 0 and then replaces it with the server's
     * amount text.
     */
    @BindView(R.id.tv_money)
    TyperText tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dz_money)
    TextView tvDzMoney;
    @BindView(R.id.tv_zh_money)
    TextView tvZhMoney;
    /**
     * One of three alternative bank-card rows (card, confirmed card, prompt to select); every
     * branch in this class leaves exactly one of them visible.
     */
    @BindView(R.id.tv_withdraw_cash_bankcard)
    TextView tvWithdrawCashBankcard;
    @BindView(R.id.tv_withdraw_cash_bankcard_ok)
    TextView tvWithdrawCashBankcardOk;
    @BindView(R.id.tv_withdraw_cash_bankcard_select)
    TextView tvWithdrawCashBankcardSelect;
    @BindView(R.id.btn_commint)
    Button btnCommint;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement2)
    TextView tvAgreement2;
    @BindView(R.id.pull_refreshview)
    PullToRefreshScrollView pullRefreshView;
    @BindView(R.id.tv_tips_info)
    TextView tvTipsInfo;
    @BindView(R.id.lly_agreement)
    LinearLayout mLlyAgreement;
    @BindView(R.id.lly_tips)
    LinearLayout mLlyTips;


    /**
     * The hosting activity, captured in onCreateView; it is also cast to MainActivity, so the
     * fragment must live inside MainActivity.
     */
    private Context context;

    private CashLoanslPresenter persenter;
    private PopupWindowManager windowManager;
    /**
     * Last non-null result given to setUIData; submission and the promise dialog's amounts need
     * it, so submitting does nothing until data has loaded.
     */
    private WithDrawsBean mWithDrawsBean;

    private boolean isActivityWeb = true;//首次加载数据时检查活动页
    /**
     * isActivityWeb is never set back to true, so the first-load check runs once per fragment
     * instance; isActivityWeb2 is set again each time AddBankActivity is launched.
     */
    private boolean isActivityWeb2 = true;//提现成功后检查活动页

    private BorrowPromiseDialog mBorrowPromiseDialog;

    /**
     * Empty means no card chosen, and submission is then refused; it is filled from the server's
     * card in setUIData, from a popup selection, or from getBankCardInfo.
     */
    private String mBorrowBankCardId = "";//绑定银行卡id
    /**
     * Request code used to launch AddBankActivity and matched again in onActivityResult.
     */
    private int REQUEST_BANK_SELECT = 70;//选择银行卡
    /**
     * Kept across reloads so setUIData can show the card picked in the popup when the server
     * returns no bound card.
     */
    private BankCardInfoListBean.BodyBean mSelectBankCradBean = null;//选择的银行卡信息
    /**
     * Overwritten on each successful initUI before the money info is requested, so setUIData reads
     * the current status when choosing between the normal and confirmed card row.
     */
    private String mUserStat = "1";//用户状态

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw_cash, null);
        // The binder is stored in the inherited unbinder field so the parent class can release the
        // views.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // The presenter gets this fragment as its ICashLoanslView.
        persenter = new CashLoanslPresenter(context, this);
        windowManager = new PopupWindowManager(context);
        initUI();
        igvBack.setVisibility(View.GONE);
        tvTitle.setText("订单确认");
        ((MainActivity) getActivity()).getNewsMsgs();//获取消息数量
        return view;
    }

    /**
     * Wires pull-down to rerun initUI, which ends the refresh in both its success and error paths;
     * pull-up is left empty.
     */
    public void initData() {
        pullRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });
    }

    /**
     * Statuses "6" and "7" request the money info and show the agreement links; "7" also disables
     * the button with an in-progress label and swaps the agreement block for the tips block. Any
     * other status hands control back to MainActivity.reFreshMainUI. On error only the spinner and
     * refresh are stopped.
     */
    void initUI() {
        showLoading();
        ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBody) {
                hideLoading();
                if (pullRefreshView.isRefreshing()) {
                    pullRefreshView.onRefreshComplete();
                }
                // Stored before getMoneyInfo is called so the later setUIData call sees this
                // status.
                mUserStat = userBody.getBody().getUserStat();
                if (userBody.getBody().getUserStat().equals("6") || userBody.getBody().getUserStat().equals("7")) {
                    persenter.getMoneyInfo(userBody.getBody().getUserId());
                    mLlyTips.setVisibility(View.GONE);
                    mLlyAgreement.setVisibility(View.VISIBLE);
                    if (userBody.getBody().getUserStat().equals("7")) {
                        btnCommint.setEnabled(false);
                        btnCommint.setText(getString(R.string.is_fangkuanging));
                        mLlyAgreement.setVisibility(View.GONE);
                        mLlyTips.setVisibility(View.VISIBLE);
                    } else {
                        btnCommint.setEnabled(true);
                        btnCommint.setText(getString(R.string.confirm));
                    }
                } else {
                    if (pullRefreshView.isRefreshing()) {
                        pullRefreshView.onRefreshComplete();
                    }
                    ((MainActivity) context).reFreshMainUI();
                }
            }

            @Override
            public void onError() {
                if (pullRefreshView.isRefreshing()) {
                    pullRefreshView.onRefreshComplete();
                }
                hideLoading();
            }
        });
    }

    /**
     * 查询提现信息
     */
    @Override
    public void setUIData(final WithDrawsBean mWithDrawsBean) {
        // The refresh indicator is stopped before the null check so a pull-down ends even when no
        // data arrived.
        if (pullRefreshView.isRefreshing()) {
            pullRefreshView.onRefreshComplete();
        }
        if (mWithDrawsBean == null || mWithDrawsBean.getBody() == null) {
            return;
        }
        this.mWithDrawsBean = mWithDrawsBean;
        // When the count-up ends, the text is set to the server's amount string, so the final
        // value shows exactly as sent rather than as the animated float.
        tvMoney.setOnEndListener(new TyperText.EndListener() {
            @Override
            public void onEndFinish() {
                tvMoney.setText(mWithDrawsBean.getBody().getAmount());
            }
        });

        // A non-empty amount must be numeric text, because Float.parseFloat throws
        // NumberFormatException otherwise.
        if (!TextUtil.isEmpty(mWithDrawsBean.getBody().getAmount())) {
            tvMoney.setFromAndEndNumber(0, Float.parseFloat(mWithDrawsBean.getBody().getAmount()));
            tvMoney.setDuration(500);
            tvMoney.start();
        }
        // Shows the rental term in weeks and two amounts in yuan straight from the response.
        tvTime.setText("租用期限 " + mWithDrawsBean.getBody().getCurrentWeeks() + " 周");
        tvDzMoney.setText(mWithDrawsBean.getBody().getTransAmount() + "元");
        tvZhMoney.setText(mWithDrawsBean.getBody().getRepayEachWeek() + "元");
        //隐藏已添加银行卡
        tvWithdrawCashBankcard.setVisibility(View.GONE);
        tvWithdrawCashBankcardOk.setVisibility(View.GONE);
        tvWithdrawCashBankcardSelect.setVisibility(View.VISIBLE);


        // The server's bound card is used only when both the bank id and the card number are
        // present and the number has at least four characters; for example, bank name B and card
        // number ending 5678 show as "B(5678)".
        if (!TextUtil.isEmpty(mWithDrawsBean.getBody().getUserBankId()) && !TextUtil.isEmpty(mWithDrawsBean.getBody().getWageCard()) && mWithDrawsBean.getBody().getWageCard().length() >= 4) {
            tvWithdrawCashBankcardSelect.setVisibility(View.GONE);
            // Both rows get the same text; status "7" shows the confirmed row, other statuses show
            // the normal row.
            if ("7".equals(mUserStat)) {
                tvWithdrawCashBankcardOk.setVisibility(View.VISIBLE);
                tvWithdrawCashBankcard.setVisibility(View.GONE);
            } else {
                tvWithdrawCashBankcardOk.setVisibility(View.GONE);
                tvWithdrawCashBankcard.setVisibility(View.VISIBLE);
            }
            mBorrowBankCardId = mWithDrawsBean.getBody().getUserBankId();
            tvWithdrawCashBankcard.setText(mWithDrawsBean.getBody().getCardBankName() + "(" + mWithDrawsBean.getBody().getWageCard().substring(mWithDrawsBean.getBody().getWageCard().length() - 4) + ")");
            tvWithdrawCashBankcardOk.setText(mWithDrawsBean.getBody().getCardBankName() + "(" + mWithDrawsBean.getBody().getWageCard().substring(mWithDrawsBean.getBody().getWageCard().length() - 4) + ")");
        } else {
            //显示已选择的银行卡
            if (mSelectBankCradBean != null && !TextUtil.isEmpty(mSelectBankCradBean.getBankcardId())) {
                tvWithdrawCashBankcard.setVisibility(View.VISIBLE);
                tvWithdrawCashBankcardOk.setVisibility(View.GONE);
                tvWithdrawCashBankcardSelect.setVisibility(View.GONE);
                tvWithdrawCashBankcard.setText(mSelectBankCradBean.getBankName() + "(" + mSelectBankCradBean.getAccountNo().substring(mSelectBankCradBean.getAccountNo().length() - 4) + ")");
                tvWithdrawCashBankcardOk.setText(mSelectBankCradBean.getBankName() + "(" + mSelectBankCradBean.getAccountNo().substring(mSelectBankCradBean.getAccountNo().length() - 4) + ")");
            }
        }
        // Runs the activity-page check only after the first successful data load.
        if (isActivityWeb) {
            isActivityWeb = false;
            APPToolsUtil.checkActivityWeb(getActivity());
        }
    }

    /**
     * 选择银行
     */
    @Override
    public void getBankCardInfoList(BankCardInfoListBean mBankCardInfoListBean) {
        hideLoading();
        // The popup receives the current card id and the card list; a pick updates the state only
        // if it is non-null and its account number is longer than four characters, otherwise
        // everything stays unchanged.
        windowManager.showWithdrawCashSelectBankCardWindow(mBorrowBankCardId, true, mBankCardInfoListBean.getBody(), new ISelectBankListener() {
            @Override
            public void selectBank(BankCardInfoListBean.BodyBean bankCode) {
                if (bankCode != null && bankCode.getAccountNo().length() > 4) {
                    mSelectBankCradBean = bankCode;
                    tvWithdrawCashBankcard.setVisibility(View.VISIBLE);
                    tvWithdrawCashBankcardOk.setVisibility(View.GONE);
                    tvWithdrawCashBankcardSelect.setVisibility(View.GONE);
                    mBorrowBankCardId = bankCode.getBankcardId();
                    tvWithdrawCashBankcard.setText(bankCode.getBankName() + "(" + bankCode.getAccountNo().substring(bankCode.getAccountNo().length() - 4) + ")");
                    tvWithdrawCashBankcardOk.setText(bankCode.getBankName() + "(" + bankCode.getAccountNo().substring(bankCode.getAccountNo().length() - 4) + ")");
                }
            }
        });
    }

    @Override
    public void noBnakInfoList() {
        // Re-authorizes to get the user name, opens AddBankActivity with from-type 8 for a result,
        // and arms isActivityWeb2 so the next success runs the activity-page check again.
        showLoading();
        ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBody) {
                hideLoading();
                //无银行卡
                Intent intent = new Intent(context, AddBankActivity.class);
                intent.putExtra(AddBankActivity.Extra_User_Name, userBody.getBody().getUserName());
                intent.putExtra(AddBankActivity.Extra_From_Type, 8);
                startActivityForResult(intent, REQUEST_BANK_SELECT);
                isActivityWeb2 = true;
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    /**
     * 借款确认以及提现申请成功
     */
    @Override
    public void getBorrwingSucceful() {
        // Hides the loading started at submission, runs the activity-page check once, and reloads
        // through initUI so the button and card rows match the new status.
        hideLoading();
        if (isActivityWeb2) {
            isActivityWeb2 = false;
            APPToolsUtil.checkActivityWeb(getActivity());
        }
        initUI();
    }

    @OnClick({R.id.rl_right, R.id.btn_commint, R.id.tv_agreement, R.id.tv_agreement2, R.id.tv_withdraw_cash_bankcard, R.id.tv_withdraw_cash_bankcard_select})
    public void onClick(final View view) {
        // The click is acted on only after authorization succeeds; on error the spinner is hidden
        // and the click is dropped.
        showLoading();
        ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBody) {
                hideLoading();
                switch (view.getId()) {
                    case R.id.rl_right://消息
                        startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                        break;
                    case R.id.btn_commint://提交
                        if (mWithDrawsBean == null || mWithDrawsBean.getBody() == null) {
                            return;
                        }
                        // Both conditions must pass: a card id must be set and the select-card
                        // prompt must be hidden.
                        if (TextUtils.isEmpty(mBorrowBankCardId) || tvWithdrawCashBankcardSelect.getVisibility() == View.VISIBLE) {
                            showToast("请选择收款银行卡~");
                            return;
                        }
                        showLoading(getString(R.string.isreflected_please_be_waiting));
                        // Submits the chosen card id with the user id from the fresh
                        // authorization.
                        persenter.borrowingMoneyAwdagain(mBorrowBankCardId, userBody.getBody().getUserId());
                        break;
                    case R.id.tv_agreement://协议
                        // mPassBean is reloaded from shared data so the URL carries the current
                        // token.
                        mPassBean = MySharedData.getAllDate(context, mPassBean);
                        // The agreement URL joins the base web URL and path with taskId,
                        // accessToken and term=android as query parameters, without encoding the
                        // values.
                        String sjhs = OkhttpUtil.baseWebURL + ConstantsUrls.SJHSUrl + "?taskId=" + userBody.getBody().getTaskId() + "&accessToken=" + mPassBean.getToken() + "&term=android";
                        Intent intent3 = new Intent(context, MyWebViewActivity.class);
                        intent3.putExtra(MyWebViewActivity.WEB_URL, sjhs);
                        context.startActivity(intent3);

                        break;
                    case R.id.tv_agreement2://协议
                        mPassBean = MySharedData.getAllDate(context, mPassBean);
                        String zlhs = OkhttpUtil.baseWebURL + ConstantsUrls.SJZLHSUrl + "?taskId=" + userBody.getBody().getTaskId() + "&accessToken=" + mPassBean.getToken() + "&term=android";
                        Intent intent2 = new Intent(context, MyWebViewActivity.class);
                        intent2.putExtra(MyWebViewActivity.WEB_URL, zlhs);
                        context.startActivity(intent2);
                        break;
                    case R.id.tv_withdraw_cash_bankcard_select://选择银行卡
                    case R.id.tv_withdraw_cash_bankcard://银行卡
                    case R.id.tv_withdraw_cash_bankcard_ok:
                        // Every bank-card row click asks the presenter for the user's card list
                        // with type "2".
                        persenter.getBankInfoList(userBody.getBody().getUserId(), "2");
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
    public void onNewListener(int messSize) {
        // The badge is shown only for a positive count; zero or negative hides it.
        if (messSize > 0) {
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding only clears the spinner; becoming visible again refreshes the message count and
     * reloads the screen data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hideLoading();
        if (!hidden) {
            ((MainActivity) getActivity()).getNewsMsgs();
            initUI();
        }
    }

    /**
     * A new dialog is built on each call; amounts are filled only when withdrawal data has loaded.
     * The pay button calls borrowingMoney with the chosen card id and an empty second argument,
     * and any click, including id 0, closes the dialog.
     */
    public void isBhDialog() {
        mBorrowPromiseDialog = new BorrowPromiseDialog(context);
        if (mWithDrawsBean != null && mWithDrawsBean.getBody() != null) {
            mBorrowPromiseDialog.setTextBhAmout(mWithDrawsBean.getBody().getAmount(), mWithDrawsBean.getBody().getBhAmount());
        }
        mBorrowPromiseDialog.setOnClickInterface(new BorrowPromiseDialog.OnClickInterface() {
            @Override
            public void onItemClick(int id) {
                if (id != 0) {
                    switch (id) {
                        case R.id.btn_borrow_promise_pay:
                            showLoading(getString(R.string.isreflected_please_be_waiting));
                            persenter.borrowingMoney(mBorrowBankCardId, "");
                            break;
                    }
                }
                mBorrowPromiseDialog.dismiss();
            }
        });
        mBorrowPromiseDialog.show();
    }

    /**
     * Fetches the card list directly through BankCardInfoImpl rather than the presenter; network
     * errors and no-network are ignored, so the card rows then stay as they were.
     */
    private void getBankCardInfo() {
        showLoading();
        ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBody) {
                hideLoading();
                BankCardInfoImpl bankCardInfoImpl = new BankCardInfoImpl();
                bankCardInfoImpl.getBinkInfo(context, new INetWorkCallBack() {
                    @Override
                    public <T> void onSuccess(T result, Class tClass) {
                        if (tClass == BankCardInfoListBean.class) {
                            final BankCardInfoListBean body = (BankCardInfoListBean) result;
                            if (body == null) {
                                return;
                            }
                            if (body.getBody() == null) {
                                return;
                            }
                            if (body.getBody().size() < 1) {
                                return;
                            }
                            // Only the first card in the list is considered, and only if its
                            // account number is longer than four characters.
                            if (body.getBody().get(0).getAccountNo().length() > 4) {
                                tvWithdrawCashBankcard.setVisibility(View.VISIBLE);
                                tvWithdrawCashBankcardOk.setVisibility(View.GONE);
                                tvWithdrawCashBankcardSelect.setVisibility(View.GONE);
                                mBorrowBankCardId = body.getBody().get(0).getBankcardId();
                                tvWithdrawCashBankcard.setText(body.getBody().get(0).getBankName() + "(" + body.getBody().get(0).getAccountNo().substring(body.getBody().get(0).getAccountNo().length() - 4) + ")");
                                tvWithdrawCashBankcardOk.setText(body.getBody().get(0).getBankName() + "(" + body.getBody().get(0).getAccountNo().substring(body.getBody().get(0).getAccountNo().length() - 4) + ")");
                            }
                        }
                    }

                    @Override
                    public void onError(int resultCode, String msg, Class tClass, String httpCode) {

                    }

                    @Override
                    public void noNetWork() {

                    }
                }, "", userBody.getBody().getUserId(), "2", "");
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    /**
     * Callback type that hands over a chosen bank card.
     */
    public interface MyBorrwingMoneyClickListener {
        void onClick(BankCardInfoListBean.BodyBean bodyBean);
    }

    /**
     * 添加银行卡回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the add-card request is handled; resultCode is not checked, and a reload happens
        // only when the returned intent carries a non-empty bankCardId extra.
        if (requestCode == REQUEST_BANK_SELECT) {
            //添加好银行卡刷新数据
            if (data != null && !TextUtil.isEmpty(data.getStringExtra("bankCardId"))) {
                initUI();
            }
        }
    }
}
