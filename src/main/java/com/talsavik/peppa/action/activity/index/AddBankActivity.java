/*
 * Runs the bank card binding screen. The user enters a card number and a cardholder name, plus an
 * ID card number for types 4 and 5, then confirms with a phone verification code. The int type
 * extra read in initFromType picks which rows show, which presenter calls run and where the screen
 * goes after binding. Save checks field lengths and then authorization; on success the presenter
 * asks for a code and reports back through sendPhoneCodeSucceful, which opens the code dialog. The
 * dialog's save calls bindCard or fourBindCard, which ends in bindSucceful. Two text watchers
 * group the card digits and keep the save button enabled only while the required fields hold text.
 */
package com.talsavik.peppa.action.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MyWithdrawActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.activity.users.MyBankCardActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.dialog.ActivityWebDialog;
import com.talsavik.peppa.action.dialog.AddBankPhoneAuthDialog;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.AddBankCardPresenter;
import com.talsavik.peppa.action.mvp.view.IAddBankView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.utils.ToastUtils;

import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

/**
 * 添加银行卡界面
 */
public class AddBankActivity extends ParentActivity implements IAddBankView {
    @BindView(R.id.tv_back)
    ImageView                 tvBack;
    @BindView(R.id.tv_head_name)
    TextView                  tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView                  tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout            rlHead;
    @BindView(R.id.iv_delete)
    ImageView                 igvDelete;
    @BindView(R.id.iv_delete_sfz)
    ImageView                 tvDeleteSfz;
    @BindView(R.id.edt_card_number)
    EditText                  edtCardNumber;
    @BindView(R.id.tv_bank)
    TextView                  tvBank;
    @BindView(R.id.rl_bank)
    RelativeLayout            rlBank;
    @BindView(R.id.edt_phone_number)
    EditText                  edtPhoneNumber;
    @BindView(R.id.btn_save)
    Button                    btnSave;
    @BindView(R.id.rly_userid_card)
    RelativeLayout            rlUserIDCard;
    @BindView(R.id.edt_idcard_number)
    EditText                  edtIDCardNumber;
    @BindView(R.id.iv_problem)
    ImageView                 igvProblem;
    @BindView(R.id.rly_carduser_info)
    RelativeLayout            mRlyCarduserInfo;
    @BindView(R.id.edt_name)
    EditText                  edtName;   /*持卡人姓名*/
    @BindView(R.id.tv_agreement)
    TextView                  tvAgreement;
    @BindView(R.id.lly_agreement)
    LinearLayout              llyAgreement;
    /**
     * Kept in a field so onTextChanged can detach and reattach this same instance around its own
     * setText call.
     */
    private MyAddTextListener myAddTextListener;
    public static String      Extra_User_Name   = "user_name";    /*传递用户姓名*/
    public static String      Extra_From_Type   = "from_type";    /*传递进来的类型*/
    public static String      Extra_IDCard_Number   = "id_card";    /*传递用户身份证*/
    /**
     * Stays 1 when the intent carries no type extra. Types 1 to 6 and 8 have branches; any other
     * value only hides the ID row.
     */
    private       int         From_Type         = 1;
    /**
     * Replaced in initFromType by the intent extra, which is null when that extra is absent.
     */
    private       String      mUserName         = "";
    /**
     * Self reference used as the Context for presenter calls, dialogs, intents and toasts from
     * inner listeners.
     */
    private AddBankActivity mActivity;
    private PopupWindowManager windowM;
    private AddBankCardPresenter    presenter;
    /**
     * Held so each new code dialog can dismiss the one before it.
     */
    private AddBankPhoneAuthDialog mAddBankPhoneAuthDialog;
    private ActivityWebDialog        mActivityWebDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbanklist);
        // Binding must follow setContentView and come before initFromType and initUI, which both
        // use the bound views.
        ButterKnife.bind(this);
        mActivity = this;
        windowM = new PopupWindowManager(mActivity);
        setHeadName(tvHeadName, getString(R.string.add_bankcard));

        // The activity is passed both as context and as the IAddBankView, whose overridden
        // callbacks below receive the presenter's results.
        presenter = new AddBankCardPresenter(mActivity,mActivity);

        // Reloads the saved account data; a stored user name prefills the phone field.
        mPassWordBean = MySharedData.getAllDate(mActivity, mPassWordBean);
        if (!TextUtil.isEmpty(mPassWordBean.getUserName())) {
            edtPhoneNumber.setText(mPassWordBean.getUserName());
        }
        // Order matters: initUI reads From_Type to decide whether to watch the ID card field.
        initFromType();
        initUI();
    }

    private void initFromType() {
        mUserName = getIntent().getStringExtra(Extra_User_Name);
        From_Type = getIntent().getIntExtra(Extra_From_Type, 1);

        // Hidden by default and shown only for types 4 and 5. The watchers require ID text only
        // while this row is visible.
        rlUserIDCard.setVisibility(View.GONE);
        switch (From_Type) {
            case 1:
                mRlyCarduserInfo.setVisibility(View.VISIBLE);
                btnSave.setText(getResources().getString(R.string.text_button_addcard));
                // A passed-in name is filled in, locked against editing and drawn in the header
                // text color.
                if (!TextUtil.isEmpty(mUserName)) {
                    edtName.setText(mUserName);
                    edtName.setEnabled(false);
                    edtName.setTextColor(getResources().getColor(R.color.head_text_color));
                }
                break;
            // Type 2 leaves the cardholder row and button text as the layout defines them.
            case 2:
                break;
            case 3:
                mRlyCarduserInfo.setVisibility(View.VISIBLE);
                btnSave.setText(getResources().getString(R.string.text_button_addcard_tx));
                if (!TextUtil.isEmpty(mUserName)) {
                    edtName.setText(mUserName);
                    edtName.setEnabled(false);
                    edtName.setTextColor(getResources().getColor(R.color.head_text_color));

                }
                break;
            case 4:
                // Types 4 and 5 show an empty ID field and keep the name editable, because both
                // values are sent in the four-element flow.
                rlUserIDCard.setVisibility(View.VISIBLE);
                edtIDCardNumber.setText("");
                mRlyCarduserInfo.setVisibility(View.VISIBLE);
                edtName.setEnabled(true);
                btnSave.setText(getResources().getString(R.string.text_button_addcard));
                break;
            case 5:
                rlUserIDCard.setVisibility(View.VISIBLE);
                edtIDCardNumber.setText("");
                mRlyCarduserInfo.setVisibility(View.VISIBLE);
                edtName.setEnabled(true);
                btnSave.setText(getResources().getString(R.string.text_button_addcard));
                break;
            case 6:
                mRlyCarduserInfo.setVisibility(View.VISIBLE);
                btnSave.setText(getResources().getString(R.string.text_button_addcard));
                if (!TextUtil.isEmpty(mUserName)) {
                    edtName.setText(mUserName);
                    edtName.setEnabled(false);
                    edtName.setTextColor(getResources().getColor(R.color.head_text_color));
                }
                break;
            case 8:
                mRlyCarduserInfo.setVisibility(View.VISIBLE);
                btnSave.setText(getResources().getString(R.string.text_button_addcard));
                edtIDCardNumber.setText("1111");
                if (!TextUtil.isEmpty(mUserName)) {
                    edtName.setText(mUserName);
                    edtName.setEnabled(false);
                    edtName.setTextColor(getResources().getColor(R.color.head_text_color));
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_save, R.id.tv_agreement, R.id.iv_delete_sfz, R.id.iv_delete, R.id.iv_problem})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_save:
                // Lengths are counted on trimmed text, so inner spaces count. The watcher groups
                // digits in fours, so 32 digits become 39 characters (seven spaces) and pass,
                // while 33 digits become 41 and are rejected.
                if (edtName.getText().toString().trim().length() > 16) {
                    ToastUtils.topToast(mActivity, "持卡人姓名最多16字符", 0);
                    return;
                }
                // The ID limit applies only to types 4 and 5, the types that send the ID number.
                if ((From_Type == 4 || From_Type == 5) && edtIDCardNumber.getText().toString().trim().length() > 18) {
                    ToastUtils.topToast(mActivity, "身份证号不能超过18位", 0);
                    return;
                }
                if (edtCardNumber.getText().toString().trim().length() > 39) {
                    ToastUtils.topToast(mActivity, "银行卡号不能超过39位", 0);
                    return;
                }
                // Only the onError branch below hides this loader.
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // Spaces are stripped so the presenter gets bare digits. Types 4 and 5
                        // also send the trimmed ID number and name.
                        if(From_Type != 5 && From_Type != 4) {
                            presenter.sendPhoneCodeAddBank(edtCardNumber.getText().toString().replaceAll(" ", ""), "false");
                        }
                        else {
                            presenter.sendFourPhoneCodeAddBank(edtCardNumber.getText().toString().replaceAll(" ", ""),edtIDCardNumber.getText().toString().trim(),edtName.getText().toString().trim(), "false");
                        }
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
                break;
            case R.id.iv_delete:
                edtCardNumber.setText("");
                break;
            case R.id.iv_delete_sfz:
                edtIDCardNumber.setText("");
                break;
            case R.id.iv_problem:
                // Opens the supported bank list with its title passed as an extra.
                startActivity(new Intent(mActivity, BankCardSupportActivity.class).putExtra("title", "支持银行"));
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(mActivity, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_TITLE, getString(R.string.text_agreement_title));
                // The agreement page URL is the base web URL joined with the agreement path
                // constant.
                intent.putExtra(MyWebViewActivity.WEB_URL, OkhttpUtil.baseWebURL + ConstantsUrls.JieHuAgreementUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void sendPhoneCodeSucceful(int code, String msg) {
        // Code 200 opens the verification dialog. Code 100 closes the screen with RESULT_OK and
        // refreshes the withdraw screen if its static instance is set. Any other code does nothing
        // here.
        if (code == 200 ) {
           addBankPhoneAuthDialog();
        }
        else if (code == 100 ) {
            setResult(RESULT_OK);
            if (MyWithdrawActivity.mWithdrawActivity != null) {
                MyWithdrawActivity.mWithdrawActivity.initUI();
            }
            finish();
        }
    }

    /**
     * Builds a new dialog on each call, dismissing the previous one, and starts its code countdown
     * right after showing it.
     */
    public void addBankPhoneAuthDialog(){
        if (mAddBankPhoneAuthDialog != null) {
            mAddBankPhoneAuthDialog.dismiss();
        }
        mAddBankPhoneAuthDialog = new AddBankPhoneAuthDialog(context);
        // The phone shown in the dialog is the stored user name, which was also used to prefill
        // the phone field.
        if(mPassWordBean.getUserName() != null){
            mAddBankPhoneAuthDialog.setTextPhoneNumber(mPassWordBean.getUserName());
        }
        mAddBankPhoneAuthDialog.setOnClickInterface(new AddBankPhoneAuthDialog.OnClickInterface() {
            @Override
            public void onItemClick(final int ID, final String phoneCode) {
                showLoading();
                // Each dialog click repeats the authorization check before calling the presenter;
                // the user id for binding comes from the bean it returns.
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        switch (ID){
                            case R.id.tv_get_verification_code:
                                if(From_Type != 5 && From_Type != 4) {
                                    presenter.sendPhoneCodeAddBank(edtCardNumber.getText().toString().replaceAll(" ", ""), "false");
                                }
                                else {
                                    presenter.sendFourPhoneCodeAddBank(edtCardNumber.getText().toString().replaceAll(" ", ""),edtIDCardNumber.getText().toString().trim(),edtName.getText().toString().trim(), "false");
                                }
                                break;
                            case R.id.btn_save:
                                showLoading();
                                // Types 1, 2, 3, 6 and 8 bind with card number, user id and code.
                                // Types 4 and 5 also send name and ID number, with spaces stripped
                                // from the ID.
                                if(From_Type == 1 || From_Type == 2 || From_Type == 3 || From_Type == 6 || From_Type == 8 ) {
                                    presenter.bindCard(edtCardNumber.getText().toString().replaceAll(" ", ""),userBean.getBody().getUserId(),phoneCode);
                                }else if(From_Type == 4 || From_Type == 5 ) {
                                    presenter.fourBindCard(edtCardNumber.getText().toString().replaceAll(" ", ""),userBean.getBody().getUserId(),edtName.getText().toString().trim(),edtIDCardNumber.getText().toString().replaceAll(" ", ""),phoneCode);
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
        });
        mAddBankPhoneAuthDialog.show();
        // The countdown starts after show, so it runs on a visible dialog.
        mAddBankPhoneAuthDialog.startVerificationCode();
    }

    /**
     * The ID card watcher is attached for types 4 and 5, the types that show the ID card row; the
     * name watcher is attached for every type.
     */
    void initUI() {
        myAddTextListener = new MyAddTextListener();
        edtCardNumber.addTextChangedListener(myAddTextListener);
        edtName.addTextChangedListener(new UserNameAddTextListener());
        if (From_Type == 4 || From_Type == 5) {
            edtIDCardNumber.addTextChangedListener(new UserNameAddTextListener());
        }
    }

    @Override
    public void bindSucceful(String bankCardId) {
        // Routing after a successful bind. Types 1, 2 and 4 open the card list. Type 3 submits a
        // borrowing request with the new card id. Types 5 and 6 return RESULT_OK. Type 8 returns
        // the card id.
        switch (From_Type) {
            case 1:
            case 2:
            case 4:
                //跳转到我的银行卡
                startActivity(new Intent(mActivity, MyBankCardActivity.class));
                finish();
                break;
            case 3:
                showLoading(getString(R.string.iscommit));
                // Reloads the saved data so the borrowing request uses the stored user id.
                mPassWordBean = MySharedData.getAllDate(mActivity, mPassWordBean);
                presenter.borrowingMoney(bankCardId, mPassWordBean.getUserID());
                break;
            case 5:
            case 6:
                setResult(RESULT_OK);
                if (MyWithdrawActivity.mWithdrawActivity != null) {
                    MyWithdrawActivity.mWithdrawActivity.initUI();
                }
                finish();
                break;
            case 8:
                Intent intent = new Intent();
                // The caller reads the new card id from the "bankCardId" extra returned with
                // result code 70.
                intent.putExtra("bankCardId", bankCardId);
                setResult(70, intent);
                finish();
                break;
        }
    }

    @Override
    public void todoWebDialog() {
        // When a non-empty "ActivityUrl" is stored, a web dialog shows the link built from it.
        // Otherwise the screen goes straight back to MainActivity and refreshes it.
        String activityUrl = MySharedData.sharedata_ReadString(mActivity, "ActivityUrl");
        PassWordBean mPassWordBean = new PassWordBean();
        MySharedData.getAllDate(mActivity, mPassWordBean);
        if (!TextUtil.isEmpty(activityUrl)) {

            String blankURL = ConstantsUrls.getLinkNewUrl(mActivity,activityUrl);

            mActivityWebDialog = new ActivityWebDialog(mActivity, blankURL);
            mActivityWebDialog.setOnClickInterface(new ActivityWebDialog.OnClickInterface() {
                @Override
                public void onItemClick(int ID) {
                    mActivityWebDialog.dismiss();
                    // Buttons 0 and 2 both return to MainActivity. Any other ID only dismisses the
                    // dialog and leaves this screen open.
                    switch (ID) {
                        case 0:
                            if (mActivity != null) {
                                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                                MainActivity.mActivity.reFreshMainUI();
                                mActivity.finish();
                            }
                            break;
                        case 2:
                            if (mActivity != null) {
                                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                                MainActivity.mActivity.reFreshMainUI();
                                mActivity.finish();
                            }
                            break;
                    }
                }
            });
            mActivityWebDialog.show();
        } else {
            mActivity.startActivity(new Intent(mActivity, MainActivity.class));
            MainActivity.mActivity.reFreshMainUI();
            mActivity.finish();
        }
    }

    /**
     * Watches the card number field. It shows the clear icon, regroups the digits in blocks of
     * four and rechecks whether save may be enabled.
     */
    class MyAddTextListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon follows the untrimmed field text, so a field holding only spaces
            // still shows it.
            if (!TextUtil.isEmpty(edtCardNumber.getText().toString())) {
                igvDelete.setVisibility(View.VISIBLE);
            } else {
                igvDelete.setVisibility(View.GONE);
            }

            // Works on the text with every space removed. For example, "123456789" has length 9
            // and becomes "1234 5678 9".
            String contents = s.toString().trim().replace(" ", "");
            int length = contents.length();
            // Fewer than four characters need no separator, so the text is left as typed.
            if (length >= 4) {
                btnSave.setEnabled(true);
                String newStr = "";
                // Without detaching, the setText below would call onTextChanged again from inside
                // itself.
                edtCardNumber.removeTextChangedListener(myAddTextListener);
                for (int i = 0; i < length; i++) {
                    newStr += contents.charAt(i);
                    if ((i + 1) % 4 == 0) {
                        newStr += " ";
                    }
                }
                // A length that is a multiple of four leaves a trailing space, which is cut off:
                // "12345678" becomes "1234 5678".
                if (newStr.endsWith(" ")) {
                    newStr = newStr.substring(0, newStr.length() - 1);
                }

                edtCardNumber.setText(newStr);
                edtCardNumber.addTextChangedListener(myAddTextListener);

                // setText resets the cursor, so it is put at the end. An edit in the middle of the
                // number therefore moves the cursor to the end.
                int index = edtCardNumber.getText().toString().length();
                edtCardNumber.setSelection(index);
            }

            // The save button is enabled only when card number, name and (where its row shows) ID
            // card number are non-empty, so this check decides the final state over the earlier setEnabled(true).
            if (!TextUtil.isEmpty(edtCardNumber.getText().toString()) &&
                    (!TextUtil.isEmpty(edtIDCardNumber.getText().toString()) || rlUserIDCard.getVisibility() != View.VISIBLE) &&
                    !TextUtil.isEmpty(edtName.getText().toString())) {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }

            if (!TextUtil.isEmpty(edtCardNumber.getText().toString()) &&
                    (!TextUtil.isEmpty(edtIDCardNumber.getText().toString()) || rlUserIDCard.getVisibility() != View.VISIBLE) &&
                    !TextUtil.isEmpty(edtName.getText().toString())) {
                btnSave.setEnabled(true);
            } else {
                btnSave.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Attached to the ID card and name fields. It toggles the ID delete icon and applies the same
     * three-field rule to the save button.
     */
    class UserNameAddTextListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fields are trimmed here, so a value made only of spaces counts as empty.
            // MyAddTextListener's final check tests the untrimmed text.
            String userName = edtName.getText().toString().trim();
            String idCard = edtIDCardNumber.getText().toString().trim();
            String cardNumber = edtCardNumber.getText().toString().trim();
            // The ID clear icon follows the ID field's content, whichever watched field changed.
            if (!TextUtil.isEmpty(idCard)) {
                tvDeleteSfz.setVisibility(View.VISIBLE);
            } else {
                tvDeleteSfz.setVisibility(View.GONE);
            }

            // Save stays disabled while the name or card number is empty, or while the ID row is
            // visible and the ID field is empty.
            if (TextUtil.isEmpty(userName) || (TextUtil.isEmpty(idCard) && rlUserIDCard.getVisibility() == View.VISIBLE) || TextUtil.isEmpty(cardNumber)) {
                btnSave.setEnabled(false);
            } else {
                btnSave.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
	
}
