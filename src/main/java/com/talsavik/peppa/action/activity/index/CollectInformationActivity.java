/*
 * Sets up a screen whose header shows a fixed data-collection title and whose back view closes it.
 */
package com.talsavik.peppa.action.activity.index;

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

public class CollectInformationActivity extends ParentActivity {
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
        setContentView(R.layout.activity_collect_information);
        ButterKnife.bind(this);
        initUI();
    }

    void initUI(){
        // The title is fixed; no intent extra is read.
        setHeadName(tvHeadName, "数据采集");
    }


    @OnClick(R.id.tv_back) public void onClick() {
        finish();
    }
}
