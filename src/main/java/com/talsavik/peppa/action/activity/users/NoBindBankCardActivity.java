/*
 * Shows the screen for a user with no bound bank card and starts card binding from it. Tapping the
 * bind area first checks authorization through ApplicationStateManager. On success,
 * NoBindBandCardPresenter fetches binding info and replies through getUserBindCradSucceful. Status
 * "0" shows the message and opens MainActivity once a two-second CountDownTimer ends; status "1"
 * opens AddBankActivity and closes this screen. The header back button and the hardware back key
 * both cancel that timer, so a pending jump cannot fire after the user leaves.
 */
package com.talsavik.peppa.action.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.AddBankActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.BindCardInfoBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.NoBindBandCardPresenter;
import com.talsavik.peppa.action.mvp.view.INoBindCardView;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.ToastUtils;

import utils.TextUtil;

public class NoBindBankCardActivity extends ParentActivity implements INoBindCardView {


  @BindView(R.id.tv_back)
  ImageView tvBack;
  @BindView(R.id.tv_head_name)
  TextView tvHeadName;
  @BindView(R.id.tv_head_right)
  TextView tvHeadRight;
  @BindView(R.id.rl_head)
  RelativeLayout rlHead;
  @BindView(R.id.lly_go_bindcard)
  LinearLayout mLlyGoBindcard;
  /**
   * Same object as this, used where an inner class needs the activity as a context.
   */
  NoBindBankCardActivity mActivity;
  /**
   * Null until the first status-"0" reply; only one timer runs at a time, because gotoMainActivity
   * cancels any earlier one before starting another.
   */
  CountDownTimer countDownTimer;

  NoBindBandCardPresenter presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_no_bind_bankcard);
    ButterKnife.bind(this);
    setHeadName(tvHeadName, getString(R.string.my_bankcard));
    // The activity fills both arguments; because it implements INoBindCardView, the presenter's
    // reply arrives in getUserBindCradSucceful.
    presenter = new NoBindBandCardPresenter(this, this);
    mActivity = this;
  }


  @OnClick({R.id.tv_back, R.id.lly_go_bindcard})
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.tv_back:
        // Cancelled before finishing, so a running timer cannot start MainActivity after this
        // screen has closed.
        if (countDownTimer != null) {
          countDownTimer.cancel();
        }
        finish();
        break;
      case R.id.lly_go_bindcard:
        /**判断是否认证，认证后获取绑卡信息*/
        showLoading();
        // Loading is hidden on both outcomes; on error nothing else happens and the user stays on
        // this screen.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
          @Override
          public void onSuccess(UserBean object) {
            hideLoading();
            presenter.bindCardInfo();
          }

          @Override
          public void onError() {
            hideLoading();
          }
        });

        break;
    }


  }

  private void gotoMainActivity(String msg) {
    ToastUtils.topToast(this, msg, 0);
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    // Runs 2000 ms in total with 1000 ms ticks; ticks are ignored, so only onFinish acts, about
    // two seconds after the toast appears.
    countDownTimer = new CountDownTimer(2000, 1000) {
      public void onTick(long millisUntilFinished) {

      }

      public void onFinish() {
        /**跳转首页*/
        Intent intent = new Intent(mActivity, MainActivity.class);
        // Only the key matters here; the value is an empty string.
        intent.putExtra(MainActivity.REQUEST_GO_ONE, "");
        startActivity(intent);
        finish();
      }
    }.start();
  }

  @Override
  public void getUserBindCradSucceful(BindCardInfoBean bean) {

    if (bean != null) {
      // A null bean is ignored, but a non-null bean needs a non-null body and stat; stat values
      // other than "0" and "1" leave the screen as it is.
      if (bean.getBody().getStat().equals("0")) {
        gotoMainActivity(bean.getMsg());

      } else if (bean.getBody().getStat().equals("1")) {
        // Both branches open AddBankActivity with the same name extra, which may be empty; only
        // the from-type differs: 4 when the name is empty, 1 otherwise.
        if (TextUtil.isEmpty(bean.getBody().getName())) {
          Intent newIntent = new Intent(mActivity, AddBankActivity.class);
          newIntent.putExtra(AddBankActivity.Extra_User_Name, bean.getBody().getName());
          newIntent.putExtra(AddBankActivity.Extra_From_Type, 4);
          startActivity(newIntent);
        } else {
          Intent newIntent = new Intent(mActivity, AddBankActivity.class);
          newIntent.putExtra(AddBankActivity.Extra_User_Name, bean.getBody().getName());
          newIntent.putExtra(AddBankActivity.Extra_From_Type, 1);
          startActivity(newIntent);
        }
        // Closes at once for "1", while "0" keeps the screen open until the timer ends.
        finish();
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (countDownTimer != null) {
        countDownTimer.cancel();
      }
    }
    // Cancelling does not consume the key; super still handles back as usual.
    return super.onKeyDown(keyCode, event);
  }
}
