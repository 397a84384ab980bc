/*
 * Shows the app version and uses tapped rows to open an about screen, a help web page, the phone
 * dialer and a customer-service web page, and decides whether the customer-service row is shown.
 * onCreateView binds the views and creates the records client, then runs initUI, getKFState and
 * intoDevelope in that order, since each uses bound views and getKFState also needs the client.
 * getKFState caches its answer in shared preferences together with the app version code. A
 * positive answer is reused until the version changes, while a negative one is requested again
 * each time the view is created.
 */
package com.talsavik.peppa.action.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.more.AuoutUsActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.mvp.Impl.RecoredsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IRecoredsBiz;
import com.talsavik.peppa.action.utils.UpdateUtils;

import comm.fengniao.librarycommon.utils.ChannelNameUitl;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

import view.CircleImageView;

public class MainThreeFragment extends ParentFragment {
    @BindView(R.id.tv_index_head)
    TextView tvIndexHead;
    @BindView(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @BindView(R.id.iv_userLogo)
    CircleImageView ivUserLogo;
    @BindView(R.id.tv_vision)
    TextView tvVision;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.rl_lianxiren)
    RelativeLayout rlLianxiren;
    /**
     * Client used by getKFState; it is created in onCreateView before that call.
     */
    IRecoredsBiz iRecoredsBiz;

    /**
     * Preference keys: the cached visibility state ("0" shows the row) and the version code that
     * state was saved under.
     */
    private String kfState = "ChannelKFState";
    private String kfStateVersionCode = "ChannelKFStateVersionCode";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied; the
        // fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_main_three, null);
        // The Unbinder goes into the inherited unbinder field so the bindings can be released
        // later; binding must come before initUI, which writes to tvVision.
        unbinder = ButterKnife.bind(this, view);
        iRecoredsBiz = new RecoredsImpl();
        initUI();
        getKFState();
        intoDevelope();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getKFState() {
        // A cache hit needs the stored version code to match the running app and the stored state
        // to be "0". For example, a value saved at version 12 is ignored after an update to 13,
        // which forces a fresh request.
        if (MySharedData.sharedata_ReadInt(getActivity(), kfStateVersionCode) == UpdateUtils.getVersionCode(getActivity()) && MySharedData.sharedata_ReadString(getActivity(), kfState).equals("0")) {
            rlLianxiren.setVisibility(View.VISIBLE);
        } else {
            // The channel name looked up under the UMENG_CHANNEL key is sent with the request;
            // noNetwork and onSuccess leave the row as it is.
            iRecoredsBiz.getChannelKFState(getActivity(), new INetWorkCallBack() {
                @Override
                public void noNetWork() {
                }

                @Override
                public <T> void onSuccess(T obj, Class className) {
                }

                // The answer arrives through onError. Code 200 with state "0" shows the row and
                // caches both the state and the version. Any other result hides the row and stores
                // "1" without a version, so the cache check fails and the next view creation asks
                // again.
                @Override
                public void onError(int code, String state, Class className, String message) {
                    if (code == 200 && state.equals("0")) {
                        rlLianxiren.setVisibility(View.VISIBLE);
                        MySharedData.sharedata_WriteString(getActivity(), kfState, "0");
                        MySharedData.sharedata_WriteInt(getActivity(), kfStateVersionCode, UpdateUtils.getVersionCode(getActivity()));
                    } else {
                        rlLianxiren.setVisibility(View.GONE);
                        MySharedData.sharedata_WriteString(getActivity(), kfState, "1");
                    }
                }
            }, ChannelNameUitl.getChannelNameApplication(getActivity(), "UMENG_CHANNEL"));
        }
    }

    private void initUI() {
        String versionName = UpdateUtils.getVersionName(getActivity());//对外正常版本号
        tvVision.setText(getString(R.string.app_name_pkg) + versionName);
    }

    /**
     * Bound to five views, and each click is routed by view id; the user logo case does nothing.
     */
    @OnClick({R.id.rl_about_us, R.id.rl_help, R.id.rl_call, R.id.rl_lianxiren, R.id.iv_userLogo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_about_us:
                startActivity(new Intent(getActivity(), AuoutUsActivity.class));
                break;
            case R.id.rl_help:
                Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_TITLE, getString(R.string.help_center));
                intent.putExtra(MyWebViewActivity.WEB_URL, OkhttpUtil.baseWebURL + ConstantsUrls.HelpCenterUrl);
                startActivity(intent);
                break;
            case R.id.rl_call:
                Intent intent_call = new Intent();
                intent_call.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the dialer, so no call permission is needed and the
                // user still has to start the call.
                intent_call.setData(Uri.parse("tel:400-0000-000"));
                startActivity(intent_call);
                break;
            case R.id.rl_lianxiren:
                Intent intent_kf = new Intent(getActivity(), MyWebViewActivity.class);
                intent_kf.putExtra(MyWebViewActivity.WEB_TITLE, getString(R.string.line_customer_service));
                // Unlike the help page, this URL is used as is rather than appended to the web
                // base URL.
                intent_kf.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.KF_URL);
                startActivity(intent_kf);
                break;
            case R.id.iv_userLogo:
                break;
        }
    }

    void intoDevelope() {
        tvVision.setOnClickListener(new View.OnClickListener() {
            // Holds the five most recent tap times, oldest first.
            long[] mHints = new long[5];

            @Override
            public void onClick(View view) {
                // Shifting left by one drops the oldest entry; after taps at uptimes 100, 200,
                // 300, 400, 500 and 600 ms the array holds 200 through 600.
                System.arraycopy(mHints, 1, mHints, 0, mHints.length - 1);
                mHints[(mHints.length - 1)] = SystemClock.uptimeMillis();
                SystemClock.uptimeMillis();
            }
        });
    }
}
