/*
 * Shows a splash screen, then opens MainActivity when a countdown ends, when the skip area is
 * tapped, or when an ad is tapped. A Handler waits showSplashTime and then runs runnable. That
 * step sends the ad request and at once starts a fixed fallback countdown. A server reply can then
 * replace the countdown with its own length and load an ad image. All paths share countDownTimer,
 * and each new countdown and each exit cancels it first, so a stale timer cannot fire a second
 * time.
 */
package com.talsavik.peppa.action;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.activity.CommonWebActivity;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.IndexBean;
import com.talsavik.peppa.action.listeners.OnMultiClickListener;
import com.talsavik.peppa.action.mvp.Impl.LoginImpl;
import com.talsavik.peppa.action.mvp.iBiz.ILoginBiz;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import comm.fengniao.librarycommon.config.ImageLoadOptions;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TextUtil;

//启动页
public class SplashActivity extends ParentActivity {
    /**
     * ButterKnife fills these four views during ButterKnife.bind in onCreate; they are null before
     * that.
     */
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.lly_ad)
    LinearLayout llyAd;
    @BindView(R.id.lly_tips)
    LinearLayout llyTips;
    @BindView(R.id.igv_ad)
    ImageView igvAd;
    /**
     * Created on the first ad request and reused for any later one.
     */
    private ILoginBiz iLoginBiz;
    private boolean isShowImage = true;
    /**
     * Kept so the anonymous listeners and timers can pass the activity as a Context.
     */
    private SplashActivity mActivity;
    /**
     * Used by setConfigData whenever no server countdown applies: before any reply, on no network,
     * on error, or when the reply is null.
     */
    private static final long showTime = 3000;//停留时间
    /**
     * Delay in milliseconds before the Handler runs runnable, so the ad request is not sent for
     * the first 1.5 s.
     */
    private static final long showSplashTime = 1500;//启动页时间
    /**
     * The single live countdown; setConfigData cancels the previous one before assigning a new
     * one, so timers replace each other and do not stack.
     */
    private CountDownTimer countDownTimer;
    private int REQUEST_CODE = 402;
    /**
     * Created in onCreate on the main thread, so runnable runs on the main looper.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ButterKnife.bind(this);
        mActivity = this;
        tvTips.setAlpha(0.3f);
        // The skip area stays hidden until setAdConfigData finishes loading an ad image.
        llyTips.setVisibility(View.GONE);
        llyTips.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Skipping leaves at once and does not write the FIRST_INSTRALL flag that a
                // finished countdown writes.
                startIntentMain();
            }
        });
        //获取handler
        mHandler = new Handler();
        //启动runable
        mHandler.postDelayed(runnable, showSplashTime);
    }


    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The request goes out first, then setConfigData(null) starts the 3000 ms fallback at
            // once, so the screen still closes if no callback ever arrives; a later reply cancels
            // and replaces that fallback.
            loadingData();
            setConfigData(null);
            //移除runable
            mHandler.removeCallbacks(runnable);
        }
    };

    //请求广告信息
    private void loadingData() {
        if (iLoginBiz == null) {
            iLoginBiz = new LoginImpl();
        }
        // Every callback ends in setConfigData, so each outcome leads either to a countdown or to
        // a direct exit.
        iLoginBiz.getSplashData(this, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                setConfigData(null);
            }

            @Override
            public <T> void onSuccess(T t, Class clsmodel) {
                // The reply is treated as an IndexBean; the ad image is requested before its
                // countdown replaces the fallback.
                final IndexBean mode = (IndexBean) t;
                setAdConfigData(mode);
                setConfigData(mode);
            }

            @Override
            public void onError(int errorno, String strmsg, Class clsmode,
                                String flag) {
                // An error restarts the full 3000 ms countdown. For example, an error 2 s into the
                // fallback means MainActivity opens about 1.5 + 2 + 3 = 6.5 s after onCreate.
                setConfigData(null);
            }

        }, OkhttpUtil.GetUrlMode.NORMAL);
    }

    /**
     * Cancels any pending timer. A null mode then runs the fixed showTime countdown; non-null uses
     * the server countdown instead. Once the splash is finishing (back, skip or main opened), a
     * late reply starts nothing.
     */
    private void setConfigData(IndexBean mode) {
        if (isFinishing()) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mode == null) {
            // Ticks come every 1000 ms but do nothing; only onFinish acts.
            countDownTimer = new CountDownTimer(showTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The flag is written only when a countdown runs out, never on skip, ad tap or
                    // back.
                    MySharedData.sharedata_WriteBoolean(mActivity,
                            ApplicationStateManager.FIRST_INSTRALL, true);
                    startIntentMain();
                }
            }.start();
        } else {
            try {
                // For example, "5" gives a 5000 ms timer, and "0" or "-2" opens main at once. A
                // null body, a null countdown or "abc" throws, and the catch below also opens main
                // at once.
                int countDownTime = Integer.parseInt(mode.getBody().getCountdown());
                if (countDownTime > 0) {
                    countDownTimer = new CountDownTimer(countDownTime * 1000,
                            1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            MySharedData.sharedata_WriteBoolean(mActivity,
                                    ApplicationStateManager.FIRST_INSTRALL, true);
                            startIntentMain();
                        }
                    }.start();
                } else {
                    startIntentMain();
                }
            } catch (Exception e) {
                startIntentMain();
            }

        }
    }

    /**
     * Only URLs starting with "http" are loaded; a missing URL loads nothing. The ad and skip
     * views appear only after the image completes, so a failed load leaves just the countdown
     * running.
     */
    private void setAdConfigData(final IndexBean mode) {
        // An empty reply shows no ad, and the countdown from setConfigData still runs.
        if (mode == null || mode.getBody() == null)
            return;
        // The null check comes before startsWith, so a missing URL is skipped and does not throw.
        if (mode.getBody().getUrl() != null && mode.getBody().getUrl().startsWith("http")) {
            ImageLoader.getInstance().displayImage(mode.getBody().getUrl(),
                    igvAd, ImageLoadOptions.getLoadOptions(),
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                            // Both views are hidden while loading so nothing appears over an
                            // unfinished image.
                            llyAd.setVisibility(View.GONE);
                            llyTips.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingFailed(String s, View view,
                                                    FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            // The visibility changes are posted to the UI thread, and the null
                            // checks skip views that are no longer bound.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (llyAd != null)
                                        llyAd.setVisibility(View.VISIBLE);
                                    if (llyTips != null)
                                        llyTips.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
            // The click handler is attached whenever the URL is valid, but llyAd stays hidden from
            // the load start until the image completes.
            llyAd.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // An empty or non-http link ignores the tap, and the countdown keeps running.
                    if (TextUtil.isEmpty(mode.getBody().getHerf()))
                        return;
                    if (mode.getBody().getHerf().startsWith("http")) {
                        // MainActivity is started before the web page, so going back from the page
                        // lands on the main screen rather than leaving the app.
                        startActivity(new Intent(mActivity, MainActivity.class));
                        Intent intent = new Intent(context, CommonWebActivity.class);
                        intent.putExtra("url", mode.getBody().getHerf());
                        startActivity(intent);
                        // Cancelled so the countdown's onFinish cannot open a second MainActivity
                        // after this exit.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        finish();
                    }
                }
            });
        }

    }


    private void startIntentMain() {
        // Each manual exit cancels the countdown first, so its onFinish cannot start MainActivity
        // a second time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        startActivity(new Intent(mActivity, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back removes the pending runnable, so pressing back in the first 1500 ms sends no
            // request, and it also stops any countdown before closing.
            mHandler.removeCallbacks(runnable);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
