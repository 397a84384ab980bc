/*
 * Shows the security options: changing the login password, turning gesture-password protection on
 * or off, resetting the gesture password and signing out. initUI reads the stored gesture password
 * to set the switch icon, the visibility of the reset row and the starting parity of TAG_GUEST.
 * Turning the switch off takes effect at once. Turning it on goes through GesturesLockSetActivity
 * and only takes effect in onActivityResult, so TAG_GUEST changes parity only when the visible
 * state changes.
 */
package com.talsavik.peppa.action.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.utils.ApplicationStateManager;

/**
 * Description：安全设置页面
 */

public class SecuritySettingsActivity extends BaseSwipeBackActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Holds this same instance, set in onCreate, and is used as the Context for the
     * gesture-password calls.
     */
    SecuritySettingsActivity mActivity;

    @BindView(R.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @BindView(R.id.rl_update_guest_pwd)
    RelativeLayout rlUpdateGuestPwd;
    @BindView(R.id.rl_rest_guest_pwd)
    RelativeLayout rlRestGuestPwd;
    @BindView(R.id.btn_safe_exit)
    Button btnSafeExit;
    @BindView(R.id.iv_guest)
    ImageView ivGuest;

    /**
     * Request code for GesturesLockSetActivity, matched in onActivityResult.
     */
    private int REQUEST_SETGUEST = 11;
    // 偶数表示手势密码开启，奇数表示关闭
    int TAG_GUEST = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_settings);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.safe_setting));

        initUI();
    }

    private void initUI() {
        // An empty stored password starts the switch off with TAG_GUEST at 1; a non-empty one
        // keeps the initial 0, meaning on.
        if (ApplicationStateManager.getGuesturesPwd(mActivity).length() > 0) {
            ivGuest.setImageResource(R.drawable.icon_guest_open);
            rlRestGuestPwd.setVisibility(View.VISIBLE);
        } else {
            rlRestGuestPwd.setVisibility(View.GONE);
            ivGuest.setImageResource(R.drawable.icon_guest_close);
            TAG_GUEST = 1;
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_safe_exit, R.id.rl_update_pwd, R.id.iv_guest, R.id.rl_rest_guest_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://关闭页面
                finish();
                break;
            case R.id.rl_update_pwd://更改密码
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.rl_rest_guest_pwd://修改手势密码
                Intent intent = new Intent(mActivity, ValidationGuestActivity.class);
                // The extra carries an empty value, so only its key is passed on.
                intent.putExtra(ValidationGuestActivity.RESET_GUEST_PWD, "");
                startActivity(intent);
                break;
            case R.id.iv_guest://设置开关
                // Example: starting at 0 with a password set, one tap resets it and sets 1; the
                // next tap only launches the setup screen, and TAG_GUEST reaches 2 only after that
                // screen returns RESULT_OK.
                if (TAG_GUEST % 2 == 0) {//关闭手势密码
                    rlRestGuestPwd.setVisibility(View.GONE);
                    ivGuest.setImageResource(R.drawable.icon_guest_close);
                    ApplicationStateManager.resetGuessPwd(mActivity);
                    TAG_GUEST += 1;
                } else {
                    Intent ints = new Intent(mActivity, GesturesLockSetActivity.class);
                    ints.putExtra(GesturesLockSetActivity.SET_GUEST_PWD, "");
                    startActivityForResult(ints, REQUEST_SETGUEST);
                }
                break;
            case R.id.btn_safe_exit://安全退出
                //先退出Token  再打开MainActivity  系统默认状态
                ApplicationStateManager.exitToken(this);
                Intent inty = new Intent(this, MainActivity.class);
                inty.putExtra(MainActivity.EXIT_APP, "1");
                startActivity(inty);
                // Finishing removes this page so it does not remain behind MainActivity.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request code shows the switch as open and sets STATE_GESTURESS.
        // Any other result leaves the UI and the switch's count unchanged.
        if (requestCode == REQUEST_SETGUEST && resultCode == RESULT_OK) {
            TAG_GUEST += 1;
            ivGuest.setImageResource(R.drawable.icon_guest_open);
            rlRestGuestPwd.setVisibility(View.VISIBLE);
            ApplicationStateManager.STATE_GESTURESS = true;
        }
    }
}
