/*
 * Shows a grid of supported bank cards under a header whose title comes from the launching intent.
 * onCreate binds the views and then starts initData, which first confirms the user is authorized
 * and only then asks for the supported bank list with that user's id. A successful reply is handed
 * to refreshUI, which fills the grid. Every failure path just hides the loading indicator, and the
 * back view closes the screen.
 */
package com.talsavik.peppa.action.activity.index;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.adapter.SuppportBankCardInfoAdapter;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.SupportBankCardBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.Impl.BindCardImpl;
import com.talsavik.peppa.action.utils.ApplicationStateManager;

import utils.INetWorkCallBack;

public class BankCardSupportActivity extends ParentActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.gv_content)
    GridView gvContent;
    /**
     * Holds this activity so the anonymous callbacks can pass it as the Context for the request
     * and the adapter.
     */
    private Context context;
    private SuppportBankCardInfoAdapter mSuppportBankCardInfoAdapter;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard_support);
        ButterKnife.bind(this);
        context = this;
        String title = getIntent().getStringExtra("title");
        // With no "title" extra the header falls back to a fixed default title.
        if (null == title) title = "支持银行";
        setHeadName(tvHeadName,title);
        initData();
    }

    private void initData() {
        // The loading indicator shown here is hidden on each authorization and network failure
        // path.
        showLoading();
        ApplicationStateManager.isAuthorized(this, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean internalBean) {
                // Loading is hidden as soon as authorization succeeds, before the bank list
                // request is sent.
                hideLoading();
                // The request takes the authorized user's id from the UserBean body and an empty
                // string as its last argument.
                new BindCardImpl().supportBankList(context, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                                    hideLoading();
                    }

                    @Override
                    public <T> void onSuccess(T object, Class clazz) {
                        // Assumes the payload is a SupportBankCardBean; the clazz argument is not
                        // checked before the cast.
                        SupportBankCardBean internalBean = (SupportBankCardBean) object;
                        refreshUI(internalBean);
                    }

                    @Override
                    public void onError(int type, String error, Class useClass, String extra) {
                        hideLoading();
                    }
                }, internalBean.getBody().getUserId(), "");
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    private void refreshUI(SupportBankCardBean supportBankCardBean) {
        // A null bean or null body leaves the grid with whatever adapter it already had.
        if (supportBankCardBean == null || supportBankCardBean.getBody() == null) return;
        // Each refresh builds a new adapter from the body rather than updating the old one.
        mSuppportBankCardInfoAdapter = new SuppportBankCardInfoAdapter(context, supportBankCardBean.getBody());
        gvContent.setAdapter(mSuppportBankCardInfoAdapter);
    }

    @OnClick(R.id.tv_back) public void onClick(View view) {
        // Only the back view's id closes the screen; any other view passed in is ignored.
        if (view.getId() == R.id.tv_back) finish();
    }
}
