/*
 * Shows the membership benefits screen after a successful purchase. onCreate binds views, sets the
 * title, makes the tip message visible and fills in the stored user name through
 * SafePassword.encryptionPhoneNum. Tapping the tip row hides that message and shows a popup. The
 * back button and the back key both go through gotoMain to MainActivity.
 */
package com.talsavik.peppa.action.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.dialog.TextTipsWindow;
import com.talsavik.peppa.action.utils.SafePassword;

import utils.MySharedData;
import utils.TextUtil;

/**
 * 会员收益
 */
public class MyMemberDiscountActivity extends BaseSwipeBackActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_my_phoneNumber)
    TextView tvMyPhoneNumber;
    @BindView(R.id.rly_zjyh)
    RelativeLayout rlyZjyh;
    
    @BindView(R.id.tv_message)
    TextView tvMessage;
    
    private TextTipsWindow mTextTipsWindow;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_member_discount);
        ButterKnife.bind(this);
        tvHeadName.setText("会员权益");
        // The message starts visible here and is hidden once the tip row is tapped.
        tvMessage.setVisibility(View.VISIBLE);
        initData();
    }
    
    private void initData() {
        // The result of MySharedData.getAllDate is stored back into mPassWordBean. The user name
        // is shown only when non-empty, and otherwise the layout's text stays.
        mPassWordBean = MySharedData.getAllDate(this, mPassWordBean);
        if (!TextUtil.isEmpty(mPassWordBean.getUserName())) {
            tvMyPhoneNumber.setText(SafePassword.encryptionPhoneNum(mPassWordBean.getUserName()));
        }
    }
    
    
    @OnClick({R.id.tv_back, R.id.rly_zjyh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rly_zjyh:
                // A new TextTipsWindow is built and anchored to the row on every tap.
                tvMessage.setVisibility(View.INVISIBLE);
                mTextTipsWindow = new TextTipsWindow(this, "提前结清只收本金");
                mTextTipsWindow.showUp(rlyZjyh);
                break;
            case R.id.tv_back:
                gotoMain();
                break;
            default:
                break;
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            gotoMain();
            // Returning true consumes the back key, so the default handling does not run after
            // gotoMain.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private void gotoMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // This uses the same REQUEST_GO_ONE value "1" that the purchase screen sends when leaving.
        intent.putExtra(MainActivity.REQUEST_GO_ONE, "1");
        startActivity(intent);
        finish();
    }
}
