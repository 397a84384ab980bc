/*
 * Links IDInformationActivity's annotated fields to views in its layout and forwards clicks on
 * five of them to the activity's onClick. The constructor looks up each id in the source view,
 * casts it to the field's type and stores it on the activity. The five clickable views are also
 * kept here so unbind can detach their listeners. unbind then nulls every bound field on the
 * activity and may run only once.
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

public class IDInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as released.
     */
    private IDInformationActivity target;

    /**
     * The five views given click listeners, kept only so unbind can remove them.
     */
    private View view2131165872;
    private View view2131165562;
    private View view2131165561;
    private View view2131165422;
    private View view2131165591;

    /**
     * Uses the window's decor view as the lookup root, so the layout must already be set, as
     * onCreate does before ButterKnife.bind.
     */
    @UiThread
    public IDInformationActivity_ViewBinding(IDInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IDInformationActivity_ViewBinding(final IDInformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        view2131165872 = view;
        // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
        // handing one to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does lookup and cast together; a view of another type fails with
        // an exception naming the field.
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.tvFont1 = Utils.findRequiredViewAsType(source, R.id.tv_font_1, "field 'tvFont1'", TextView.class);
        // Bound without a cast because the field is declared as a plain View.
        target.viewFontGround = Utils.findRequiredView(source, R.id.view_font_ground, "field 'viewFontGround'");
        view = Utils.findRequiredView(source, R.id.iv_caramer_font, "field 'ivCaramerFont' and method 'onClick'");
        target.ivCaramerFont = Utils.castView(view, R.id.iv_caramer_font, "field 'ivCaramerFont'", ImageView.class);
        view2131165562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBackgroundCard1 = Utils.findRequiredViewAsType(source, R.id.rl_background_card1, "field 'rlBackgroundCard1'", RelativeLayout.class);
        target.tvFont2 = Utils.findRequiredViewAsType(source, R.id.tv_font_2, "field 'tvFont2'", TextView.class);
        target.viewFontGround2 = Utils.findRequiredView(source, R.id.view_font_ground2, "field 'viewFontGround2'");
        view = Utils.findRequiredView(source, R.id.iv_caramer_back, "field 'ivCaramerBack' and method 'onClick'");
        target.ivCaramerBack = Utils.castView(view, R.id.iv_caramer_back, "field 'ivCaramerBack'", ImageView.class);
        view2131165561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlBackgroundCard2 = Utils.findRequiredViewAsType(source, R.id.rl_background_card2, "field 'rlBackgroundCard2'", RelativeLayout.class);
        // The layout must supply an EditText here, matching the activity's field type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view2131165422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_input, "field 'ivInput' and method 'onClick'");
        target.ivInput = Utils.castView(view, R.id.iv_input, "field 'ivInput'", ImageView.class);
        view2131165591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading target and nulling it first makes a second call reach the exception below.
        IDInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references stops the activity holding its views after release.
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.tvFont1 = null;
        target.viewFontGround = null;
        target.ivCaramerFont = null;
        target.rlBackgroundCard1 = null;
        target.tvFont2 = null;
        target.viewFontGround2 = null;
        target.ivCaramerBack = null;
        target.rlBackgroundCard2 = null;
        target.tvName = null;
        target.tvIdcard = null;
        target.tvAddress = null;
        target.btnSave = null;
        target.ivInput = null;
        target.tvTips = null;

        // Removing the listeners means these views no longer call into the activity.
        view2131165872.setOnClickListener(null);
        view2131165872 = null;
        view2131165562.setOnClickListener(null);
        view2131165562 = null;
        view2131165561.setOnClickListener(null);
        view2131165561 = null;
        view2131165422.setOnClickListener(null);
        view2131165422 = null;
        view2131165591.setOnClickListener(null);
        view2131165591 = null;
    }
}
