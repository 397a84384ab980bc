/*
 * Shows a fixed prompt screen on the shared activity_no_work layout and fills its text, picture
 * and title with face-authentication resources. Tapping the back image finishes the activity.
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

public class NoFaceAutActivity extends ParentActivity {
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
    @BindView(R.id.iv_image)
    ImageView ivImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_work);
        // Binding must come after setContentView. The text, image and title writes below rely on
        // the fields it fills.
        ButterKnife.bind(this);
        tvText.setText(getString(R.string.please_to_aut_face));
        ivImage.setImageResource(R.drawable.pic_face);
        tvHeadName.setText(getString(R.string.phone_auth));
    }


    @OnClick(R.id.tv_back)
    public void onClick() {
       finish();
    }
}
