/*
 * Shows the shared activity_no_work notice screen with its own tip text and title, under the
 * swipe-back base activity. Tapping the back image finishes the activity.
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

public class NoWorkInfoActivity extends BaseSwipeBackActivity {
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
        // Shares activity_no_work with other notice screens and relies on that layout to provide
        // tv_text.
        setContentView(R.layout.activity_no_work);
        ButterKnife.bind(this);
        // Both the tip and the title come from string resources, so they follow the device locale.
        tvText.setText(getString(R.string.no_work_info_tips2));
        setHeadName(tvHeadName, getString(R.string.lianxiren_info));
    }


    @OnClick(R.id.tv_back)
    public void onClick() {
       finish();
    }
}
