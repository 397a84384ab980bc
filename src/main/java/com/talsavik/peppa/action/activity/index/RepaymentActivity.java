/*
 * Shows one bill of a loan repayment, takes the amount the user will pay and the card or wallet to
 * pay from, and submits the payment. onCreate binds the views, builds the presenter and popup
 * helper, and asks for the bill using the intent's period number and task id plus the stored user
 * id. The IRepaymentPreView callbacks setUIData, getBankInfoList and RepaySuccessful fill the
 * screen, open the card picker and finish the flow. The submit button and the card area both run
 * through ApplicationStateManager.isAuthorized before the presenter is called. repaymentPreBean
 * and bankInfoBean are the shared state that decide which amounts are checked and which card id is
 * sent.
 */
package com.talsavik.peppa.action.activity.index;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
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
import com.talsavik.peppa.action.bean.RepaymentPreBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.ISelectBankListener;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.mvp.presenter.RepaymentPrePresenter;
import com.talsavik.peppa.action.mvp.view.IRepaymentPreView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.Base64Utils;
import com.talsavik.peppa.action.utils.CalendarUtil;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.utils.RsaUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.security.PrivateKey;
import java.security.PublicKey;

import utils.MySharedData;

/**
 * @describe:提前结清
 */
public class RepaymentActivity extends BaseSwipeBackActivity implements IRepaymentPreView {


    /**
     * Intent extra key for the period number read in initUI; a missing extra becomes an empty
     * string.
     */
    public static String PERIODNUM = "periodNum";

    /**
     * Intent extra key for the task id read in initUI; a missing extra becomes an empty string.
     */
    public static String TASKID = "taskId";
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_bank_card_bg)
    RelativeLayout rlBankCardBg;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_ettlement_money)
    TextView tvEttlementMoney;
    @BindView(R.id.tv_benjin_money)
    TextView tvBenjinMoney;
    @BindView(R.id.tv_zonghe_money)
    TextView tvZongheMoney;
    @BindView(R.id.tv_yuqi_money)
    TextView tvYuqiMoney;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_amountmoney)
    EditText tvAmountmoney;
    @BindView(R.id.btn_commint)
    Button btnCommint;
    @BindView(R.id.rly_hgfy)
    RelativeLayout rlyHgfy;
    @BindView(R.id.sc_view)
    ScrollView scView;
    PopupWindowManager windowManager;
    RepaymentPrePresenter prePresenter;
    /**
     * Null until setUIData stores the loaded bill; the submit handler and getBankInfoList stop
     * with a toast while it is null.
     */
    RepaymentPreBean repaymentPreBean;


    String periodNum = "";
    String taskId = "";
    /**
     * Replaced in initUI by the result of MySharedData.getAllDate, whose user id is sent with the
     * bill request.
     */
    PassWordBean passWordBean = new PassWordBean();

    InputMethodManager mInputMethodManager;
    RepaymentActivity mActivity;
    /**
     * Card picked in the popup; null until the user picks one, and once set it takes priority over
     * the bill's own card id on submit and when reopening the list.
     */
    BankCardInfoListBean.BodyBean bankInfoBean;

    private int REQUEST_CHECKED_BANK_CARD = 55;

    /**
     * Recomputed just before each use, so a stale value from an earlier submit or list request is
     * never sent.
     */
    String bankCardId = "";
    /**
     * Created with the activity, so the Runnables in scrollToBotton run on the thread that built
     * it.
     */
    Handler editHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_early_settlement);
        // Must run before initUI, because initUI reaches scView through hideInputMethed.
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.huan_kuang));
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The activity is both context and view for the presenter; it must exist before initUI,
        // which calls getRepaymentInfos.
        prePresenter = new RepaymentPrePresenter(mActivity, mActivity);
        windowManager = new PopupWindowManager(mActivity);
        initUI();
        initClickListener();
    }

    private void initClickListener() {
        btnCommint.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(final View view) {
                // The limits below come from the loaded bill, so nothing can be checked before
                // setUIData has run.
                if (repaymentPreBean == null) {
                    makeToast("请刷新当前页面重试");
                    return;
                }

                // Parse once only to reject bad input: an empty field or text like "12a" throws
                // NumberFormatException and ends here.
                try {
                    Double.parseDouble(tvAmountmoney.getText().toString());
                } catch (NumberFormatException e) {
                    makeToast("请输入正确的还款金额");
                    return;
                }
                //还款金额不能大于账单金额
                if (Double.parseDouble(tvAmountmoney.getText().toString()) > Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount())) {
                    makeToast("还款金额不能大于" + repaymentPreBean.getBody().getPeriodAmount() + "元");
                    return;
                }
                //账单大于最低还款时,还款金额不能小于最低还款
                if (Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount()) > Double.parseDouble(repaymentPreBean.getBody().getLowestRepayment())
                        && Double.parseDouble(tvAmountmoney.getText().toString()) < Double.parseDouble(repaymentPreBean.getBody().getLowestRepayment())) {
                    // Example: bill 500, lowest 100, input 50; 500 > 100 and 50 < 100, so this
                    // toast shows. When bill and lowest are equal, neither this nor the next check
                    // applies.
                    makeToast("最低还款不能低于" + repaymentPreBean.getBody().getLowestRepayment() + "元");
                    return;
                }
                //账单小于最低还款时,还款金额不能小于账单金额
                if (Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount()) < Double.parseDouble(repaymentPreBean.getBody().getLowestRepayment())
                        && Double.parseDouble(tvAmountmoney.getText().toString()) < Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount())) {
                    // Example: bill 80, lowest 100, input 50; 80 < 100 and 50 < 80, so the message
                    // names 80 as the floor, because the bill itself is below the usual minimum.
                    makeToast("最低还款不能低于" + repaymentPreBean.getBody().getPeriodAmount() + "元");
                    return;
                }

                // Keyboard is closed and loading shown only after every check passes, so a
                // rejected amount leaves the user still typing.
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                showLoading(getString(R.string.huankuan_ing));
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // A card picked in the popup wins; otherwise the bill's default card is
                        // used.
                        if (bankInfoBean != null) {
                            bankCardId = bankInfoBean.getBankcardId();
                        } else {
                            bankCardId = repaymentPreBean.getBody().getBankCardId();
                        }
                        // The "999999" code is the one setBankCardbg draws as 零钱包; for that choice
                        // an empty card id is sent instead.
                        if ("999999".equals(bankCardId)) {
                            bankCardId = "";
                        }
                        // Period number and task id come from the loaded bill body, not from the
                        // intent extras read in initUI.
                        prePresenter.postRepay(bankCardId, repaymentPreBean.getBody()
                                .getPeriodNum(), tvAmountmoney.getText().toString(), repaymentPreBean.getBody().getTaskId(), userBean.getBody().getUserId());
                    }

                    @Override
                    public void onError() {
                        // Without this the loading shown above would stay up after a failed
                        // authorization.
                        hideLoading();
                    }
                });

            }
        });

    }

    private void initUI() {
        showLoading();
        // getStringExtra returns null when the key is absent; both values are normalised to ""
        // before they reach the presenter.
        periodNum = getIntent().getStringExtra(PERIODNUM);
        if (periodNum == null) {
            periodNum = "";
        }
        taskId = getIntent().getStringExtra(TASKID);
        if (taskId == null) {
            taskId = "";
        }
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        prePresenter.getRepaymentInfos(periodNum,taskId, passWordBean.getUserID());
        // Installs the scroll view touch listener that closes the keyboard and drops focus from
        // the amount field.
        hideInputMethed();

    }

    @OnClick({R.id.tv_back, R.id.rl_bank_card_bg, R.id.tv_amountmoney})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Keyboard is closed before finish so it does not stay open over the previous
                // screen.
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                finish();
                break;
            case R.id.rl_bank_card_bg:
                // Loading is shown before the authorization check; only onError hides it here.
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        prePresenter.selectBankCard(userBean.getBody().getUserId());
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
                break;
            case R.id.tv_amountmoney:
                // hideInputMethed clears focusability on outside touches, so a tap on the field
                // arrives here as a click and focus must be restored before the keyboard is shown.
                tvAmountmoney.setFocusable(true);
                tvAmountmoney.setFocusableInTouchMode(true);
                tvAmountmoney.requestFocus();
                tvAmountmoney.findFocus();
                //用软键盘将光标点显示出来
                tvAmountmoney.setSelection(tvAmountmoney.getText().toString().length());
                mInputMethodManager.showSoftInput(tvAmountmoney, InputMethodManager.SHOW_FORCED);
                scrollToBotton();
                break;
        }
    }

    @Override
    public void setUIData(RepaymentPreBean data) {
        // The button becomes usable only once a bill has loaded, matching the null check in the
        // submit handler.
        btnCommint.setEnabled(true);
        repaymentPreBean = data;
        tvBankName.setText(data.getBody().getBankName());
        // Shows only the last four characters, e.g. "6222020012345678" gives "尾号5678"; an account
        // number shorter than four characters would throw here.
        tvBankNumber.setText("尾号" + data.getBody().getAccountNo().substring(data.getBody().getAccountNo().length() - 4));
        ImageLoader.getInstance().displayImage(data.getBody().getBankLogo(), ivBankLogo);
        tvEttlementMoney.setText(data.getBody().getRecoveryFee());
        tvBenjinMoney.setText(data.getBody().getPeriodCaptial());
        tvZongheMoney.setText(data.getBody().getServiceAmount());
        tvYuqiMoney.setText(data.getBody().getPenaltyAmount());
        tvEndTime.setText(data.getBody().getAccountEnd());
        // The field is prefilled with the full bill amount.
        tvAmountmoney.setText(data.getBody().getPeriodAmount());
        // Example: a bill of 99.5 locks the field, so only the full amount can be paid.
        if (Double.parseDouble(data.getBody().getPeriodAmount()) < 100) {
            tvAmountmoney.setEnabled(false);
        }
        // Only the value "0" hides this row; any other value, null included, shows it.
        if ("0".equals(data.getBody().getIsDisplay())) {
            rlyHgfy.setVisibility(View.GONE);
        } else {
            rlyHgfy.setVisibility(View.VISIBLE);
        }


        // Keeps the button disabled while the field is empty, so a submit needs at least one
        // character.
        tvAmountmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btnCommint.setEnabled(true);
                } else {
                    btnCommint.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        try {
            // Colours are separated by "|", e.g. "#FF0000|#00FF00" gives a two-stop left-to-right
            // gradient.
            String[] backgroudColor = data.getBody().getBackgroundColor().split("[|]");
            int[] colorInt = new int[backgroudColor.length];
            for (int i = 0; i < backgroudColor.length; i++) {
                colorInt[i] = Color.parseColor(backgroudColor[i]);
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    colorInt
            );
            rlBankCardBg.setBackgroundDrawable(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                rlBankCardBg.setBackgroundColor(Color.parseColor(data.getBody().getBackgroundColor().substring(0, 7)));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * 删除日历
     *
     * @param data
     */
    @Override
    public void RepaySuccessful(IDArrayBean data) {
        // Calendar events for the returned ids are removed only when data and its body are present
        // and checkPermissions reports both calendar permissions.
        if (data != null && data.getBody() != null) {
            if (checkPermissions(new String[]{Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR})) {
                for (int i = 0; i < data.getBody().size(); i++) {
                    CalendarUtil.deleteForAccountNumCalendarEvent(mActivity, data.getBody().get(i));
                }
            }
        }

        // Reached for every call, with or without ids, so a successful payment always returns to
        // MainActivity with REQUEST_GO_ONE set to "1" and closes this screen.
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra(MainActivity.REQUEST_GO_ONE, "1");
        startActivity(intent);
        finish();
    }


    @Override
    public void getBankInfoList(BankCardInfoListBean data) {
        // Works out which card is current so the popup can receive it as bankCardId; the picked
        // card wins over the bill's default.
        if (bankInfoBean != null) {
            bankCardId = bankInfoBean.getBankcardId();
        } else {
            // With neither a picked card nor a loaded bill there is no current card, so the list
            // is not shown.
            if (repaymentPreBean == null || repaymentPreBean.getBody() == null) {
                makeToast("发生未知错误，请联系客服");
                return;
            }
            bankCardId = repaymentPreBean.getBody().getBankCardId();
        }
        // The selection callback only stores the card and redraws the card area; the id itself is
        // read again at submit time.
        windowManager.showBankListWindow(bankCardId, data.getBody(), new ISelectBankListener() {
            @Override
            public void selectBank(BankCardInfoListBean.BodyBean bodyBean) {
                bankInfoBean = bodyBean;
                setBankCardbg(bodyBean);

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECKED_BANK_CARD) {

        }
    }

    /**
     * Redraws the card area for a picked entry; setUIData draws the initial card from the bill
     * instead.
     */
    void setBankCardbg(BankCardInfoListBean.BodyBean bankInfoBean) {
        // For the "999999" code, getAccountNo is shown as a balance, e.g. "余额" + value + "元", and
        // a fixed two-colour gradient from resources replaces the server colours; the early return
        // skips the logo and colour parsing below.
        if (bankInfoBean.getBankCode().equals("999999")) {
            ivBankLogo.setImageResource(R.drawable.icon_repayment_mymoney_big);
            tvBankName.setText("零钱包");
            tvBankNumber.setText("余额" + bankInfoBean.getAccountNo() + "元");
            //获取零钱包背景
            int[] backgroudColor = {getResources().getColor(R.color.background_start_color), getResources().getColor(R.color.background_end_color)};

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    backgroudColor
            );

            rlBankCardBg.setBackgroundDrawable(gradientDrawable);
            return;
        }
        ImageLoader.getInstance().displayImage(bankInfoBean.getBankLogo(), ivBankLogo);
        tvBankName.setText(bankInfoBean.getBankName());
        // Same last-four-characters rule as in setUIData.
        tvBankNumber.setText("尾号" + bankInfoBean.getAccountNo().substring(bankInfoBean.getAccountNo().length() - 4));
        try {
            // Same "|"-separated colour format and solid-colour fallback as setUIData, but read
            // from getBackgroundColour.
            String[] backgroudColor = bankInfoBean.getBackgroundColour().split("[|]");
            int[] colorInt = new int[backgroudColor.length];
            for (int i = 0; i < backgroudColor.length; i++) {
                colorInt[i] = Color.parseColor(backgroudColor[i]);
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    colorInt
            );
            rlBankCardBg.setBackgroundDrawable(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                rlBankCardBg.setBackgroundColor(Color.parseColor(bankInfoBean.getBackgroundColour().substring(0, 7)));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * rsa密码测试
     * @param args
     */
    public static void main(String[] args) {
        System.out.print("my text java class");

        try {


            String pubKeyText = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDyaHVjmV2wuA3tl9eiQI2PVWoECsyxDwyeumgwMenaJm8NYD+7wSzbDA+2Kt3z8tpF86RAXycSRwIvC11/9gPGotjCBvfYolDkI1R2iJzcon9tZUAcZmJoA3NBypzaMnJIf3UVOHYuaK+sGf3Q30ObqFj1YLmpfjNwgWaaJi2M/wIDAQAB";
            // Round-trips "123456": encrypts it with the public key through RsaUtils,
            // Base64-encodes and prints it, then decodes, decrypts with the key loaded from
            // priKeyText and prints the UTF-8 text; any exception is only printed.
            PublicKey publicKey = RsaUtils.loadPublicKey(pubKeyText);

            byte[] encryptByte = RsaUtils.encryptData("123456".getBytes(), publicKey);
            String afterencrypt = Base64Utils.encode(encryptByte);
            System.out.println("afterencrypt=" + afterencrypt);


            String priKeyText = "YOUR_RSA_PRIVATE_KEY";


            PrivateKey privateKey = RsaUtils.loadPrivateKey(priKeyText);
            byte[] afterdecryptByte = RsaUtils.decryptData(Base64Utils.decode(afterencrypt), privateKey);
            String decryptStr = new String(afterdecryptByte, "utf-8");

            System.out.println("decryptStr=" + decryptStr);



        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * @describe: 点击金额时软键盘会弹出，会遮盖住输入框，所以每次点击应将其滚动到底部
     */
    private void scrollToBotton() {

        // The 200 ms delay gives the keyboard requested in onClick time to open before the scroll,
        // and focus and cursor are set again afterwards.
        editHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //总布局的scroll view
                scView.fullScroll(ScrollView.FOCUS_DOWN);
                tvAmountmoney.setFocusable(true);
                tvAmountmoney.setFocusableInTouchMode(true);
                tvAmountmoney.requestFocus();
                tvAmountmoney.findFocus();
                //用软键盘将光标点显示出来
                tvAmountmoney.setSelection(tvAmountmoney.getText().toString().length());
            }
        }, 200L);

    }

    /**
     * @describe: 软键盘弹出时手指在外部点击将其收起
     */
    private void hideInputMethed() {

        // Any touch on the scroll view closes the keyboard and makes the field unfocusable, which
        // sends the next tap on it to onClick.
        scView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                tvAmountmoney.setFocusable(false);
                tvAmountmoney.setFocusableInTouchMode(false);
                tvAmountmoney.clearFocus();
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                return false;
            }
        });

    }
}
