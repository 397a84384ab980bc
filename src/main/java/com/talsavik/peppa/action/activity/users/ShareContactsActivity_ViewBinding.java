/*
 * Connects ShareContactsActivity's view fields to the views found by id under a root view, and
 * sends clicks from five of them to the activity's onClick. unbind undoes both: it nulls the
 * fields and removes the click listeners. A required view that is missing makes binding fail at
 * once rather than leaving a null field. Binding must happen after the layout is set, and unbind
 * may run only once.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.view.SideTouchBar;

public class ShareContactsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here means the bindings are already gone.
     */
    private ShareContactsActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View view2131165867;
    private View view2131165564;
    private View view2131165639;
    private View view2131165427;
    private View view2131165888;

    @UiThread
    public ShareContactsActivity_ViewBinding(ShareContactsActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before
        // binding, as ShareContactsActivity does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareContactsActivity_ViewBinding(final ShareContactsActivity target, View source) {
        this.target = target;

        View view;
        // The raw View is kept for the listener and the cast copy goes into the field. The message
        // names the field and method to report if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onClick'");
        target.tvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
        view2131165867 = view;
        // A click that closely follows another may be dropped by DebouncingOnClickListener, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler need only a one-step typed lookup.
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view2131165564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view2131165639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.lvListContact = Utils.findRequiredViewAsType(source, R.id.lv_list_contact, "field 'lvListContact'", ListView.class);
        target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideTouchBar.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancal_search, "field 'tvCancalSearch' and method 'onClick'");
        target.tvCancalSearch = Utils.castView(view, R.id.tv_cancal_search, "field 'tvCancalSearch'", TextView.class);
        view2131165888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sms_send, "field 'btnSmsSend' and method 'onClick'");
        target.btnSmsSend = Utils.castView(view, R.id.btn_sms_send, "field 'btnSmsSend'", Button.class);
        view2131165427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBottomSms = Utils.findRequiredViewAsType(source, R.id.rl_bottom_sms, "field 'rlBottomSms'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareContactsActivity target = this.target;
        // Calling unbind a second time throws here instead of failing on already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's view references.
        target.tvAllSelect = null;
        target.tvHeadName = null;
        target.ivClose = null;
        target.edtSearch = null;
        target.llSearch = null;
        target.rlSearch = null;
        target.lvListContact = null;
        target.sidrbar = null;
        target.rlHead = null;
        target.llGroup = null;
        target.tvCancalSearch = null;
        target.tvSms = null;
        target.btnSmsSend = null;
        target.rlBottomSms = null;

        // Removing each listener breaks the link from the view back to the target through the
        // anonymous listener.
        view2131165867.setOnClickListener(null);
        view2131165867 = null;
        view2131165564.setOnClickListener(null);
        view2131165564 = null;
        view2131165639.setOnClickListener(null);
        view2131165639 = null;
        view2131165888.setOnClickListener(null);
        view2131165888 = null;
        view2131165427.setOnClickListener(null);
        view2131165427 = null;
    }
}
