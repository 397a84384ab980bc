/*
 * Shows a finished-verification screen. onCreate reads an int "type" and a String "title" from the
 * launching intent, and initData puts the title in the header and the type label and picks the
 * icon. The back button only closes the screen.
 */
package com.talsavik.peppa.action.activity.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;

public class AuthSuccessShowActivity extends BaseSwipeBackActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.iv_auth_icon)
    ImageView ivAuthIcon;
    @BindView(R.id.tv_auth_type)
    TextView tvAuthType;
    @BindView(R.id.iv_auth_state)
    ImageView ivAuthState;
    @BindView(R.id.tv_auth_state)
    TextView tvAuthState;


    /**
     * Overwritten in onCreate by the "type" extra, which falls back to 0 when absent.
     */
    private int mType = 0;
    /**
     * This default does not survive onCreate, because getStringExtra returns null when the "title"
     * extra is missing and that null replaces it.
     */
    private String mAuthTitle = "工资卡认证";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_success_show);
        // Must follow setContentView, since binding looks up views in the layout that was just
        // inflated.
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("type", 0);
        mAuthTitle = getIntent().getStringExtra("title");
        initData();
    }

    private void initData() {
        setHeadName(tvHeadName, mAuthTitle);
        // Appending "" passes the text "null" to setText when the title extra was missing, instead
        // of passing null.
        tvAuthType.setText(mAuthTitle + "");
        // Types 0 through 4 all set the same drawable. Any other value leaves whatever icon the
        // layout declares.
        switch (mType) {
            case 0:
                ivAuthIcon.setImageResource(R.drawable.icon_gz_card);
                break;
            case 1:
                ivAuthIcon.setImageResource(R.drawable.icon_gz_card);
                break;
            case 2:
                ivAuthIcon.setImageResource(R.drawable.icon_gz_card);
                break;
            case 3:
                ivAuthIcon.setImageResource(R.drawable.icon_gz_card);
                break;
            case 4:
                ivAuthIcon.setImageResource(R.drawable.icon_gz_card);
                break;
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
