/*
 * Shows the user's face verification state and starts a face identification through the
 * AuthBuilder SDK, then hands a successful result to FaceAutPersenter for upload. onCreate binds
 * the views, creates the presenter and requests the two storage permissions; only when
 * permissionSuccess reports that request does the presenter fetch the state for the stored user
 * id. The IFaceAutView callback getOrderID then keeps the FaceInfoBean and lays out the screen
 * according to the cached face state string. The OK button either finishes with RESULT_OK or runs
 * setFace, and postOK finishes with RESULT_OK as well. passWordBean and userStateBean are reloaded
 * from MySharedData before use instead of being held from onCreate.
 */
package com.talsavik.peppa.action.activity.users;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.authreal.api.AuthBuilder;
import com.authreal.api.OnResultListener;
import com.authreal.api.VideoParameter;
import com.face.bsdk.FVSdk;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.FaceBackBean;
import com.talsavik.peppa.action.bean.FaceInfoBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserStateBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.listeners.IOnClickListeners;
import com.talsavik.peppa.action.mvp.presenter.FaceAutPersenter;
import com.talsavik.peppa.action.mvp.view.IFaceAutView;
import com.talsavik.peppa.action.utils.LocalUtils;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import org.json.JSONException;
import org.json.JSONObject;

import utils.LogUtil;
import utils.MySharedData;

import view.CircleImageView;

public class FaceRecognitionActivity extends BaseSwipeBackActivity implements IFaceAutView {
    int FACE_TAG = 0;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_are)
    LinearLayout llAre;
    @BindView(R.id.ll_no_face)
    LinearLayout llNoFace;
    /**
     * Same object as this, used inside anonymous listeners where this would mean the listener.
     */
    private FaceRecognitionActivity mActivity;
    /**
     * Stays null until getOrderID runs; the OK button checks it to decide whether recognition can
     * start at all.
     */
    FaceInfoBean faceInfoBean;
    /**
     * 用户账号密码等信息
     */
    PassWordBean passWordBean;
    /**
     * 人脸
     */
    FaceAutPersenter faceAutPersenter;
    Bitmap imgMap;
    /**
     * Starts as an empty bean, so it is not null before onCreate reloads it from MySharedData.
     */
    private UserStateBean userStateBean = new UserStateBean();
    FaceBackBean faceBackBean;
    /**
     * Request code passed to requestPermissionInfo and matched again in permissionSuccess.
     */
    private int REQUEST_CAMERA = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.activity_face_recognition, null);
        setContentView(inflate);
        // Must follow setContentView, because the generated binding searches the window's decor
        // view.
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.renlianshibie));
        faceAutPersenter = new FaceAutPersenter(mActivity, mActivity);
        passWordBean = new PassWordBean();
        // Requests the two external storage permissions under REQUEST_CAMERA; fetching the user's
        // state waits until permissionSuccess reports this code.
        requestPermissionInfo(REQUEST_CAMERA, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        // The face value read here drives the branches in onClick, showDialogOrFinish and
        // getOrderID.
        userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
    }

    /**
     * Shows the loading indicator and starts the SDK face identification for the given order id;
     * the indicator is hidden when the SDK result arrives.
     */
    private void setFace(String orderId) {
        showLoading();
        passWordBean = MySharedData.getAllDate(this, passWordBean);
        // The order number is built from the stored user id, so passWordBean is reloaded just
        // before this.
        AuthBuilder authBuilder =
                new AuthBuilder(LocalUtils.getOrderNo(this,passWordBean.getUserID()), "YOUR_AUTH_KEY", ConstantsUrls.CallBackUrl,
                        new OnResultListener() {
                            @Override
                            public void onResult(String result) {
                                hideLoading();
                                LogUtil.e("face_result=" + result, getClass());
                                Gson gson = new Gson();
                                // The raw result string is parsed into FaceBackBean, and its
                                // ret_code picks the branch below.
                                faceBackBean = gson.fromJson(result, FaceBackBean.class);
                                // A ret_code of "000000" sends the id card, partner order id, user
                                // id, living photo and living attack tag to the presenter with
                                // loading shown again; any other code shows the ret_msg read from
                                // the raw JSON, and if that parse fails the error is only printed
                                // and no toast appears.
                                if (faceBackBean.getRet_code().equals("000000")) {
                                    showLoading();
                                    passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                                    faceAutPersenter.postImgData(faceBackBean.getBe_idcard(), faceBackBean.getPartner_order_id(), passWordBean.getUserID(), faceBackBean.getLiving_photo(), faceBackBean.getRisk_tag().getLiving_attack());
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        showToast(jsonObject.getString("ret_msg"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
        // Photo type is set on this per-order parameter object before it is passed to
        // faceIdentify.
        VideoParameter videoParameter = VideoParameter.getInstance(orderId);
        authBuilder.setVoiceEnable(true);
        //设置SDK安全等级
        authBuilder.setFVSafeMode(FVSdk.FVSafeMode.FVSafeHighMode);

        authBuilder.setLivingSingle(false);


        videoParameter.setPhoteType(VideoParameter.PhotoType.GRIDE);

        //认证
        authBuilder.faceIdentify(this, videoParameter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_back, R.id.btn_ok})
    public void onClick(View view) {
        // Back and OK are the only ids wired to this method by the binding.
        switch (view.getId()) {
            case R.id.tv_back:
                showDialogOrFinish();
                break;
            case R.id.btn_ok:
                //判断是否有face_info
                if (faceInfoBean == null) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if ("0".equals(userStateBean.getFace()) || "1".equals(userStateBean.getFace())) {
                        setFace(faceInfoBean.getBody().getOrder_id());
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                break;
        }
    }

    /**
     * 权限通过的监听
     *
     * @param requestCode
     */
    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only the storage request made in onCreate starts the state fetch; loading stays shown
        // until the view callbacks answer.
        if (requestCode == REQUEST_CAMERA) {
            showLoading();
            passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
            faceAutPersenter.getState(passWordBean.getUserID());
        }
    }

    @Override
    public void onBackPressed() {
        showDialogOrFinish();
    }

    /**
     * Shows a popup only when the face value is "0" and a flag stored under the user name followed
     * by this class's full name is unset. Either popup button sets that flag, so the popup appears
     * at most once per user, but only confirm finishes the screen; in every other case the screen
     * finishes at once.
     */
    private void showDialogOrFinish() {
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
        if ("0".equals(userStateBean.getFace()) && !MySharedData.sharedata_ReadBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName())) {
            PopupWindowManager popupWindowManager = new PopupWindowManager(mActivity);
            popupWindowManager.showProblem(new IOnClickListeners() {
                @Override
                public void onClickComfirm() {
                    MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);
                    finish();
                }

                @Override
                public void onClickTryAlgin() {
                    MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);
                }
            }, "100093");
        } else {
            finish();
        }
    }

    /**
     * 更新UI界面
     *
     * @param faceInfoBean
     */
    @Override
    public void getOrderID(FaceInfoBean faceInfoBean) {
        // The info is stored before the state check, so the OK button can use it even when no face
        // state is cached.
        this.faceInfoBean = faceInfoBean;
        // With no cached state the layout is left as it was inflated.
        if (userStateBean == null || userStateBean.getFace() == null) {
            return;
        } else if (userStateBean.getFace().equals("2") || userStateBean.getFace().equals("3")) {
            ImageLoader.getInstance().displayImage(faceInfoBean.getBody().getPic_path(), ivImage, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The image is made visible on the UI thread, and the null check covers
                    // ivImage having been cleared by the binding's unbind before loading
                    // completes.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ivImage != null) {
                                ivImage.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
            llNoFace.setVisibility(View.GONE);
            llAre.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.GONE);
        } else if (userStateBean.getFace().equals("1")) {
            ImageLoader.getInstance().displayImage(faceInfoBean.getBody().getPic_path(), ivImage, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ivImage != null) {
                                ivImage.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
            btnOk.setText(getString(R.string.try_agin));
            llNoFace.setVisibility(View.GONE);
            // Here the image is shown at once instead of waiting for the load to complete as the
            // "2"/"3" branch does.
            ivImage.setVisibility(View.VISIBLE);
        } else {
            // Every other value, including "0", shows the no-face panel and hides the image.
            btnOk.setText(getString(R.string.start_to_face));
            llNoFace.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);

        }
    }

    @Override
    public void noChange() {
        finish();
    }

    @Override
    public void postOK() {
        setResult(RESULT_OK);
        finish();
    }

    public interface OnPopuWindowDismissListener {
        void onDissMiss();

    }


}
