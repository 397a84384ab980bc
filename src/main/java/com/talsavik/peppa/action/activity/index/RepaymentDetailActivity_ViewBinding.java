/*
 * Binds RepaymentDetailActivity's annotated fields to views in its layout and routes clicks on the
 * back and agreement views to its onClick. The one-argument constructor searches the window's
 * decor view. A lookup fails with an exception naming the field when a view is missing or has
 * another type. unbind clears the fields and both listeners and may be called only once.
 */
package com.talsavik.peppa.action.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

import view.MyListView;

public class RepaymentDetailActivity_ViewBinding implements Unbinder {
	private RepaymentDetailActivity target;
	
	private View tvBackView;
	private View tvAgreementView;
	
	@UiThread
	public RepaymentDetailActivity_ViewBinding(RepaymentDetailActivity target) {
		// Delegates with the decor view, so the activity's content must already be set, as
		// onCreate does before ButterKnife.bind.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public RepaymentDetailActivity_ViewBinding(final RepaymentDetailActivity target, View source) {
		this.target = target;
		
		View view;
		view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
		target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'",
			ImageView.class);
		// The view is kept so that unbind can detach its listener after the field is nulled.
		tvBackView = view;
		// The debouncing listener filters rapid repeat clicks before calling onClick with the
		// tapped view, whose id then selects the branch.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name,
			"field 'tvHeadName'", TextView.class);
		target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right,
			"field 'tvHeadRight'", TextView.class);
		target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'",
			RelativeLayout.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'",
			TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
			TextView.class);
		target.tvTimeData = Utils.findRequiredViewAsType(source, R.id.tv_time_data,
			"field 'tvTimeData'", TextView.class);
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'",
			TextView.class);
		target.igvTips = Utils.findRequiredViewAsType(source, R.id.igv_tips, "field 'igvTips'",
			ImageView.class);
		target.tvTipsInfo = Utils.findRequiredViewAsType(source, R.id.tv_tips_info,
			"field 'tvTipsInfo'", TextView.class);
		target.lvContentListView = Utils.findRequiredViewAsType(source, R.id.lv_content,
			"field 'lvContentListView'", MyListView.class);
		view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
		target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'",
			TextView.class);
		// Kept for the same reason as the back view: unbind detaches its listener through this
		// reference.
		tvAgreementView = view;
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
		RepaymentDetailActivity target = this.target;
		// A second call throws, because the first call cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.tvBack = null;
		target.tvHeadName = null;
		target.tvHeadRight = null;
		target.rlHead = null;
		target.tvMoney = null;
		target.tvTime = null;
		target.tvTimeData = null;
		target.tvState = null;
		target.igvTips = null;
		target.tvTipsInfo = null;
		target.lvContentListView = null;
		target.tvAgreement = null;
		
		// Listeners are removed through the kept views, since the target's fields are already null
		// at this point.
		tvBackView.setOnClickListener(null);
		tvBackView = null;
		tvAgreementView.setOnClickListener(null);
		tvAgreementView = null;
	}
}
