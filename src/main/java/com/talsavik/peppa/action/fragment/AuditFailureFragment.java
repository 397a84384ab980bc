/*
 * Runs the audit-failure screen inside MainActivity, which it casts its host to. On creation and
 * each time it becomes visible again, it asks the host for new messages and has
 * AuditFailurePresenter fetch a channel list, whose result setData ignores. The apply button may
 * reset a stored rejectTime value, then opens a web page. The host's message-count callback shows
 * or hides a tip label.
 */
package com.talsavik.peppa.action.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.CommonWebActivity;
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.ChannelsBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.listeners.IGetNewMsgListener;
import com.talsavik.peppa.action.mvp.presenter.AuditFailurePresenter;
import com.talsavik.peppa.action.mvp.view.IChannelView;

import utils.MySharedData;
import utils.OkhttpUtil;

public class AuditFailureFragment extends ParentFragment implements IChannelView, IGetNewMsgListener {


    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    private AuditFailurePresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so root layout params from the XML are not
        // applied against a container.
        View view = inflater.inflate(R.layout.fragment_audit_fragment, null);
        // Binding must come before initUIData and the rlRight call below, since both rely on bound
        // fields and the presenter.
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new AuditFailurePresenter(getActivity(), this);
        initUIData();
        ((MainActivity) getActivity()).getNewsMsgs();
        rlRight.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again. It refreshes the host's message count and
        // main UI, then reloads the list the same way as onCreateView.
        if (!hidden) {
            ((MainActivity) getActivity()).getNewsMsgs();
            ((MainActivity) getActivity()).reFreshMainUI();
            initUIData();
        }
    }

    void initUIData() {
        // Uses fixed arguments and NORMAL mode on every call, so each show repeats the same
        // request.
        mPresenter.getList("1", "10", OkhttpUtil.GetUrlMode.NORMAL);
    }

    @Override
    public void setData(ChannelsBean bean) {
    }

    @OnClick({R.id.btn_apply, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                PassWordBean bean = new PassWordBean();
                // rejectTime is overwritten only when getAllDate returns non-null for a fresh
                // PassWordBean; otherwise stored data is left alone before the web page opens.
                if (MySharedData.getAllDate(getActivity(), bean) != null) {
                    MySharedData.sharedata_WriteString(getActivity(), "rejectTime", "0000");
                }
                startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("url", ConstantsUrls.JYTZ_URL));
                break;
            case R.id.rl_right:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
        }
    }

    @Override
    public void onNewListener(int newMsg) {
        // Any positive count shows the tip; zero or a negative value hides it.
        if (newMsg > 0) {
            tvSmsTips.setVisibility(View.VISIBLE);
        } else {
            tvSmsTips.setVisibility(View.GONE);
        }
    }
}
