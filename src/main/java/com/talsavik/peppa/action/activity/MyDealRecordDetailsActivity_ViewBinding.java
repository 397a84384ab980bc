/*
 * Connects MyDealRecordDetailsActivity's annotated fields and click handler to views in its
 * layout. Only the back button gets a listener, which forwards to target.onClick. Every other view
 * is looked up, cast to its declared type and stored into the activity. unbind nulls all of those
 * fields, removes the back button's listener, and throws if it is called again.
 */
package com.talsavik.peppa.action.activity;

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

public class MyDealRecordDetailsActivity_ViewBinding implements Unbinder {
	private MyDealRecordDetailsActivity target;

	/**
	 * Kept only so unbind can remove the back button's listener.
	 */
	private View view2131165872;

	@UiThread
	public MyDealRecordDetailsActivity_ViewBinding(MyDealRecordDetailsActivity target) {
		// Searches the whole window by using the decor view as the root.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyDealRecordDetailsActivity_ViewBinding(final MyDealRecordDetailsActivity target, View source) {
		this.target = target;

		View view;
		// Binding fails at once with this description if the layout lacks the back button.
		view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
		target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
		view2131165872 = view;
		// Repeated quick clicks are dropped before doClick forwards the view to the activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The rest are required lookups with no listener; each id must exist and be of the
		// declared type, or binding throws.
		target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
		target.igvDealLogo = Utils.findRequiredViewAsType(source, R.id.igv_deal_logo, "field 'igvDealLogo'", ImageView.class);
		target.tvDealTitle = Utils.findRequiredViewAsType(source, R.id.tv_deal_title, "field 'tvDealTitle'", TextView.class);
		target.tvDealAmunt = Utils.findRequiredViewAsType(source, R.id.tv_deal_amunt, "field 'tvDealAmunt'", TextView.class);
		target.tvDealState = Utils.findRequiredViewAsType(source, R.id.tv_deal_state, "field 'tvDealState'", TextView.class);
		target.tvDealBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_deal_bank_info, "field 'tvDealBankInfo'", TextView.class);
		target.tvDealBank = Utils.findRequiredViewAsType(source, R.id.tv_deal_bank, "field 'tvDealBank'", TextView.class);
		target.tvDealPeriods = Utils.findRequiredViewAsType(source, R.id.tv_deal_periods, "field 'tvDealPeriods'", TextView.class);
		target.tvDealRepayment = Utils.findRequiredViewAsType(source, R.id.tv_deal_repayment, "field 'tvDealRepayment'", TextView.class);
		target.tvDealDate = Utils.findRequiredViewAsType(source, R.id.tv_deal_date, "field 'tvDealDate'", TextView.class);
		target.tvDealSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_deal_serial_number, "field 'tvDealSerialNumber'", TextView.class);
		target.rlyRepanyment = Utils.findRequiredViewAsType(source, R.id.rly_repayment, "field 'rlyRepanyment'", RelativeLayout.class);
		target.rlyPeriods = Utils.findRequiredViewAsType(source, R.id.rly_periods, "field 'rlyPeriods'", RelativeLayout.class);
		target.rlyDealSeriveMoney = Utils.findRequiredViewAsType(source, R.id.rly_deal_serive_money, "field 'rlyDealSeriveMoney'", RelativeLayout.class);
		target.tvDealSeriveMoney = Utils.findRequiredViewAsType(source, R.id.tv_deal_serive_money, "field 'tvDealSeriveMoney'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyDealRecordDetailsActivity target = this.target;
		// A second unbind throws, because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvBack = null;
		target.tvHeadName = null;
		target.igvDealLogo = null;
		target.tvDealTitle = null;
		target.tvDealAmunt = null;
		target.tvDealState = null;
		target.tvDealBankInfo = null;
		target.tvDealBank = null;
		target.tvDealPeriods = null;
		target.tvDealRepayment = null;
		target.tvDealDate = null;
		target.tvDealSerialNumber = null;
		target.rlyRepanyment = null;
		target.rlyPeriods = null;
		target.rlyDealSeriveMoney = null;
		target.tvDealSeriveMoney = null;

		// Clearing the listener drops the view's reference to the activity through it.
		view2131165872.setOnClickListener(null);
		view2131165872 = null;
	}
}
