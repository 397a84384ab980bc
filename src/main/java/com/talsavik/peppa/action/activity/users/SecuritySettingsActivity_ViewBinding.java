/*
 * Binds SecuritySettingsActivity's annotated fields to the views of its layout and sends clicks on
 * five of them to the activity's single onClick. The constructor searches a root view and writes
 * each type-checked view into the activity's field. For clickable views it also keeps the view and
 * sets a listener that forwards to onClick. unbind may run once: it clears the activity's fields
 * and detaches those five listeners.
 */
package com.talsavik.peppa.action.activity.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class SecuritySettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it before anything else, so a second call throws.
     */
    private SecuritySettingsActivity target;

    /**
     * One stored handle per clickable view, needed only to detach its listener in unbind.
     */
    private View view2131165872;
    private View view2131165776;
    private View view2131165767;
    private View view2131165421;
    private View view2131165572;

    @UiThread
    public SecuritySettingsActivity_ViewBinding(SecuritySettingsActivity target) {
        // Binds against the decor view, which contains the layout only after setContentView, the
        // order onCreate follows.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecuritySettingsActivity_ViewBinding(final SecuritySettingsActivity target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method, so a missing id reports which binding
        // failed; castView then requires an ImageView.
        target.tvBack = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'"), R.id.tv_back, "field 'tvBack'", ImageView.class);
        view2131165872 = view;
        // Forwards the clicked view to onClick, whose switch on the id picks the action; the
        // debouncing base ignores extra clicks until the main thread has handled the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.rlUpdatePwd = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onClick'"), R.id.rl_update_pwd, "field 'rlUpdatePwd'", RelativeLayout.class);
        view2131165776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rlUpdateGuestPwd is found but gets no listener, so it has no stored handle and nothing
        // to detach in unbind.
        target.rlUpdateGuestPwd = Utils.findRequiredViewAsType(source, R.id.rl_update_guest_pwd, "field 'rlUpdateGuestPwd'", RelativeLayout.class);
        target.rlRestGuestPwd = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_rest_guest_pwd, "field 'rlRestGuestPwd' and method 'onClick'"), R.id.rl_rest_guest_pwd, "field 'rlRestGuestPwd'", RelativeLayout.class);
        view2131165767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each clickable view gets its own listener instance, and all of them call the same
        // onClick.
        target.btnSafeExit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_safe_exit, "field 'btnSafeExit' and method 'onClick'"), R.id.btn_safe_exit, "field 'btnSafeExit'", Button.class);
        view2131165421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivGuest = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_guest, "field 'ivGuest' and method 'onClick'"), R.id.iv_guest, "field 'ivGuest'", ImageView.class);
        view2131165572 = view;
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
        SecuritySettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.rlUpdatePwd = null;
        target.rlUpdateGuestPwd = null;
        target.rlRestGuestPwd = null;
        target.btnSafeExit = null;
        target.ivGuest = null;

        // Detaching each listener drops the link from the view back to the activity held by the
        // forwarding listener.
        view2131165872.setOnClickListener(null);
        view2131165872 = null;
        view2131165776.setOnClickListener(null);
        view2131165776 = null;
        view2131165767.setOnClickListener(null);
        view2131165767 = null;
        view2131165421.setOnClickListener(null);
        view2131165421 = null;
        view2131165572.setOnClickListener(null);
        view2131165572 = null;
    }
}
