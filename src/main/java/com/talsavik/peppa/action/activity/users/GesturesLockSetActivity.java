/*
 * Runs a two-step gesture-password setup: the user draws a pattern, then draws it again to
 * confirm, and the pattern is saved only when both drawings match. onCreate binds the views, reads
 * the optional SET_GUEST_PWD extra, lets initUI set up the header and hint, and then has
 * setGesturesPwd attach a completion listener to mPassWordView. That listener uses TAG as a step
 * counter and guestPwd to hold the first drawing. mGtsView echoes each drawing. On a match the
 * pattern goes to ApplicationStateManager, and once a popup is dismissed the activity either
 * returns RESULT_OK (extra present) or opens MainActivity (extra absent).
 */
package com.talsavik.peppa.action.activity.users;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.view.GesturesView;

/**
 * 手势解锁
 */

public class GesturesLockSetActivity extends ParentActivity {
    /**
     * Holds this activity so that the anonymous listeners below can use it as a Context.
     */
    GesturesLockSetActivity mActivity;
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.multi_tv_token_time_hint)
    TextView multiTvTokenTimeHint;
    @BindView(R.id.mPassWordView)
    GesturesView mPassWordView;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.mGtsView)
    GesturesView mGtsView;

    /**
     * Intent extra key. Only whether its value is null matters; the string itself is never read.
     */
    public static String SET_GUEST_PWD = "set_guest_pwd";
    String setGuestPwd = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validation_gestures);
        ButterKnife.bind(this);
        mActivity = this;
        Intent i = getIntent();
        // getStringExtra gives null when the caller did not set the extra. That null keeps the
        // skip button visible and sends a successful setup to MainActivity.
        setGuestPwd = i.getStringExtra(SET_GUEST_PWD);
        initUI();
        setGesturesPwd();
    }

    //设置数据
    void initUI() {
        // The second GesturesView is for display only: touch is disabled, and it just mirrors each
        // drawing through drowPoint.
        mGtsView.disableTouch();
        setHeadName(tvHeadName, getString(R.string.create_gestures_password));
        tvJump.setVisibility(View.VISIBLE);
        multiTvTokenTimeHint.setText(getString(R.string.gestures_text_info));


        if (setGuestPwd != null) {
            tvJump.setVisibility(View.GONE);
        }

    }

    /**
     * Step counter: 1 while waiting for the first drawing, 2 for the confirmation. Nothing resets
     * it to 1, so after a mismatch every later drawing is still compared with the first one.
     */
    int TAG = 1;
    String guestPwd = "";

    //设置手势密码
    public void setGesturesPwd() {
        mPassWordView.setOnCompleteListener(new GesturesView.OnCompleteListener() {
            @Override
            public void onComplete(String mPasswordString) {
                // An empty drawing is cleared and ignored, and TAG stays the same.
                if (mPasswordString.isEmpty()) {
                    mPassWordView.clearPassword();
                    return;
                }
                mGtsView.drowPoint(mPasswordString);

                if (TAG == 1) {
                    TAG += 1;
                    guestPwd = mPasswordString;
                    multiTvTokenTimeHint.setTextColor(mActivity.getResources().getColor(R.color.hint_colr));
                    multiTvTokenTimeHint.setText(getString(R.string.please_to_set_new_guest_pwd2));
                    mPassWordView.clearPassword(1000L);
                    mGtsView.clearPassword();

                } else if (TAG == 2) {
                    // For example, a first drawing of "123" followed by "123" saves the pattern. A
                    // follow-up of "124" shows the error hint, and the pad then waits for another
                    // confirmation against "123".
                    if (guestPwd.equals(mPasswordString)) {
                        ApplicationStateManager.setGuesturesPwd(mActivity, mPasswordString);
                        PopupWindowManager windowManager = new PopupWindowManager(mActivity);
                        windowManager.showGestuersWindow(new OnPopuwindowDissMiss() {
                            @Override
                            public void onDissMiss() {
                                // Runs after the success popup closes. A non-null extra means the
                                // caller only wanted the pattern set, so the result is handed back
                                // instead of starting MainActivity.
                                if (setGuestPwd != null) {
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                } else {
                                    startActivity(new Intent(mActivity, MainActivity.class));
                                    finish();
                                }
                            }
                        });
                    } else {
                        multiTvTokenTimeHint.setTextColor(mActivity.getResources().getColor(R.color.guest_error_text_color));
                        multiTvTokenTimeHint.setText(getString(R.string.password_no_save));
                        mPassWordView.error();
                        mPassWordView.clearPassword(1000L);
                        mGtsView.clearPassword();
                    }
                }


            }
        });
    }

    //当弹框推出时的回调接口
    public interface OnPopuwindowDissMiss {
        void onDissMiss();
    }


    /**
     * Back simply finishes. Skip opens MainActivity without saving any pattern.
     */
    @OnClick({R.id.tv_back, R.id.tv_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_jump:
                startActivity(new Intent(mActivity, MainActivity.class));
                finish();
                break;
        }
    }

}
