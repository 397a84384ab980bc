/*
 * Connects MyDealRecordActivity's annotated fields and its click handler to views in the layout.
 * The constructor finds each required view under a root view and stores it into the matching
 * activity field. For the back button, the three titles and the three tab layouts, it also keeps
 * the view and installs a listener that forwards to target.onClick. unbind clears those fields and
 * listeners and can succeed only once per binding.
 */
package com.talsavik.peppa.action.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsavik.peppa.action.R;

public class MyDealRecordActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which also marks the binding as cleared.
	 */
	private MyDealRecordActivity target;

	/**
	 * These seven fields keep the clickable views so unbind can remove their listeners; the other
	 * bound views need no such reference.
	 */
	private View view2131166079;
	private View view2131165872;
	private View view2131166080;
	private View view2131166081;
	private View view2131165782;
	private View view2131165783;
	private View view2131165784;

	@UiThread
	public MyDealRecordActivity_ViewBinding(MyDealRecordActivity target) {
		// Uses the window's decor view as the search root, so any view in the activity's window
		// can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyDealRecordActivity_ViewBinding(final MyDealRecordActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws with this description when the id is not in the layout, so a
		// missing view fails at bind time rather than later.
		view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
		target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
		view2131165872 = view;
		// ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
		// before calling doClick, which hands the view to the activity's switch on id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views without a click handler are looked up and cast in one call and are not kept in
		// this class.
		target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_title1, "field 'mTvTitle1' and method 'onClick'");
		target.mTvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
		view2131166079 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_title2, "field 'mTvTitle2' and method 'onClick'");
		target.mTvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
		view2131166080 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_title3, "field 'mTvTitle3' and method 'onClick'");
		target.mTvTitle3 = Utils.castView(view, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
		view2131166081 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_tab1, "field 'mRllTab1' and method 'onClick'");
		target.mRllTab1 = Utils.castView(view, R.id.rll_tab1, "field 'mRllTab1'", RelativeLayout.class);
		view2131165782 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_tab2, "field 'mRllTab2' and method 'onClick'");
		target.mRllTab2 = Utils.castView(view, R.id.rll_tab2, "field 'mRllTab2'", RelativeLayout.class);
		view2131165783 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rll_tab3, "field 'mRllTab3' and method 'onClick'");
		target.mRllTab3 = Utils.castView(view, R.id.rll_tab3, "field 'mRllTab3'", RelativeLayout.class);
		view2131165784 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mIgvLine = Utils.findRequiredViewAsType(source, R.id.igv_line, "field 'mIgvLine'", ImageView.class);
		// The pager is bound last, but ButterKnife.bind runs before initViewPager in onCreate, so
		// it is set before first use.
		target.mFgmViewPayer = Utils.findRequiredViewAsType(source, R.id.fgm_viewpager, "field 'mFgmViewPayer'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyDealRecordActivity target = this.target;
		// Calling unbind a second time throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared first, so a failure later in this method still leaves the binding
		// marked as cleared.
		this.target = null;

		target.tvBack = null;
		target.tvHeadName = null;
		target.mTvTitle1 = null;
		target.mTvTitle2 = null;
		target.mTvTitle3 = null;
		target.mRllTab1 = null;
		target.mRllTab2 = null;
		target.mRllTab3 = null;
		target.mIgvLine = null;
		target.mFgmViewPayer = null;

		// Removing the listeners drops their references to the activity, so the views no longer
		// reach it through them.
		view2131165872.setOnClickListener(null);
		view2131165872 = null;
		view2131166079.setOnClickListener(null);
		view2131166079 = null;
		view2131166080.setOnClickListener(null);
		view2131166080 = null;
		view2131166081.setOnClickListener(null);
		view2131166081 = null;
		view2131165782.setOnClickListener(null);
		view2131165782 = null;
		view2131165783.setOnClickListener(null);
		view2131165783 = null;
		view2131165784.setOnClickListener(null);
		view2131165784 = null;
	}
}
