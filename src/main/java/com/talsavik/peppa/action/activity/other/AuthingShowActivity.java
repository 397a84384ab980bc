/*
 * Shows an in-progress or prerequisite screen for verification. The intent's "type" selects the
 * prompt text and image, and the "title" goes to the header. Types 0 to 4 share one text and
 * image, 7 and 8 each have their own fixed text and image, and 9 to 11 take text from string
 * resources.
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

public class AuthingShowActivity extends BaseSwipeBackActivity {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_text)
    TextView tvText;


    /**
     * Overwritten in onCreate by the "type" extra, which is 0 when absent.
     */
    private int mType = 0;
    /**
     * Replaced in onCreate by the "title" extra, or by null if that extra is missing.
     */
    private String mAuthTitle = "工资卡认证";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authing_show);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("type", 0);
        mAuthTitle = getIntent().getStringExtra("title");
        initData();
    }

    private void initData() {
        setHeadName(tvHeadName, mAuthTitle);
        // Values without a case (5, 6, negatives, anything above 11) change neither view, so the
        // layout's own text and image stay visible.
        switch (mType) {
            case 0:
                tvText.setText("正在为您认证，请稍后...");
                ivImage.setImageResource(R.drawable.pic_21);
                break;
            case 1:
                tvText.setText("正在为您认证，请稍后...");
                ivImage.setImageResource(R.drawable.pic_21);
                break;
            case 2:
                tvText.setText("正在为您认证，请稍后...");
                ivImage.setImageResource(R.drawable.pic_21);
                break;
            case 3:
                tvText.setText("正在为您认证，请稍后...");
                ivImage.setImageResource(R.drawable.pic_21);
                break;
            case 4:
                tvText.setText("正在为您认证，请稍后...");
                ivImage.setImageResource(R.drawable.pic_21);
                break;
            // Cases 7 and 8 differ from the waiting cases in both text and drawable.
            case 7:
                tvText.setText("请先完成人脸识别");
                ivImage.setImageResource(R.drawable.pic_face);
                break;
            case 8:
                tvText.setText("请先完成手机认证");
                ivImage.setImageResource(R.drawable.icon_auth_no_phone);
                break;
            case 9:
                // Cases 9 to 11 share pic_15, so only their string resource tells them apart.
                tvText.setText(getResources().getString(R.string.no_work_info_tips4));
                ivImage.setImageResource(R.drawable.pic_15);
                break;
            case 10:
                tvText.setText(getResources().getString(R.string.no_work_info_tips5));
                ivImage.setImageResource(R.drawable.pic_15);
                break;
            case 11:
                tvText.setText(getResources().getString(R.string.no_work_info_tips6));
                ivImage.setImageResource(R.drawable.pic_15);
                break;

        }
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
