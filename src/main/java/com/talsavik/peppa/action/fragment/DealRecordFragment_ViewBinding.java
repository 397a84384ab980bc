/*
 * Binds the six view fields of DealRecordFragment by id and routes clicks on the return button to
 * the fragment's onClick. unbind clears the fields and removes the listener. The constructor runs
 * inside ButterKnife.bind, and every lookup is required, so the layout must hold all six ids.
 */
package com.talsavik.peppa.action.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import view.MyListView;

public class DealRecordFragment_ViewBinding implements Unbinder {
    private DealRecordFragment target;

    /**
     * Kept so that unbind can still remove the click listener after the fragment's button field
     * has been nulled.
     */
    private View btnCommintTomainView;

    @UiThread
    public DealRecordFragment_ViewBinding(final DealRecordFragment target, View source) {
        this.target = target;

        target.mLlyDataNone = Utils.findRequiredViewAsType(source, R.id.lly_none_data, "field 'mLlyDataNone'", LinearLayout.class);
        View view;
        // The view is looked up once and used both for the Button field and for the listener.
        view = Utils.findRequiredView(source, R.id.btn_commint_tomain, "field 'btnCommintTomain' and method 'onClick'");
        target.btnCommintTomain = Utils.castView(view, R.id.btn_commint_tomain, "field 'btnCommintTomain'", Button.class);
        btnCommintTomainView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // debounced, so a rapid double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mLlyReadOver = Utils.findRequiredViewAsType(source, R.id.lly_read_over, "field 'mLlyReadOver'", LinearLayout.class);
        target.lvListView = Utils.findRequiredViewAsType(source, R.id.lv_listView, "field 'lvListView'", MyListView.class);
        target.mPullRefresh = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'mPullRefresh'", PullToRefreshScrollView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealRecordFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlyDataNone = null;
        target.btnCommintTomain = null;
        target.mLlyReadOver = null;
        target.lvListView = null;
        target.mPullRefresh = null;
        target.mTvTips = null;

        // Removing the listener drops the button's reference, held through the anonymous listener,
        // to the fragment.
        btnCommintTomainView.setOnClickListener(null);
        btnCommintTomainView = null;
    }
}
