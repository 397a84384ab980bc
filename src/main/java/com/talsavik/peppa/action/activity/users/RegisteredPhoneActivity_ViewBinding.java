/*
 * Connects RegisteredPhoneActivity's annotated fields to views in its layout and routes clicks on
 * four of them to its onClick. The constructor looks up each view under a root view and assigns
 * the type-checked result to the activity's field. For each clickable view it also keeps the view
 * and attaches a listener that forwards to onClick. unbind reverses both steps and may run only
 * once.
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

public class RegisteredPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already cleared.
     */
    private RegisteredPhoneActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners; the other views need
     * no handle here.
     */
    private View view2131165872;
    private View view2131165414;
    private View view2131165881;
    private View view2131165565;

    @UiThread
    public RegisteredPhoneActivity_ViewBinding(RegisteredPhoneActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set,
        // which onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisteredPhoneActivity_ViewBinding(final RegisteredPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, with the quoted text naming the field and
        // method in its message; castView then checks that the view is an ImageView, and the same
        // view gets the click listener.
        target.tvBack = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'"), R.id.tv_back, "field 'tvBack'", ImageView.class);
        view2131165872 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, then passes the view to the shared onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in one call and are not
        // kept.
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.ivLog = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'ivLog'", ImageView.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        target.btnNext = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'"), R.id.btn_next, "field 'btnNext'", Button.class);
        view2131165414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvBaseUrl = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_baseurl, "field 'mTvBaseUrl' and method 'onClick'"), R.id.tv_baseurl, "field 'mTvBaseUrl'", TextView.class);
        view2131165881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivDelete = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'"), R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view2131165565 = view;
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
        RegisteredPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are touched, so a second unbind hits the check above.
        this.target = null;

        // Nulling the activity's fields releases its references to the views.
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.ivLog = null;
        target.etTel = null;
        target.btnNext = null;
        target.mTvBaseUrl = null;
        target.ivDelete = null;

        // Removing each listener drops the view's reference back to the activity held by the
        // forwarding listener.
        view2131165872.setOnClickListener(null);
        view2131165872 = null;
        view2131165414.setOnClickListener(null);
        view2131165414 = null;
        view2131165881.setOnClickListener(null);
        view2131165881 = null;
        view2131165565.setOnClickListener(null);
        view2131165565 = null;
    }
}
