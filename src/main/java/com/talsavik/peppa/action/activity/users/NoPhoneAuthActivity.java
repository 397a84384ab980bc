/*
 * Shows a notice screen from its own activity_no_iphoneauth layout with a tip text and a fixed
 * title, under the swipe-back base activity. Tapping the back image finishes the activity.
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
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;

public class NoPhoneAuthActivity extends BaseSwipeBackActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_text)
    TextView tvText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own layout rather than the activity_no_work layout used by the neighbouring
        // notice screens, so tv_text must exist in activity_no_iphoneauth.
        setContentView(R.layout.activity_no_iphoneauth);
        ButterKnife.bind(this);
        tvText.setText(getString(R.string.no_work_info_tips3));
        // The title is a literal string, not a resource, so it stays the same whatever the device
        // locale.
        setHeadName(tvHeadName, "工资卡认证");
    }


    @OnClick(R.id.tv_back)
    public void onClick() {
       finish();
    }
}
