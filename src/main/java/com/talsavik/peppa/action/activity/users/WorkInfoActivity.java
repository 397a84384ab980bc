/*
 * Shows a form of the user's work details (company, job, address, phone, monthly income, start
 * date and monthly pay day), fills it from the server and submits it. onCreate reads the saved
 * login data and asks WorkInfoPersenter for the stored record, which comes back through setUI and
 * only fills fields that are still empty. Each field has a MyWatcher that turns both submit
 * buttons on only while every watched field has text. commit checks authorization, validates the
 * fields and posts through the presenter, whose success calls commitOK. geMapInfoBean (from the
 * map picker), workInfoBean (from setUI), selectSalaryDateValue and saveAndNextFlag are shared
 * between these steps.
 */
package com.talsavik.peppa.action.activity.users;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.ChooseSelectBean;
import com.talsavik.peppa.action.bean.GetMapInfoBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.bean.UserStateBean;
import com.talsavik.peppa.action.bean.WorkInfoBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IOnClickListeners;
import com.talsavik.peppa.action.listeners.OnPopuWindowDissmissListener;
import com.talsavik.peppa.action.mvp.presenter.WorkInfoPersenter;
import com.talsavik.peppa.action.mvp.view.IWorkInfoView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import utils.LogUtil;
import utils.MySharedData;
import utils.MyUtils;
import utils.TextUtil;
import utils.TimeSelector;

public class WorkInfoActivity extends BaseSwipeBackActivity implements IWorkInfoView {

    @BindView(R.id.tv_company_name)
    EditText tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_please_input_address_detail)
    EditText tvPleaseInputAddressDetail;
    @BindView(R.id.tv_quhao)
    TextView tvQuhao;
    @BindView(R.id.tv_company_phone)
    EditText tvCompanyPhone;
    @BindView(R.id.tv_please_input_monthly_income)
    EditText tvPleaseInputMonthlyIncome;
    @BindView(R.id.tv_please_input_in_the_time)
    TextView tvPleaseInputInTheTime;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.ll_all_view)
    LinearLayout llAllView;
    @BindView(R.id.btn_commint)
    Button btnCommint;
    @BindView(R.id.btn_save_and_next)
    Button btnSaveAndNext;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_work_name)
    RelativeLayout rlWorkName;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.rl_company_address)
    RelativeLayout rlCompanyAddress;
    @BindView(R.id.edt_job_info)
    EditText edtJobInfo;
    @BindView(R.id.tv_salary_date)
    TextView tvSalaryDate;

    WorkInfoActivity mActivity;
    private PassWordBean passWordBean;
    WorkInfoPersenter workInfoPersenter;
    /**
     * Request code for the map picker; onActivityResult only accepts a result that carries this
     * code and RESULT_OK.
     */
    private int REQUEST_ADDRESS = 12;
    /**
     * Chosen by which submit button was pressed, and read later in commitOK to pick where the
     * screen goes after a successful post.
     */
    private boolean saveAndNextFlag = false;
    InputMethodManager mInputMethodManager;
    /**
     * Stays null until the map picker returns a location. While it is null, commit takes country,
     * province, city and full address from workInfoBean.
     */
    GetMapInfoBean geMapInfoBean;
    /**
     * Set by setUI when the presenter's load returns. commit reads it whenever no map location was
     * picked.
     */
    WorkInfoBean workInfoBean;
    ChooseSelectBean.BodyBean chooseBean;
    PopupWindowManager popWinManger;/*popuwindow 管理类*/
    /**
     * Pay day as a day-of-month string, "1" to "31". "0" means none chosen, and commit refuses to
     * submit while it holds "0".
     */
    private String selectSalaryDateValue="0";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_info);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.gongzuoxinxi));
        passWordBean = new PassWordBean();
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        workInfoPersenter = new WorkInfoPersenter(mActivity, mActivity);
        // The loading shown here is left to the presenter's side to end; setUI does not hide it.
        showLoading();
        // The reply arrives in setUI, which may run after the user has already typed, so setUI
        // must not overwrite typed text.
        workInfoPersenter.getDatas(passWordBean.getUserID());
        popWinManger=new PopupWindowManager(mActivity);
        initStateUI();
        // Each field gets its own watcher object, but all of them share interTag and re-check the
        // whole form, so a change in any field updates both buttons.
        setWatcherListener();
        initEdittextFocusListener();
    }

    /*设置文本输入监听*/
    void setWatcherListener() {
        tvCompanyName.addTextChangedListener(new MyWatcher());
        tvJobTitle.addTextChangedListener(new MyWatcher());
        tvCompanyAddress.addTextChangedListener(new MyWatcher());
        tvPleaseInputAddressDetail.addTextChangedListener(new MyWatcher());
        tvCompanyPhone.addTextChangedListener(new MyWatcher());
        tvPleaseInputMonthlyIncome.addTextChangedListener(new MyWatcher());
        tvPleaseInputInTheTime.addTextChangedListener(new MyWatcher());
        edtJobInfo.addTextChangedListener(new MyWatcher());
        tvSalaryDate.addTextChangedListener(new MyWatcher());
    }
    /**
     * Reads the saved work state. For "2" or "3" the form becomes read-only and both submit
     * buttons are disabled and hidden. Any other value leaves the controls as the layout set them.
     */
    private void initStateUI() {
        UserStateBean userStateBean = new UserStateBean();
        userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
        if (userStateBean.getWork().equals("2") || userStateBean.getWork().equals("3")) {
            tvCompanyName.setEnabled(false);
            rlWorkName.setEnabled(false);
            rlCompanyAddress.setEnabled(false);
            tvPleaseInputAddressDetail.setEnabled(false);
            tvCompanyPhone.setEnabled(false);
            tvPleaseInputMonthlyIncome.setEnabled(false);
            tvPleaseInputInTheTime.setEnabled(false);
            btnCommint.setEnabled(false);
            btnCommint.setVisibility(View.GONE);
            btnSaveAndNext.setEnabled(false);
            btnSaveAndNext.setVisibility(View.GONE);
            edtJobInfo.setEnabled(false);
            tvSalaryDate.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_company_name, R.id.tv_company_phone, R.id.btn_commint, R.id.tv_please_input_in_the_time, R.id.btn_save_and_next, R.id.tv_please_input_address_detail, R.id.tv_back, R.id.rl_company_address,R.id.tv_please_input_monthly_income,R.id.tv_salary_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                showDialogOrFinish();
                break;
            case R.id.tv_please_input_monthly_income:
                // A tap on an input field explicitly requests focus and forces the soft keyboard
                // open.
                setFocus(tvPleaseInputMonthlyIncome, true);
                break;
            case R.id.rl_company_address:
                setFocus(null, true);
                // Passing null moves focus to the outer layout and hides the keyboard before the
                // picker screen opens.
                startActivityForResult(new Intent(mActivity, MapSelectLocActivity.class), REQUEST_ADDRESS);
                break;
            case R.id.btn_commint:
                saveAndNextFlag = false;
                setFocus(null, true);
                commit();
                break;
            case R.id.btn_save_and_next:
                // The plain commit button clears this flag, so only a submit from this button goes
                // on to the contact screen.
                saveAndNextFlag = true;
                // commit only starts the authorization check. The flag is read after the post
                // succeeds.
                setFocus(null, true);
                commit();
                break;
            case R.id.tv_please_input_in_the_time:
                setFocus(null, true);
                // The picker is limited to dates from 2008-01-01 10:34 up to now. handle re-parses
                // the chosen text with "yyyy-MM-dd", which only reads the leading date, so a value
                // such as "2015-06-03 10:00" becomes "2015-06-03". On a ParseException retTime
                // stays "", and the field is cleared.
                TimeSelector timeSelector = new TimeSelector(mActivity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String retTime = "";
                        try {
                            retTime = format.format(format.parse(time));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        LogUtil.e("chooeseTime=" + retTime, getClass());
                        tvPleaseInputInTheTime.setText(retTime);
                    }
                }, "2008-01-01 10:34", MyUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
                // Year, month and day only; no time of day is picked.
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.setIsLoop(false);
                timeSelector.setTitle("");
                timeSelector.setLastYearChecked();
                timeSelector.show();
                break;
            case R.id.tv_company_phone:
                setFocus(tvCompanyPhone, true);
                break;
            case R.id.tv_company_name:
                setFocus(tvCompanyName, true);
                break;
            case R.id.tv_please_input_address_detail:
                setFocus(tvPleaseInputAddressDetail, true);
                break;
            case R.id.tv_salary_date:
                selectSalaryDate();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        showDialogOrFinish();
    }

    /**
     * Reads the saved data again so the user name and work state are current.
     */
    private void showDialogOrFinish() {
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        UserStateBean userStateBean = new UserStateBean();
        userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
        // The prompt appears only while the work state is "0" and the boolean stored under user
        // name plus this class's full name is not yet true. Both buttons store true, so each user
        // sees it once. Confirm closes the screen; the other button leaves it open.
        if (userStateBean.getWork().equals("0") && MySharedData.sharedata_ReadBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName()) == false) {
            popWinManger.showProblem(new IOnClickListeners() {
                @Override
                public void onClickComfirm() {
                    MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);
                    finish();
                }

                @Override
                public void onClickTryAlgin() {
                    MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);
                }
            }, "100082");
        } else {
            // Any other case closes the screen directly, with no result set.
            finish();
        }
    }


    @Override
    public void setUI(WorkInfoBean bean) {
        workInfoBean = bean;
        if (TextUtil.isEmpty(tvCompanyName.getText().toString()))
            tvCompanyName.setText(bean.getBody().getCompanyName());
        if (TextUtil.isEmpty(tvJobTitle.getText().toString()))
            tvJobTitle.setText(bean.getBody().getAffiDepart());
        if (TextUtil.isEmpty(edtJobInfo.getText().toString())) {
            edtJobInfo.setText(bean.getBody().getAffiDepart());
        }
        if (TextUtil.isEmpty(tvCompanyAddress.getText().toString()))
            tvCompanyAddress.setText(bean.getBody().getAddrUp());
        if (TextUtil.isEmpty(tvPleaseInputAddressDetail.getText().toString()))
            tvPleaseInputAddressDetail.setText(bean.getBody().getAddrDown());
        try {
            // The stored phone is split on "-". For example, "0755-1234567" gives the area code
            // "0755-" and the number "1234567". A phone with no "-" sets the area code, then
            // throws on split[1], and the catch ignores it, so the number stays empty. A null
            // phone is also swallowed by the catch.
            if (!bean.getBody().getCompanyTel().isEmpty()) {
                String[] split = bean.getBody().getCompanyTel().split("-");
                if (TextUtil.isEmpty(tvQuhao.getText().toString()))
                    tvQuhao.setText(split[0] + "-");
                if (TextUtil.isEmpty(tvCompanyPhone.getText().toString()))
                    tvCompanyPhone.setText(split[1]);
            }
        } catch (Exception e) {

        }
        // An empty field takes the server's income, and any zero-like income ("", "0", "0.0",
        // "0.00") leaves it empty. Text already in the field is kept.
        if (TextUtil.isEmpty(tvPleaseInputMonthlyIncome.getText().toString())) {
            tvPleaseInputMonthlyIncome.setText(bean.getBody().getUserIncome() + "");
            if ("".equals(bean.getBody().getUserIncome()) || "0".equals(bean.getBody().getUserIncome()) || "0.0".equals(bean.getBody().getUserIncome()) || "0.00".equals(bean.getBody().getUserIncome())) {
                tvPleaseInputMonthlyIncome.setText("");
            }
        }
        if (TextUtil.isEmpty(tvPleaseInputInTheTime.getText().toString()))
            tvPleaseInputInTheTime.setText(bean.getBody().getCareerTime());
        // The label is filled only when the server sent a pay day other than empty or "0" and the
        // label is still empty. Otherwise the label and selectSalaryDateValue keep whatever they
        // held.
        if (!TextUtil.isEmpty(bean.getBody().getPayDay()) && !"0".equals(bean.getBody().getPayDay())
                && TextUtil.isEmpty(tvSalaryDate.getText().toString())) {
            // The label shows the day wrapped in the month text, while the bare day number is kept
            // in selectSalaryDateValue for the post.
            tvSalaryDate.setText("每月"+bean.getBody().getPayDay()+"日");
            selectSalaryDateValue=bean.getBody().getPayDay();
        }
    }

    @Override
    public void setWorkSelect(ChooseSelectBean chooseSelectBean) {

    }

    @Override
    public void commitOK() {
        if (saveAndNextFlag) {
            startActivity(new Intent(mActivity, ContactInformationActivity.class));
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a different request code, changes nothing.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            geMapInfoBean = (GetMapInfoBean) data.getSerializableExtra(MapSelectLocActivity.LOCATION);
            // The place title fills the address field, and the city code plus "-" replaces the
            // area code, even one set from the server. The detail address field is not touched.
            tvCompanyAddress.setText(geMapInfoBean.getTitle());
            tvQuhao.setText(geMapInfoBean.getCityCode() + "-");
            LogUtil.e("CityCode()=" + geMapInfoBean.getCityCode(), getClass());
        }
    }

    /**
     * 0 until the first time every watched field has text. At that moment the saved work state can
     * override the button state once; after that, a full form always enables the buttons.
     */
    int interTag = 0;

    /**
     * Shared by all watched fields. afterTextChanged does the two-decimal income cut and re-checks
     * whether the form can be submitted.
     */
    class MyWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //月收入限制保留两位小数
            if (tvPleaseInputMonthlyIncome.getText().toString().length() > 0
                    && s == tvPleaseInputMonthlyIncome.getText()) {
                String temp=s.toString();
                // 删除“.”后面超过2位后的数据
                int posDot = temp.indexOf(".");
                // Deletes one character right after the second decimal. For example, "12.345" has
                // posDot 2 and 3 decimals, so index 5 is removed, giving "12.34". Deleting fires
                // this watcher again, and that run finds 2 decimals and stops. A dot at index 0 is
                // not trimmed.
                if (posDot > 0 && temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
            // The area code label is not part of this check. An empty area code is caught later,
            // in commit.
            if (tvCompanyName.getText().toString().length() > 0
                    && tvCompanyAddress.getText().toString().length() > 0
                    && tvPleaseInputAddressDetail.getText().toString().length() > 0
                    && tvCompanyPhone.getText().toString().length() > 0
                    && tvPleaseInputMonthlyIncome.getText().toString().length() > 0
                    && tvPleaseInputInTheTime.getText().toString().length() > 0
                    && edtJobInfo.getText().toString().length() > 0
                    && tvSalaryDate.getText().toString().length()>0
                    ) {
                btnCommint.setEnabled(true);
                btnSaveAndNext.setEnabled(true);
                if (interTag == 0) {
                    UserStateBean userStateBean = new UserStateBean();
                    userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
                    // State "1" keeps both buttons disabled and "0" enables them. Other values
                    // keep the enable set just above. This only runs while interTag is 0.
                    if (userStateBean.getWork().equals("1")) {
                        btnCommint.setEnabled(false);
                        btnSaveAndNext.setEnabled(false);
                    } else if (userStateBean.getWork().equals("0")) {
                        btnCommint.setEnabled(true);
                        btnSaveAndNext.setEnabled(true);
                    }
                    interTag = 1;
                }
            } else {
                // Clearing any one watched field disables both buttons, whatever interTag is.
                btnCommint.setEnabled(false);
                btnSaveAndNext.setEnabled(false);
            }
        }
    }

    /**
     * Loading stays visible until the authorization callback returns. Either callback hides it
     * first.
     */
    private void commit() {
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                String country = "";
                String city = "";
                String province = "";

                // A picked map location takes priority over the loaded record for country,
                // province and city.
                if (geMapInfoBean != null) {
                    country = geMapInfoBean.getCountry();
                    city = geMapInfoBean.getCity();
                    province = geMapInfoBean.getProvince();
                } else {
                    province = workInfoBean.getBody().getProvince();
                    country = workInfoBean.getBody().getCountry();
                    city = workInfoBean.getBody().getCity();
                }
                // phoneTail joins the area code and the number, for example "0755-" + "1234567" =
                // "0755-1234567". That is the same "-" form setUI splits.
                String companyName = tvCompanyName.getText().toString(),
                        jobName = edtJobInfo.getText().toString(),
                        companyAddress = tvCompanyAddress.getText().toString(),
                        addressInfo = tvPleaseInputAddressDetail.getText().toString(),
                        phoneHead = tvQuhao.getText().toString(),
                        phoneTail = tvQuhao.getText().toString() + tvCompanyPhone.getText().toString(),
                        inCome = tvPleaseInputMonthlyIncome.getText().toString(),
                        workTime = tvPleaseInputInTheTime.getText().toString(),
                        address = "";
                if (geMapInfoBean != null)
                    address = geMapInfoBean.getAddress();
                else
                    address = workInfoBean.getBody().getCompanyAddr();
                // Checks run in a fixed order, and only the first empty field's message is shown
                // before returning without posting.
                if (phoneHead.isEmpty()) {
                    makeToast(getString(R.string.quhao_is_empty));
                    return;
                }
                if (companyName.isEmpty()) {
                    makeToast(getString(R.string.gongsibunengweikong));
                    return;
                }
                if (jobName.isEmpty()) {
                    makeToast(getString(R.string.gongzuomingchengbuneng));
                    return;
                }
                if (companyAddress.isEmpty()) {
                    makeToast(getString(R.string.gongsidizhibuneng));
                    return;
                }
                if (addressInfo.isEmpty()) {
                    makeToast(getString(R.string.xiangxidizhibunengweikong));
                    return;
                }
                if (phoneTail.isEmpty()) {
                    makeToast(getString(R.string.gongsidianhuabuneng));
                    return;
                }
                if (inCome.isEmpty()) {
                    makeToast(getString(R.string.yueshourubunengweikong));
                    return;
                }
                if (workTime.isEmpty()) {
                    makeToast(getString(R.string.qingtianxieshijian));
                    return;
                }
                // "0" here means the user never picked a day, or the picker reset it, and the
                // server sent no usable pay day.
                if ("0".equals(selectSalaryDateValue)){
                    makeToast(getString(R.string.text_userinfo_please_select_salary_date));
                    return;
                }
                // Loading is shown again for the post. The presenter's success path ends in
                // commitOK.
                showLoading();
                workInfoPersenter.postWorkInfo(addressInfo, companyAddress, jobName, workTime, address, city, country, companyName, province, phoneTail, passWordBean.getUserID(), inCome,selectSalaryDateValue);
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    /**
     * The system input manager is stored for setFocus, which needs it for every call. This method
     * must therefore run before any click reaches setFocus.
     */
    void initEdittextFocusListener() {
        /*获取键盘管理类*/
        mInputMethodManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        llAllView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the outer layout hides the keyboard. Returning false leaves the
                // touch free for the views under it.
                setFocus(null, false);
                return false;
            }
        });
    }

    /*设置一个控件获得焦点*/
    void setFocus(EditText colorEditeText, boolean isNeedShowInputMethod) {
        // With null, focus moves to the outer layout and the keyboard hides. With a field, the
        // flag chooses between making it focusable, focusing it and forcing the keyboard open, or
        // clearing its focus, making it unfocusable and hiding the keyboard.
        if (colorEditeText == null) {
            llAllView.requestFocus();
            mInputMethodManager.hideSoftInputFromWindow(llAllView.getWindowToken(), 0);
        } else {
            if (isNeedShowInputMethod == true) {
                /*先把控件设置成当前能够获得焦点*/
                colorEditeText.setFocusable(true);
                /*然后把控件设置成触摸模式获得焦点*/
                colorEditeText.setFocusableInTouchMode(true);
                /*然后让控件请求获得焦点*/
                colorEditeText.requestFocus();
                /*让控件找到焦点*/
                colorEditeText.findFocus();
                /*显示键盘*/
                mInputMethodManager.showSoftInput(colorEditeText, InputMethodManager.SHOW_FORCED); // 显示
            } else {
                /*清除控件焦点*/
                colorEditeText.clearFocus();
                /*由于上面清除的焦点只是暂时没有焦点，如果遇到触摸事件需要重新获得焦点，所以要清除触摸获得焦点*/
                /*先把控件设置成当前不能够获得焦点*/
                colorEditeText.setFocusable(false);
                /*然后把控件设置成触摸模式不能获得焦点*/
                colorEditeText.setFocusableInTouchMode(false);
                /*隐藏键盘*/
                mInputMethodManager.hideSoftInputFromWindow(colorEditeText.getWindowToken(), 0);
            }
        }
    }
    /*选择发薪日期*/
    private void selectSalaryDate() {
        // Builds 31 entries, days 1 to 31, where key and value are the same day string.
        List<ChooseSelectBean.BodyBean> beanList = new ArrayList<>();
        for (int i=1;i<=31;i++){
            ChooseSelectBean.BodyBean bean = new ChooseSelectBean.BodyBean();
            bean.setKey(""+i);
            bean.setValue(""+i);
            beanList.add(bean);
        }
        // Only onChooese stores a pay day. Dismiss, cancel and item select each reset the value to
        // "0" and clear the label.
        popWinManger.showChooeseList(beanList, new OnPopuWindowDissmissListener() {
            @Override
            public void onDissmiss() {
                selectSalaryDateValue="0";
                tvSalaryDate.setText("");
            }

            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                selectSalaryDateValue=bean.getValue();
                tvSalaryDate.setText("每月"+selectSalaryDateValue+"日");
            }

            @Override
            public void onCancal() {
                selectSalaryDateValue="0";
                tvSalaryDate.setText("");
            }

            @Override
            public void onItemSelect(int pos, String value) {
                selectSalaryDateValue="0";
                tvSalaryDate.setText("");
            }
        });
    }
}
