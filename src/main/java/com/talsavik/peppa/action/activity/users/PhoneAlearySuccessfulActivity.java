/*
 * Screen shown when the phone is already authenticated. It titles the header, reloads the stored
 * PassWordBean and shows its user name, and it closes when the back icon is tapped.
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

import utils.MySharedData;

public class PhoneAlearySuccessfulActivity extends BaseSwipeBackActivity {


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_successful);

        // Binding must follow setContentView, because it looks up the views in the window just
        // set.
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.phone_auth));
        // Replaces the inherited mPassWordBean with the stored copy before getUserName() is read.
        mPassWordBean = MySharedData.getAllDate(this, mPassWordBean);
        tvPhoneName.setText(mPassWordBean.getUserName());
    }

    /**
     * Takes no View because only the back icon is bound to it.
     */
    @OnClick(R.id.tv_back)
    public void onClick() {

        this.finish();
    }
}
