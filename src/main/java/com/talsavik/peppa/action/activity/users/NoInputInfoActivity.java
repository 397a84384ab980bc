/*
 * Shows the shared activity_no_work notice screen under the swipe-back base activity and changes
 * only the header title. Tapping the back image finishes the activity.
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

public class NoInputInfoActivity extends BaseSwipeBackActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_work);
        ButterKnife.bind(this);
        // Only the title is set here. The layout's text and image keep what the layout itself
        // defines.
        setHeadName(tvHeadName, getString(R.string.gongzuoxinxi));
    }


    @OnClick(R.id.tv_back)
    public void onClick() {
       finish();
    }
}
