/*
 * Drives an early-repayment screen: onCreate reads the task id from the intent and the user id
 * from shared data, then asks the presenter for the repayment config, which comes back through
 * getAdvanceConfig and fills the card, fee and amount views. The amount that will be paid lives in
 * tvMiniBackMoney. The preset rows write into it directly, while the editable field copies into it
 * through a text watcher that also recomputes the principal and settlement-fee rows. Picking a
 * card runs an authorization check, then the presenter's card list, then a popup whose choice
 * restyles the card panel. Commit checks the amount against the config's bounds, checks
 * authorization again and posts the repayment; posSuccessful then clears calendar events and
 * returns to the main screen.
 */
package com.talsavik.peppa.action.activity.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.BankCardInfoListBean;
import com.talsavik.peppa.action.bean.IDArrayBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.RepaymentConfigBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.ISelectBankListener;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.mvp.presenter.AdvanceRepaymentConfigPresenter;
import com.talsavik.peppa.action.mvp.view.IAdvanceRepaymentConfigView;
import com.talsavik.peppa.action.utils.AlculateUtil;
import com.talsavik.peppa.action.utils.AnimationUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.CalendarUtil;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import utils.MySharedData;

/**
 * Receives the presenter's callbacks through IAdvanceRepaymentConfigView. repaymentConfigBean
 * stays null until getAdvanceConfig runs, so the click handlers and commit check for that before
 * reading it.
 */
public class AdvanceRepaymentConfigActivity extends BaseSwipeBackActivity implements IAdvanceRepaymentConfigView {
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.tv_back)
    ImageView tvBack;//返回
    @BindView(R.id.tv_mini_back_money)
    TextView tvMiniBackMoney;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;//银行logo
    @BindView(R.id.rl_bank_card_bg)
    RelativeLayout rlBankCardBg;//选择银行卡
    @BindView(R.id.tv_benjin_money)
    TextView tvBenjinMoney;//还款本金
    @BindView(R.id.tv_zonghe_money)
    TextView tvZongheMoney;//综合费
    @BindView(R.id.tv_yuqi_money)
    TextView tvYuqiMoney;//逾期罚息
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;//本期账单日
    @BindView(R.id.tv_ettlement_money)
    TextView tvEttlementMoney;//提前结清费
    @BindView(R.id.rly_ettlement_money)
    RelativeLayout rlyEttlementMoney;
    @BindView(R.id.ll_jieqing)
    LinearLayout llJieqing; // 还款计划
    @BindView(R.id.ll_group)
    LinearLayout llGroup; //  还款分组
    @BindView(R.id.btn_commint)
    Button btnCommint;//确认还款
    @BindView(R.id.sc_view)
    ScrollView scView;

    @BindView(R.id.tv_zuidi_huanqian)
    TextView tvZuidiHuanqian;// 最低还款
    @BindView(R.id.tv_amountmoney)
    EditText tvAmountmoney; // 还款金额
    @BindView(R.id.rl_quanbu)
    RelativeLayout rlQuanbu; // 全部
    @BindView(R.id.rl_yinghuan_money)
    RelativeLayout rlYinghuanMoney; //应还金额
    @BindView(R.id.tv_all_repayment)
    TextView tvAllRepayment;//应还金额
    @BindView(R.id.rl_zuidi)
    RelativeLayout rlZuidi;


    /**
     * Refers to this same activity and is passed as both arguments of the presenter constructor.
     */
    AdvanceRepaymentConfigActivity mActivity;
    AdvanceRepaymentConfigPresenter presenter;
    PopupWindowManager windowManager;//自定义选择银行卡
    /**
     * This default instance is replaced in onCreate by the value MySharedData.getAllDate returns,
     * and its user id is sent with the config request.
     */
    PassWordBean passWordBean = new PassWordBean();
    /**
     * Never null after onCreate, because a missing intent extra becomes an empty string.
     */
    String taskId = "";
    /**
     * Null until the user picks a card in the popup. While it is null, the card id comes from the
     * config's default card.
     */
    BankCardInfoListBean.BodyBean bankInfoBean; //选中的银行卡
    /**
     * Reworked from bankInfoBean or the config before the popup opens and again before commit, so
     * a value left over from earlier is never what gets used.
     */
    String bankCardID = "";
    InputMethodManager mInputMethodManager;
    /**
     * Created with the activity, so the delayed scroll in scrollToBotton runs on the thread that
     * built it.
     */
    Handler editHandler = new Handler();
    /**
     * Set once the presenter delivers the config; the focus listener installed afterwards reads it
     * without a null check.
     */
    RepaymentConfigBean repaymentConfigBean;
    /**
     * Intent extra key under which callers pass the task id to this screen.
     */
    public static String TASK_ID = "task_id";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_repayment_config);
        // Must follow setContentView so the annotated fields can be found in the inflated layout,
        // and must come before any of them is used.
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.tiqianhuankuan));
        presenter = new AdvanceRepaymentConfigPresenter(mActivity, mActivity);
        windowManager = new PopupWindowManager(mActivity);
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);

        taskId = getIntent().getStringExtra(TASK_ID);
        if (taskId == null) {
            taskId = "";
        }

        // The response arrives through getAdvanceConfig, which also enables the commit button and
        // installs the focus listeners.
        presenter.getConfig(taskId, passWordBean.getUserID());
        // Used throughout to hide the keyboard on back, on preset rows, on group touches and
        // before commit, and to force it open for the amount field.
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initUI();
        initClickListener();
    }

    private void initClickListener() {

        // Hides the keyboard from the amount field before commit() starts checking the amount and
        // posting.
        btnCommint.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                commit();
            }
        });

    }

    /**
     * ButterKnife routes the listed ids here. Each lowest-amount id and each full-amount id runs
     * the same steps as its partner, and only the rl_ variants also hide the keyboard.
     */
    @OnClick({R.id.tv_back, R.id.rl_bank_card_bg, R.id.rl_quanbu, R.id.tv_all_repayment, R.id.tv_zuidi_huanqian,
            R.id.rl_zuidi,
            R.id.tv_amountmoney})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back: // 返回
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                finish();
                break;
            // Copies the config's lowest repayment into both views, and setting the field's text
            // runs its watcher, which recomputes the principal and fee rows. If the field had
            // focus, making it unfocusable also drops focus and runs the focus-loss branch, which
            // empties the field. The watcher's empty-field branch then shows llJieqing, which the
            // next line hides again.
            case R.id.tv_zuidi_huanqian:
                if (repaymentConfigBean != null && repaymentConfigBean.getBody() != null){
                    tvMiniBackMoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
                    tvAmountmoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
                }
                tvAmountmoney.setFocusable(false);
                llJieqing.setVisibility(View.GONE);
                tvMiniBackMoney.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_zuidi:
                if (repaymentConfigBean != null && repaymentConfigBean.getBody() != null){
                    tvMiniBackMoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
                    tvAmountmoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
                }
                tvAmountmoney.setFocusable(false);
                llJieqing.setVisibility(View.GONE);
                tvMiniBackMoney.setVisibility(View.VISIBLE);
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                break;
            // Shows loading and, once authorization succeeds, asks the presenter for the user's
            // card list. The list returns through getBankInfoList; if authorization fails, loading
            // is hidden.
            case R.id.rl_bank_card_bg: //选择银行卡
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        presenter.selectBankCard(userBean.getBody().getUserId());
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
                break;
            // Same steps as the lowest-amount case, but with the config's full repayment amount,
            // so the principal row drops by the settlement fee.
            case R.id.tv_all_repayment: // 全部还款
                if (repaymentConfigBean != null && repaymentConfigBean.getBody() != null){
                    tvMiniBackMoney.setText(repaymentConfigBean.getBody().getAllRepayment());
                    tvAmountmoney.setText(repaymentConfigBean.getBody().getAllRepayment());
                }
                tvAmountmoney.setFocusable(false);
                llJieqing.setVisibility(View.GONE);
                tvMiniBackMoney.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_quanbu:
                if (repaymentConfigBean != null && repaymentConfigBean.getBody() != null){
                    tvMiniBackMoney.setText(repaymentConfigBean.getBody().getAllRepayment());
                    tvAmountmoney.setText(repaymentConfigBean.getBody().getAllRepayment());
                }
                tvAmountmoney.setFocusable(false);
                llJieqing.setVisibility(View.GONE);
                tvMiniBackMoney.setVisibility(View.VISIBLE);
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                break;

            // Turns focus back on, since preset rows and group touches switch it off. It then
            // forces the keyboard open and schedules the scroll that refocuses the field once the
            // layout has settled.
            case R.id.tv_amountmoney: // 自定义还款金额
                tvAmountmoney.setFocusable(true);
                tvAmountmoney.setFocusableInTouchMode(true);
                tvAmountmoney.requestFocus();
                tvAmountmoney.findFocus();
                mInputMethodManager.showSoftInput(tvAmountmoney, InputMethodManager.SHOW_FORCED);
                scrollToBotton();
                break;

        }

    }

    @Override
    public void getAdvanceConfig(RepaymentConfigBean bean) {
        repaymentConfigBean = bean;
        btnCommint.setEnabled(true);
        tvBankName.setText(repaymentConfigBean.getBody().getBankName()); // 银行名
        // Shows only the last four characters of the account number after the prefix, so
        // "6222001234" is shown as "1234".
        tvBankNumber.setText("尾号" + repaymentConfigBean.getBody().getAccountNo().substring(
                repaymentConfigBean.getBody().getAccountNo().length() - 4));
        //背景颜色
        GradientDrawable drawable;
        try {
            // The regex "[|]" splits on a literal bar, where a bare "|" would be an empty
            // alternation. "#FF8800|#FF4400" gives a two-stop left-to-right gradient; if parsing
            // throws, the fallback uses the first seven characters, here "#FF8800".
            String[] srtColor = repaymentConfigBean.getBody().getBackgroundColor().split("[|]");
            int[] color = new int[(srtColor.length)];
            for (int i = 0; i < srtColor.length; i++) {
                color[i] = Color.parseColor(srtColor[i]);
            }
            drawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    color);
            rlBankCardBg.setBackgroundDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                rlBankCardBg.setBackgroundColor(Color.parseColor(repaymentConfigBean.getBody().getBackgroundColor().substring(0, 7)));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        ImageLoader.getInstance().displayImage(repaymentConfigBean.getBody().getBankLogo(), ivBankLogo);

        tvEttlementMoney.setText(repaymentConfigBean.getBody().getRecoveryFee());//提前结清费

        // The check compares text, so only an exact "0.00" period amount selects the branch where
        // the lowest repayment fills both the principal and the shown amount.
        if (repaymentConfigBean.getBody().getPeriodAmount().equals("0.00")) {

            tvBenjinMoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
            tvMiniBackMoney.setText(repaymentConfigBean.getBody().getLowestRepayment());

        } else {
            tvMiniBackMoney.setText(repaymentConfigBean.getBody().getPeriodAmount()); // 本期应还金额
            tvBenjinMoney.setText(repaymentConfigBean.getBody().getPeriodCaptial()); // 本期本金

            // A period amount under 100 is replaced in the shown amount by the lowest repayment.
            // With a period of 80.00 and a lowest repayment of 100.00, 100.00 is shown.
            if (Double.parseDouble(repaymentConfigBean.getBody().getPeriodAmount()) < 100) { // 本期应还金额<100
                tvMiniBackMoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
            }

            // When the full and lowest amounts are equal, the allowed range is a single value, so
            // the field is disabled and the preset rows are left to set it.
            if (Double.parseDouble(repaymentConfigBean.getBody().getAllRepayment()) == // 全部还款金额 == 最低还款金额
                    Double.parseDouble(repaymentConfigBean.getBody().getLowestRepayment())) {
                tvAmountmoney.setEnabled(false);
            }


        }

        tvAmountmoney.setHint("最高还款" + repaymentConfigBean.getBody().getAllRepayment() + "元");
        tvZongheMoney.setText(repaymentConfigBean.getBody().getServiceAmount()); //综合费
        tvYuqiMoney.setText(repaymentConfigBean.getBody().getPenaltyAmount()); // 逾期罚息
        tvEndTime.setText(repaymentConfigBean.getBody().getAccountEnd()); // 本期账单日
        tvZuidiHuanqian.setText(repaymentConfigBean.getBody().getLowestRepayment() + "元"); // 最低还款金额


        // Applies in both branches above: a full amount under 100 disables typing, for example a
        // total of 95.50.
        if (Double.parseDouble(repaymentConfigBean.getBody().getAllRepayment()) < 100) { // 应还金额<100
            tvAmountmoney.setEnabled(false);
        }

        // Installed only here, after repaymentConfigBean is set, because the focus-loss branch
        // reads the config body directly.
        onAmountMoneyFocused();
        tvAllRepayment.setText(repaymentConfigBean.getBody().getAllRepayment()); // 应还金额
        // Replaces the text with the 元 suffix set above, so this row ends with the bare number.
        tvZuidiHuanqian.setText(repaymentConfigBean.getBody().getLowestRepayment()); // 最低还款
        // 计算还款本金 解决 当右边最低还款金额 text == 应还金额的时候 提前结清费为显示 还款本金减去提前结清费

        double mDouMini  = AlculateUtil.convertToDouble(tvMiniBackMoney.getText().toString(),0.0);
        double mDouYingHuan = AlculateUtil.convertToDouble( this.repaymentConfigBean.getBody().getAllRepayment(),0.0);
        double mDouTiQian = AlculateUtil.convertToDouble(this.repaymentConfigBean.getBody().getRecoveryFee(),0.0);

        // When the shown amount covers the full amount owed, the principal is the total minus the
        // settlement fee, and the fee row is shown. E.g. 1050.00 - 50.00 is shown as "1000.00".
        if (mDouMini >= mDouYingHuan){
            tvBenjinMoney.setText(AlculateUtil.doubleToString(mDouYingHuan - mDouTiQian));
            rlyEttlementMoney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 还款金额输入框获得或失去焦点时切换显示，触摸分组时取消焦点
     */
     void onAmountMoneyFocused(){
        // On gaining focus, moves the shown amount into the field and puts the cursor at its end.
        // That setText runs the watcher, which copies the same value back. A shown "0.00" is then
        // cleared so the user starts from an empty field.
        tvAmountmoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view,boolean focus) {
                if (focus){
                    tvMiniBackMoney.setVisibility(View.GONE);
                    tvAmountmoney.setText(tvMiniBackMoney.getText().toString());
                    tvAmountmoney.setSelection(tvAmountmoney.getText().toString().length());
                    if(tvMiniBackMoney.getText().toString().equals("0.00")){ //等于默认
                        tvAmountmoney.setText("");
                    }
                }else{
                    // On losing focus, the typed value becomes the shown amount, and an empty
                    // field becomes "0.00". Clearing the field then runs the watcher's empty
                    // branch, which reveals llJieqing, so it is hidden straight after.
                    tvMiniBackMoney.setVisibility(View.VISIBLE);
                    // When there is no period amount, the principal row simply tracks the typed
                    // value. Otherwise it keeps the value the watcher computed.
                    if (repaymentConfigBean.getBody().getPeriodAmount().equals("0.00")) {
                        tvBenjinMoney.setText(tvAmountmoney.getText().toString());
                    }

                    tvMiniBackMoney.setText(tvAmountmoney.getText().toString());
                    if (tvAmountmoney.getText().toString().equals("")){ //等于空的时候
                        tvMiniBackMoney.setText("0.00");
                    }

                    tvAmountmoney.setText("");
                    llJieqing.setVisibility(View.GONE);
                    llJieqing.setAnimation(AnimationUtil.moveToHidden());

                }
            }
        });

         //触摸分组取消焦点
         llGroup.setOnTouchListener(new View.OnTouchListener() {
             float upX; // 手指抬起时x坐标
             float moveX; // 手指移动时x坐标

             @Override
             public boolean onTouch(View view, MotionEvent event) {

                 mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                 tvAmountmoney.setFocusable(false);
                 tvAmountmoney.setFocusableInTouchMode(false);
                 tvAmountmoney.clearFocus();

                 return false;
             }
         });
    }
    // 显示银行卡选择列表
    @Override
    public void getBankInfoList(BankCardInfoListBean bankCardInfoListBean) {
        if (bankInfoBean != null) {
            bankCardID = bankInfoBean.getBankcardId();
        } else if (repaymentConfigBean != null && repaymentConfigBean.getBody() != null) {
            bankCardID = repaymentConfigBean.getBody().getBankCardId();
        }
        windowManager.showBankListWindow(bankCardID, bankCardInfoListBean.getBody(),
                new ISelectBankListener() {
                    @Override
                    public void selectBank(BankCardInfoListBean.BodyBean bankInfoBean) {
                        AdvanceRepaymentConfigActivity.this.bankInfoBean = bankInfoBean;
                        setBankCardbg(bankInfoBean);
                    }
                });
    }

    //提前还款成功
    @Override
    public void posSuccessful(IDArrayBean iDArrayBean) {
        // Calendar events are deleted for each returned id only when both calendar permissions are
        // granted. Navigation to MainActivity with REQUEST_GO_ONE set to "1", and finish, happen
        // in every case.
        if(iDArrayBean != null && iDArrayBean.getBody() != null){
            if(checkPermissions(new String[]{android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR})){

                for(int i = 0;i < iDArrayBean.getBody().size();i ++){
                    CalendarUtil.deleteForAccountNumCalendarEvent(mActivity,iDArrayBean.getBody().get(i));
                }
            }
        }
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra(MainActivity.REQUEST_GO_ONE, "1");
        startActivity(intent);
        finish();
    }

    void initUI() {

        // Ties the commit button to the shown amount: the button is enabled only while that text
        // is non-empty.
        tvMiniBackMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    btnCommint.setEnabled(false);
                } else {
                    btnCommint.setEnabled(true);
                }

            }
        });

        tvAmountmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A non-empty field is copied into the shown amount. An empty field leaves the
                // shown amount as it was and slides the plan group into view.
                if (tvAmountmoney.getText().toString().length() > 0) { //大于0
                    tvMiniBackMoney.setText(tvAmountmoney.getText().toString());

                } else {
                    llJieqing.setVisibility(View.VISIBLE);
                    llJieqing.setAnimation(AnimationUtil.moveToShow());
                }



                // Reworks the principal and settlement-fee rows from the shown amount. With a full
                // amount of 1050.00 and a fee of 50.00, typing 1050 shows principal "1000.00" with
                // the fee row visible. Typing 500 shows "500.00" with the fee row hidden.
                if (repaymentConfigBean != null && repaymentConfigBean.getBody() != null) {
                    double miniHuan = AlculateUtil.convertToDouble(tvMiniBackMoney.getText().toString(), 0.00);
                    double peiodAmount = AlculateUtil.convertToDouble(tvAmountmoney.getText().toString(), 0.00);
                    double allRepayMent = AlculateUtil.convertToDouble(repaymentConfigBean.getBody().getAllRepayment(), 0.00);
                    double repaluKeep = AlculateUtil.convertToDouble(repaymentConfigBean.getBody().getRecoveryFee(), 0.00);
                    double benjinMoney = AlculateUtil.convertToDouble(tvBenjinMoney.getText().toString(), 0.00);
                    // 当应还金额与最低还款或者右边正在编辑还款金额 layout 显示；

                    if (allRepayMent == peiodAmount || allRepayMent == miniHuan){
                        rlyEttlementMoney.setVisibility(View.VISIBLE);
                    } else {
                        rlyEttlementMoney.setVisibility(View.GONE);
                    }
                    if (benjinMoney == allRepayMent) {
                        tvBenjinMoney.setText(AlculateUtil.doubleToString(allRepayMent - repaluKeep));
                    }
                    if (TextUtils.isEmpty(tvBenjinMoney.getText().toString()) ||
                            "".equals(tvBenjinMoney.getText().toString())){
                        tvBenjinMoney.setText("0.00");
                    }
                    // This last branch sets both rows on every pass. Any amount at or above the
                    // full repayment is shown as the full amount minus the fee.
                    if (miniHuan >= allRepayMent) { //当最低还款大于应还金额 === 自动扣提前还款费-结清
                        tvBenjinMoney.setText(AlculateUtil.doubleToString(allRepayMent - repaluKeep));
                        rlyEttlementMoney.setVisibility(View.VISIBLE);
                    } else {
                        tvBenjinMoney.setText(AlculateUtil.doubleToString(miniHuan));
                        rlyEttlementMoney.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //延迟滚动到底部并让输入框获取焦点
    private void scrollToBotton() {
        // Runs 200 ms after the tap, once the keyboard has been requested. It scrolls to the
        // bottom and gives the field focus again.
        editHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scView.fullScroll(ScrollView.FOCUS_DOWN);
                tvAmountmoney.setFocusable(true);
                tvAmountmoney.setFocusableInTouchMode(true);
                tvAmountmoney.requestFocus();
                tvAmountmoney.findFocus();
            }
        }, 200);

    }


    private void commit() {


        // Read once and captured, so edits made while authorization is pending do not change the
        // amount that is posted.
        final String money = tvMiniBackMoney.getText().toString();
        // Without a config there are no bounds to check against, so the user is asked to refresh.
        if(repaymentConfigBean == null){
            makeToast("请刷新当前页面重试");
            return;
        }

        if (bankInfoBean != null) {
            bankCardID = bankInfoBean.getBankcardId();
        } else {
            bankCardID = repaymentConfigBean.getBody().getBankCardId();
        }

        double mini;
        try {
            // Text that is not a number, for example "" or "1.2.3", stops here with a toast.
            mini = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            makeToast("请输入正确的还款金额");
            return;
        }
        // Both bounds are inclusive. With a lowest repayment of 100 and a full amount of 1050, 100
        // and 1050 pass, while 99.99 and 1050.01 are refused.
        if (mini > Double.parseDouble(repaymentConfigBean.getBody().getAllRepayment())) {
            makeToast("还款金额不得大于最高还款金额" + repaymentConfigBean.getBody().getAllRepayment() + "元");
            return;
        }
        if (mini < Double.parseDouble(repaymentConfigBean.getBody().getLowestRepayment())) {
            makeToast("还款金额不能小于最低还款金额" + repaymentConfigBean.getBody().getLowestRepayment() + "元");
            return;
        }

        showLoading();
        // A second authorization check runs before posting. The user id for the request comes from
        // this callback, not from the value saved in onCreate.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean user) {
                hideLoading();
                showLoading(getString(R.string.huankuan_ing));

                // The "999999" card id, which setBankCardbg also handles separately, is sent as an
                // empty string.
                if ("999999".equals(bankCardID)){
                    bankCardID = "";
                }
                presenter.postHuanKuan(bankCardID, money, // 选择的还款金额
                        repaymentConfigBean.getBody().getTaskId(),//订单id
                        user.getBody().getUserId());
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });

    }

    //更新银行卡样式
    void setBankCardbg(BankCardInfoListBean.BodyBean info) {
        // The "999999" code swaps in the local icon and the fixed name, shows the account number
        // as a balance, and uses the gradient from the colour resources instead of a server
        // colour.
        if (info.getBankCode().equals("999999")) {

            ivBankLogo.setImageResource(R.drawable.icon_repayment_mymoney_big);//银行卡图标
            tvBankName.setText("零钱包");
            tvBankNumber.setText("余额" + info.getAccountNo() + "元");

            //背景颜色
            int[] color = {getResources().getColor(R.color.background_start_color),
                    getResources().getColor(R.color.background_end_color)};
            GradientDrawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    color);
            rlBankCardBg.setBackgroundDrawable(drawable);

        } else {
            // Other cards follow the same logo, last-four-digits and gradient-with-fallback steps
            // as getAdvanceConfig, but read getBackgroundColour from the card list item.
            ImageLoader.getInstance().displayImage(info.getBankLogo(), ivBankLogo);
            tvBankName.setText(info.getBankName());//银行名称
            tvBankNumber.setText("尾号" + info.getAccountNo().substring(info.getAccountNo().length() - 4));


            try {
                String[] srtColor = info.getBackgroundColour().split("[|]");

                int[] color = new int[(srtColor.length)];
                for (int i = 0; i < srtColor.length; i++) {
                    color[i] = Color.parseColor(srtColor[i]);
                }
                GradientDrawable drawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        color);
                rlBankCardBg.setBackgroundDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    rlBankCardBg.setBackgroundColor(Color.parseColor(info.getBackgroundColour().substring(0, 7)));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        }
    }
}
