/*
 * Walks the user through changing a gesture password on two GesturesView widgets: mPassWordView
 * takes input, and mGtsView, with touch disabled, mirrors each completed pattern. One completion
 * listener does all the work, using TAG as a stage counter. Stage 0 checks the pattern against the
 * one stored by ApplicationStateManager, stage 1 records a new pattern, and stage 2 asks for it
 * again. On a match in stage 2 it shows a popup, then saves the pattern and closes the activity
 * when the popup is dismissed. A wrong entry leaves TAG unchanged, so the user retries the same
 * stage.
 */
package com.talsavik.peppa.action.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.PopupWindowManager;
import com.talsavik.peppa.action.view.GesturesView;

public class ValidationGuestActivity extends ParentActivity {

    public static String RESET_GUEST_PWD = "reset_guest_pwd";

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.mGtsView)
    GesturesView mGtsView;
    @BindView(R.id.multi_tv_token_time_hint)
    TextView multiTvTokenTimeHint;
    @BindView(R.id.mPassWordView)
    GesturesView mPassWordView;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    ValidationGuestActivity mActivity;
    PopupWindowManager popupWindowManager;
    /**
     * Read from the intent in onCreate. getStringExtra gives null when the caller passed no such
     * extra, and stage 0 resets the hint and views for the next stage only when it is non-null.
     */
    String resetPed = "";
    /**
     * The stage counter: 0 verifies the old pattern, 1 enters a new one, 2 confirms it. It only
     * ever moves forward.
     */
    int TAG = 0;
    /**
     * The new pattern from stage 1, compared against the stage 2 entry.
     */
    String password1 = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validation_gestures);
        ButterKnife.bind(this);
        mActivity = this;
        popupWindowManager = new PopupWindowManager(mActivity);
        setHeadName(tvHeadName, getString(R.string.set_guest_pwd));
        setOnTouchListener();
        // Read after the listener is installed. This works because the listener reads resetPed
        // only when a pattern completes.
        resetPed = getIntent().getStringExtra(RESET_GUEST_PWD);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    private void setOnTouchListener() {
        mGtsView.disableTouch();
        mPassWordView.setOnCompleteListener(new GesturesView.OnCompleteListener() {
            @Override
            public void onComplete(final String password) {
                mGtsView.drowPoint(password);
                // The stored pattern is fetched on every completion but compared only in stage 0.
                String guesturesPwd = ApplicationStateManager.getGuesturesPwd(mActivity);
                if (TAG == 0) {
                    if (password.equals(guesturesPwd)) {
                        TAG++;
                        // Without the reset extra, TAG still advances, but the hint and both views
                        // are left as they were.
                        if (resetPed != null) {
                            multiTvTokenTimeHint.setText(getString(R.string.please_to_set_new_guest_pwd));
                            multiTvTokenTimeHint.setTextColor(getResources().getColor(R.color.hint_colr));
                            mPassWordView.clearPassword();
                            mGtsView.clearPassword();
                        }
                    } else {
                        multiTvTokenTimeHint.setText(getString(R.string.guest_pwd_error));
                        multiTvTokenTimeHint.setTextColor(getResources().getColor(R.color.guest_error_text_color));
                        mPassWordView.error();
                        mPassWordView.clearPassword(1000L);
                        mGtsView.clearPassword();
                    }
                } else if (TAG == 1) {
                    TAG++;
                    password1 = password;
                    multiTvTokenTimeHint.setText(getString(R.string.please_to_set_new_guest_pwd2));
                    multiTvTokenTimeHint.setTextColor(getResources().getColor(R.color.hint_colr));
                    mPassWordView.clearPassword();
                    mGtsView.clearPassword();
                } else if (TAG == 2) {
                    if (password1.equals(password)) {
                        // The new pattern is written only in the popup's dismiss callback, right
                        // before finish().
                        popupWindowManager.showGestuersWindow(new GesturesLockSetActivity.OnPopuwindowDissMiss() {
                            @Override
                            public void onDissMiss() {
                                ApplicationStateManager.setGuesturesPwd(mActivity,password);
                                finish();
                            }
                        });
                    } else {
                        // A mismatch keeps TAG at 2 and password1 intact, so the next attempt is
                        // again compared with the stage 1 pattern.
                        multiTvTokenTimeHint.setText(getString(R.string.password_no_save));
                        multiTvTokenTimeHint.setTextColor(getResources().getColor(R.color.guest_error_text_color));
                        mPassWordView.error();
                        mPassWordView.clearPassword(1000L);
                        mGtsView.clearPassword();
                    }
                }
            }

        });


    }

    /**
     * Resets both widgets. Unlike the handler branches, it touches neither TAG nor the hint text.
     */
    void clearGuesPwd() {
        mGtsView.clearPassword();
        mPassWordView.clearPassword();
    }

}
