/*
 * Shows a user's identity card details and lets the user capture and submit them. When the intent
 * carries an IDCardInfoBean whose getRnAuth() is "1", initUI shows the stored name, number,
 * address and card images read-only. Otherwise tapping the front-card image starts a chain: a
 * storage permission request, a quota check through the presenter, then the card reader that
 * toCamera launches. A read with ret_code "000000" fills the form through setUI, the name can then
 * be unlocked for editing with the input toggle, and save sends cardInfo plus the typed name
 * through post; postSuccess returns RESULT_OK to the caller.
 */
package com.talsavik.peppa.action.activity.users;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.authreal.api.AuthBuilder;
import com.authreal.api.OnResultListener;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.AppOcrLimitBean;
import com.talsavik.peppa.action.bean.IDCardInfo;
import com.talsavik.peppa.action.bean.IDCardInfoBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.IDCardInfoPresenter;
import com.talsavik.peppa.action.mvp.view.IIDCardView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.LocalUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

public class IDInformationActivity extends ParentActivity implements
        IIDCardView {
    /**
     * Intent extra key under which callers pass an IDCardInfoBean; onCreate reads it once.
     */
    public static final String CARDINFO = "cardinfo";
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_font_1)
    TextView tvFont1;
    @BindView(R.id.view_font_ground)
    View viewFontGround;
    @BindView(R.id.iv_caramer_font)
    ImageView ivCaramerFont;
    @BindView(R.id.rl_background_card1)
    RelativeLayout rlBackgroundCard1;
    @BindView(R.id.tv_font_2)
    TextView tvFont2;
    @BindView(R.id.view_font_ground2)
    View viewFontGround2;
    @BindView(R.id.iv_caramer_back)
    ImageView ivCaramerBack;
    @BindView(R.id.rl_background_card2)
    RelativeLayout rlBackgroundCard2;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.iv_input)
    ImageView ivInput;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Request code given to requestPermissionInfo; permissionSuccess acts only on this value.
     */
    private int REQUEST_CAMERA = 22;
    IDInformationActivity mActivity;
    IDCardInfoPresenter idCardInfoPresenter;
    /**
     * Parsed result of the latest read from toCamera's listener; null until the first read, and
     * while null the save tap does nothing.
     */
    IDCardInfo cardInfo;
    IDCardInfoBean idCardInfoBean;
    private InputMethodManager mInputMethodManager;
    /**
     * Value of getRnAuth() that makes initUI show the card read-only.
     */
    String ALEARLY_OK = "1";
    /**
     * Compared with getOcr() in permissionSuccess to allow a read, and passed to appOcrLimit after
     * a read succeeds.
     */
    private static String THE_AVALABLE = "1";

    /**
     * Passed to appOcrLimit when asking whether a read is allowed, before the reader opens.
     */
    private static String WHETHER_TH_AVAILABLE = "0";
    /**
     * Counts taps on the input toggle; its parity decides whether the next tap unlocks or locks
     * the name field.
     */
    int INPUT_TAG = 0;
    int CLICK_TAG = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idinformation);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.id_card_info));
        // The activity is passed as both arguments; it implements IIDCardView, whose postSuccess
        // closes this screen.
        idCardInfoPresenter = new IDCardInfoPresenter(mActivity, mActivity);
        // This extra may be absent, for instance while the centre's data is still loading.
        idCardInfoBean = (IDCardInfoBean) getIntent().getSerializableExtra(CARDINFO);
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // initUI depends on idCardInfoBean, so it runs after the extra is read.
        initUI();
        LocalUtils.getOrderNo(mActivity,"859714648738500608");
    }

    void initUI() {
        // The form is only filled and locked when getRnAuth() equals "1". For any other value, or
        // without the extra, the views keep their layout defaults and the front-camera view stays
        // clickable.
        if(idCardInfoBean != null && idCardInfoBean.getBody().getRnAuth().equals(ALEARLY_OK)){
            tvName.setText(idCardInfoBean.getBody().getUserName());
            tvIdcard.setText(idCardInfoBean.getBody().getUserCard());
            tvAddress.setText(idCardInfoBean.getBody().getCardAddr());
            viewFontGround.setAlpha(0.0f);
            // A disabled view gets no clicks, and this image's click is the only way into
            // startOcrCamera, so no new capture can start.
            ivCaramerFont.setEnabled(false);
            tvName.setEnabled(false);
            btnSave.setEnabled(false);
            ivInput.setVisibility(View.GONE);
            // With save hidden and the edit toggle gone, nothing on this screen can post again.
            btnSave.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            PassWordBean passWordBean = new PassWordBean();
            MySharedData.getAllDate(mActivity,passWordBean);
            tvFont1.setText(getString(R.string.idcard_font_info));
            tvFont2.setText(getString(R.string.idcard_back_info));
            ImageLoader.getInstance().displayImage(idCardInfoBean.getBody().getIdCardFront(), ivCaramerFont);
            ImageLoader.getInstance().displayImage(idCardInfoBean.getBody().getIdCardBack(), ivCaramerBack);
        }
        // The name can be edited after a capture, so save follows it in every state.
        tvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save follows all three fields being non-empty. For example, clearing the name to
                // "" after a read disables save even though number and address are filled. Only
                // name edits run this check.
                if (tvName.getText().toString().length() > 0 && tvIdcard.getText().toString().length() > 0 && tvAddress.getText().toString().length() > 0) {
                    btnSave.setEnabled(true);
                } else {
                    btnSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Checks authorization first so the user id can be taken from the returned UserBean. The name
     * sent is the field's current text, so a manual edit overrides the read name, while every
     * other value comes from the read result.
     */
    private void post(final IDCardInfo idCardInfo) {
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, mActivity.getClass(), new ICertificationListener() {
            @Override
            public void onSuccess(UserBean result) {
                idCardInfoPresenter.postIDCard(idCardInfo.getUrl_backcard(), idCardInfo.getAddr_card(), idCardInfo.getBranch_issued(), idCardInfo.getStart_card(), idCardInfo.getUrl_frontcard(), "", idCardInfo.getDate_birthday(), idCardInfo.getId_no(), result.getBody().getUserId(), tvName.getText().toString(), idCardInfo.getFlag_sex(), idCardInfo.getState_id());
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });

    }

    @OnClick({R.id.tv_back, R.id.iv_caramer_font, R.id.iv_caramer_back, R.id.btn_save, R.id.iv_input})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_caramer_font:
                // Loading is shown before the permission request; the callbacks in
                // permissionSuccess hide it.
                showLoading();
                startOcrCamera();

                break;
            case R.id.iv_caramer_back:

                break;
            case R.id.btn_save:
                // With no read yet there is nothing to send, even if the button is enabled.
                if (cardInfo != null) {
                    post(cardInfo);
                }
                break;
            case R.id.iv_input:
                // An even count (0, 2, …) unlocks the field and forces the keyboard up, and an odd
                // count locks it and hides the keyboard, so the first tap unlocks.
                if (INPUT_TAG % 2 == 0) {
                    tvName.setEnabled(true);
                    tvName.setFocusable(true);
                    tvName.setFocusableInTouchMode(true);
                    tvName.requestFocus();
                    tvName.findFocus();
                    mInputMethodManager.showSoftInput(tvName, InputMethodManager.SHOW_FORCED);
                } else {
                    tvName.setEnabled(false);
                    tvName.setFocusable(false);
                    mInputMethodManager.hideSoftInputFromWindow(tvName.getWindowToken(), 0);
                }
                INPUT_TAG++;
                break;
        }
    }

    /**
     * For REQUEST_CAMERA, runs the quota check with "0". Only a 200 code whose getOcr() equals "1"
     * opens the reader, and it shows loading again first. Any other response shows the server
     * message.
     */
    @Override
    public void permissionSuccess(int requestCode) {
        if (requestCode == REQUEST_CAMERA) {
            idCardInfoPresenter.appOcrLimit(new INetWorkCallBack() {
                @Override
                public void noNetWork() {
                    hideLoading();
                }

                @Override
                public <T> void onSuccess(T data, Class clazz) {
                    hideLoading();
                    AppOcrLimitBean appOcrLimitBean = (AppOcrLimitBean) data;
                    if (appOcrLimitBean.getCode() == 200) {
                        if (appOcrLimitBean.getBody().getOcr().equals(THE_AVALABLE)) {
                            showLoading();
                            toCamera();
                        } else {
                            showToast(appOcrLimitBean.getMsg());
                        }
                    } else {
                        showToast(appOcrLimitBean.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String errorInfo, Class clazz, String modulName) {
                    hideLoading();
                    showToast(errorInfo);
                }
            }, WHETHER_TH_AVAILABLE);
        }
    }

    /**
     * Asks for storage access under REQUEST_CAMERA, the code that permissionSuccess checks.
     */
    private void startOcrCamera() {
        requestPermissionInfo(REQUEST_CAMERA, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});

    }

    /**
     * Forwards the result unchanged to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Shows both captured images and clears the overlays over them. The front image is enabled so
     * that the card can be captured again.
     */
    private void setIDCardImage(final String UrlFront, String UrlBack) {
        ImageLoader.getInstance().displayImage(UrlFront, ivCaramerFont);
        viewFontGround.setAlpha(0.0f);
        ImageLoader.getInstance().displayImage(UrlBack, ivCaramerBack);
        viewFontGround2.setAlpha(0.0f);
        ivCaramerFont.setEnabled(true);
    }

    /**
     * Save is enabled explicitly because setting tvName fires the watcher while number and address
     * still hold their old values, so that check can leave save disabled.
     */
    private void setUI(IDCardInfo cardInfo) {
        tvName.setText(cardInfo.getId_name());
        tvIdcard.setText(cardInfo.getId_no());
        tvAddress.setText(cardInfo.getAddr_card());
        btnSave.setEnabled(true);
        setIDCardImage(cardInfo.getUrl_frontcard(), cardInfo.getUrl_backcard());
    }

    /**
     * Launches the card reader with an order number built from the stored user id. Its listener
     * parses the JSON result into cardInfo. Only ret_code "000000" fills the form and reports the
     * use through appOcrLimit with "1", whose callbacks ignore the outcome. Any other code shows
     * ret_msg.
     */
    private void toCamera() {
        UserBean.BodyBean body = MySharedData.getAllDate(this, new UserBean.BodyBean());
        AuthBuilder builder = new AuthBuilder(LocalUtils.getOrderNo(this,body.getUserId()), //订单号
                "YOUR_AUTH_KEY",
                "",
                new OnResultListener() {
                    @Override
                    public void onResult(String result) {
                        hideLoading();
                        LogUtil.e("ReadResult--" + result, getClass());
                        Gson gson = new Gson();
                        // Replaces the previous read even when this one does not succeed.
                        cardInfo = gson.fromJson(result, IDCardInfo.class);
                        if (cardInfo.getRet_code().equals("000000")) {
                            setUI(cardInfo);
                            idCardInfoPresenter.appOcrLimit(new INetWorkCallBack() {
                                @Override
                                public void noNetWork() {

                                }

                                @Override
                                public <T> void onSuccess(T data, Class clazz) {

                                }

                                @Override
                                public void onError(int errorCode, String errorInfo, Class clazz, String modulName) {

                                }
                            }, THE_AVALABLE);
                        } else {
                            makeToast(cardInfo.getRet_msg());
                        }
                    }
                });

        builder.idSingleRecognize(this);
    }

    @Override
    public void postSuccess() {
        // Tells the caller the card was submitted before closing.
        setResult(RESULT_OK);
        finish();
    }
}
