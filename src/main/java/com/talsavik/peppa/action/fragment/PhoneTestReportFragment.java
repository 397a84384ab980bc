package com.talsavik.peppa.action.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.dialog.ActivityWebDialog;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.mvp.Impl.SubmitappImpl;
import com.talsavik.peppa.action.mvp.iBiz.ISubmitappBiz;
import com.talsavik.peppa.action.utils.ApplicationStateManager;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TextUtil;

public class PhoneTestReportFragment extends ParentFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.igv_back)
    ImageView igvBack;
    @BindView(R.id.igv_right)
    ImageView igvRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.lly_phone_report)
    LinearLayout llyPhoneReport;
    @BindView(R.id.lly_phone_test)
    LinearLayout llyPhoneTest;
    @BindView(R.id.tv_phone_report_amout)
    TextView tvPhoneReportAmout;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_no_continue)
    Button btnNoContinue;
    @BindView(R.id.tv_test_value)
    TextView tvTestValue;
    @BindView(R.id.tv_phone_info)
    TextView tvPhoneInfo;
    /**
     * Submits the chosen phone from the continue button's handler in startReport; created in
     * onCreateView before any click can reach it.
     */
    private ISubmitappBiz iSubmitappBiz;
    /**
     * The only evaluation timer; kept so startTest can cancel an earlier run before starting a new
     * one.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * These defaults are overwritten from the arguments in onCreateView and startTest. A missing
     * key there yields null, which the info line prints as the text null.
     */
    private String mSelectPhoneId="100024";
    private String mSelectPhoneNameValue = "Phone X";
    private String mSelectPhoneMomoryValue = "64G";
    /**
     * Held in a field so its own click handler can dismiss it.
     */
    private ActivityWebDialog mActivityWebDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_test_report,null);
        unbinder= ButterKnife.bind(this,view);
        iSubmitappBiz=new SubmitappImpl();
        rlRight.setVisibility(View.GONE);
        // startTest reads the arguments too, so the fragment must be created with a Bundle holding
        // phoneId, phoneName and phoneMomory. With no Bundle, getArguments() returns null and this
        // call throws.
        startTest();
        mSelectPhoneId = getArguments().getString("phoneId");
        mSelectPhoneNameValue = getArguments().getString("phoneName");
        mSelectPhoneMomoryValue = getArguments().getString("phoneMomory");
        tvPhoneInfo.setText(mSelectPhoneNameValue+" ("+mSelectPhoneMomoryValue+")");

        return view;
    }
    /*
    * 监听隐藏
    * */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Restarts the whole evaluation each time the fragment is shown again after being hidden,
        // so the test always plays before the quote appears.
        if(!hidden){
            startTest();
        }
    }

    /*
    * 开始测评
    * */
    private void startTest() {
        // Read on every run, so the info line always reflects what the arguments Bundle holds at
        // that moment.
        mSelectPhoneId = getArguments().getString("phoneId");
        mSelectPhoneNameValue = getArguments().getString("phoneName");
        mSelectPhoneMomoryValue = getArguments().getString("phoneMomory");
        tvPhoneInfo.setText(mSelectPhoneNameValue+" ("+mSelectPhoneMomoryValue+")");
        tvTitle.setText("智能检测");
        // Test panel shown and report panel hidden; startReport reverses both when the timer ends.
        llyPhoneReport.setVisibility(View.GONE);
        llyPhoneTest.setVisibility(View.VISIBLE);
        tvTestValue.setText("0");
        // Without this cancel, a timer from an earlier showing would still reach onFinish and flip
        // to the report early.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Five seconds in total, with a tick every 500 ms.
        mCountDownTimer = new CountDownTimer(5000, 500) {
            @Override
            public void onTick(long value) {
                // Elapsed milliseconds divided by 50. With 3000 ms left, (5000 - 3000) / 50 = 40.
                // The first tick comes right after start with about 5000 left, so it shows 0, and
                // each later tick adds about 10.
                int count = (int) (5000 - value) / 50;
                tvTestValue.setText("" + count);
            }

            @Override
            public void onFinish() {
                // Reached only if no restart cancelled this timer first.
                startReport();
            }
        }.start();
    }
    /*
    * 开始显示评估报价
    * */
    private void startReport() {
        tvTitle.setText("预估报价");
        llyPhoneReport.setVisibility(View.VISIBLE);
        llyPhoneTest.setVisibility(View.GONE);
        // Set again each time the report is shown, replacing the earlier listener on the same
        // button.
        btnContinue.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Every path below hides this again: authorization failure and each of the three
                // submit outcomes.
                showLoading();
                ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean model) {
                        // After the callback come the user id from the authorized model, the
                        // selected phone id, the selected memory and an empty string.
                        iSubmitappBiz.submitApp(getActivity(), new INetWorkCallBack() {
                            @Override
                            public <T> void onSuccess(T data, Class clz) {
                               // A successful submit only hides the indicator; no screen is opened
                               // from here.
                               hideLoading();
                            }

                            @Override
                            public void noNetWork() {
                                hideLoading();

                            }

                            @Override
                            public void onError(int resultCode, String message, Class clz, String json) {
                                hideLoading();
                               // When a non-empty activity URL is stored, that page is shown in a
                               // dialog first. Its item ids 1 and 2 both dismiss it and then route
                               // as the no-URL branch does.
                               String url = MySharedData.sharedata_ReadString(getActivity(), "ActivityUrl");
                                if (!TextUtil.isEmpty(url)) {
                                    String newUrl= ConstantsUrls.getLinkNewUrl(getActivity(),url);
                                    mActivityWebDialog = new ActivityWebDialog(getActivity(),newUrl);
                                    mActivityWebDialog.setOnClickInterface(new ActivityWebDialog.OnClickInterface(){

                                        @Override
                                        public void onItemClick(int itemId) {
                                            mActivityWebDialog.dismiss();
                                            switch (itemId) {
                                                case 1:
                                                    todoIntentUserActivity(resultCode);
                                                    break;
                                                case 2:
                                                    todoIntentUserActivity(resultCode);
                                                    break;
                                            }
                                        }
                                    });
                                    mActivityWebDialog.show();
                                } else {
                                    todoIntentUserActivity(resultCode);
                                }
                            }
                        },model.getBody().getUserId(),mSelectPhoneId,mSelectPhoneMomoryValue,"");
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });


            }
        });
    }
    /**
     * Routes on the submit result code. 200 opens the user-info screen with source index "1" and
     * refreshes the main UI; any other code opens phone registration. The 200 branch casts the
     * host to MainActivity, so any other host activity throws there.
     */
    public void todoIntentUserActivity(int resultCode){
        if (resultCode == 200) {
            //到更新手机信息页面
            Intent intent = new Intent(getActivity(), MyUserInfoActivity.class);
            intent.putExtra(MyUserInfoActivity.SOURCE_INDEX, "1");
            startActivity(intent);
            ((MainActivity) getActivity()).reFreshMainUI();
        } else {
            //到手机认证页面
            startActivity(new Intent(getActivity(), RegisteredPhoneActivity.class));
        }
    }
}
