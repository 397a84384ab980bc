/*
 * Connects GetUserPhonePasswordActivity's annotated fields and its click handler to the views in
 * the layout, and releases them again. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the activity. The five clickable views also get a
 * DebouncingOnClickListener that forwards to the activity's onClick, and each is kept in a
 * numbered field. unbind clears the activity's fields and detaches those listeners, and only its
 * first call succeeds.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class GetUserPhonePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    private GetUserPhonePasswordActivity target;

    /**
     * Each numbered field holds one clickable view so unbind can remove its listener; for example,
     * view2131165872 holds tv_back and view2131165404 holds btn_commit.
     */
    private View view2131165404;
    private View view2131165998;
    private View view2131165566;
    private View view2131165574;
    private View view2131165872;

    @UiThread
    public GetUserPhonePasswordActivity_ViewBinding(GetUserPhonePasswordActivity target) {
        // The decor view is the search root for the whole window, so the layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetUserPhonePasswordActivity_ViewBinding(final GetUserPhonePasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        view2131165872 = view;
        // The clicked view is passed on, so onClick's switch on getId picks the branch; the
        // debouncing base class ignores a repeat click arriving before the next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one step and need no kept reference.
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtPhonePwd = Utils.findRequiredViewAsType(source, R.id.edt_phone_pwd, "field 'edtPhonePwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_other_update, "field 'tvOtherUpdate' and method 'onClick'");
        target.tvOtherUpdate = Utils.castView(view, R.id.tv_other_update, "field 'tvOtherUpdate'", TextView.class);
        view2131165998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view2131165404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hide, "field 'ivHide' and method 'onClick'");
        target.ivHide = Utils.castView(view, R.id.iv_hide, "field 'ivHide'", ImageView.class);
        view2131165574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_again, "field 'ivDeleteAgain' and method 'onClick'");
        target.ivDeleteAgain = Utils.castView(view, R.id.iv_delete_again, "field 'ivDeleteAgain'", ImageView.class);
        view2131165566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetUserPhonePasswordActivity target = this.target;
        // target is nulled right after this check, so a second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.edtPhone = null;
        target.edtPhonePwd = null;
        target.tvOtherUpdate = null;
        target.btnCommit = null;
        target.ivHide = null;
        target.ivDeleteAgain = null;

        // Removing each listener drops the forwarder's reference to the activity.
        view2131165872.setOnClickListener(null);
        view2131165872 = null;
        view2131165998.setOnClickListener(null);
        view2131165998 = null;
        view2131165404.setOnClickListener(null);
        view2131165404 = null;
        view2131165574.setOnClickListener(null);
        view2131165574 = null;
        view2131165566.setOnClickListener(null);
        view2131165566 = null;
    }
}
