/*
 * Shows three tabs of transaction records, each a DealRecordFragment given a "type" argument of 0,
 * 1 or 2, in a ViewPager with an underline image that slides under the selected tab. onCreate
 * binds the views, loads the stored user data and reads the starting tab from the "currIndex"
 * extra. It then sizes the underline from the screen width before building the pager. Swipes, and
 * clicks on tab titles or tab layouts, change the page; the page-change listener then calls
 * setCurrentPage. setCurrentPage animates the underline from the tab held in currIndex to the new
 * one. initImageView must run before initViewPager so the tab offsets are set before the first
 * animation.
 */
package com.talsavik.peppa.action.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.adapter.ContentPagerAdapter;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.fragment.DealRecordFragment;

import utils.MySharedData;

/**
 * 我的交易记录
 */

public class MyDealRecordActivity extends ParentActivity {

	@BindView(R.id.tv_back)
	ImageView tvBack;
	@BindView(R.id.tv_head_name)
	TextView tvHeadName;
	@BindView(R.id.tv_title1)
	TextView mTvTitle1;
	@BindView(R.id.tv_title2)
	TextView mTvTitle2;
	@BindView(R.id.tv_title3)
	TextView mTvTitle3;
	@BindView(R.id.rll_tab1)
	RelativeLayout mRllTab1;
	@BindView(R.id.rll_tab2)
	RelativeLayout mRllTab2;
	@BindView(R.id.rll_tab3)
	RelativeLayout mRllTab3;
	@BindView(R.id.igv_line)
	ImageView mIgvLine;
	@BindView(R.id.fgm_viewpager)
	ViewPager mFgmViewPayer;

	private PassWordBean passWordBean = new PassWordBean();
	private ContentPagerAdapter mContentPagerAdapter;
	private Fragment[] fragments;
	//动画图片宽度
	private int bmpW;
	/**
	 * X position of the underline under tab 0; it stays 0, because the underline's layout position
	 * is already inside the first tab.
	 */
	private int offset = 0;
	/**
	 * X positions under tabs 1 and 2; for a 1080-pixel-wide screen they are 360 and 720.
	 */
	private int positionOne = 0, positionTwo = 0;
	/**
	 * Tab the underline currently sits under; setCurrentPage reads it as the animation's start
	 * before overwriting it.
	 */
	private int currIndex=0;
	/**
	 * Tab to open first, taken from the launching intent; it defaults to 0 when the extra is
	 * absent.
	 */
	private int defaultCurrIndex=0;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_dealrecord);
		ButterKnife.bind(this);
		setHeadName(tvHeadName, getString(R.string.text_my_deal_record));
		passWordBean = MySharedData.getAllDate(this, passWordBean);
		defaultCurrIndex=getIntent().getIntExtra("currIndex",0);
		initImageView();
		initViewPager();

	}

	private void initViewPager() {
		// Each fragment's "type" argument equals its page index, so page 1 always lists type 1
		// records.
		fragments = new Fragment[3];
		fragments[0] = new DealRecordFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", 0);
		fragments[0].setArguments(bundle);

		fragments[1] = new DealRecordFragment();
		Bundle bundle1 = new Bundle();
		bundle1.putInt("type", 1);
		fragments[1].setArguments(bundle1);

		fragments[2] = new DealRecordFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putInt("type", 2);
		fragments[2].setArguments(bundle2);

		mContentPagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragments);
		mFgmViewPayer.setAdapter(mContentPagerAdapter);
		// A limit of 3 keeps every page alive with only three pages, so switching tabs does not
		// rebuild the fragment views.
		mFgmViewPayer.setOffscreenPageLimit(3);
		// The listener is not attached yet, so this jump does not animate the underline; the
		// explicit call after the listener covers it.
		mFgmViewPayer.setCurrentItem(defaultCurrIndex);

		mFgmViewPayer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}

			@Override
			public void onPageSelected(int i) {
				setCurrentPage(i);
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});
		// currIndex is still 0 here, so opening on tab 2 slides the line from offset to
		// positionTwo, and opening on tab 0 gives no animation.
		setCurrentPage(defaultCurrIndex);
	}

	/**
	 * Picks a translation from the x of the previous tab to the x of the new one; for example,
	 * going from tab 2 to tab 0 moves from 720 to 0. Selecting the tab already current, or an
	 * index outside 0 to 2, leaves animation null, so nothing moves.
	 */
	private void setCurrentPage(int i) {
		Animation animation = null;
		switch (i) {
			case 0:
				if (currIndex == 1) {
					animation = new TranslateAnimation(positionOne, 0, 0, 0);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(positionTwo, 0, 0, 0);
				}
				break;
			case 1:
				if (currIndex == 0) {
					animation = new TranslateAnimation(offset, positionOne, 0, 0);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(positionTwo, positionOne, 0, 0);
				}
				break;
			case 2:
				if (currIndex == 0) {
					animation = new TranslateAnimation(offset, positionTwo, 0, 0);
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(positionOne, positionTwo, 0, 0);
				}
				break;
		}
		// Updated before the animation starts so the next call starts from this tab.
		currIndex = i;
		if (animation != null) {
			// A TranslateAnimation does not move the view's layout, so fillAfter keeps it drawn at
			// the end point; this is why every animation starts from the absolute x of the old
			// tab.
			animation.setFillAfter(true);
			animation.setDuration(300);
			mIgvLine.startAnimation(animation);
		}
	}

	@OnClick({R.id.tv_back, R.id.tv_title1, R.id.tv_title2, R.id.tv_title3,
			R.id.rll_tab1, R.id.rll_tab2, R.id.rll_tab3})
	public void onClick(View view) {
		// A tab's title text and its surrounding layout both jump to the same page.
		switch (view.getId()) {
			case R.id.tv_back:
				finish();
				break;
			case R.id.tv_title1:
				mFgmViewPayer.setCurrentItem(0);
				break;
			case R.id.tv_title2:
				mFgmViewPayer.setCurrentItem(1);
				break;
			case R.id.tv_title3:
				mFgmViewPayer.setCurrentItem(2);
				break;
			case R.id.rll_tab1:
				mFgmViewPayer.setCurrentItem(0);
				break;
			case R.id.rll_tab2:
				mFgmViewPayer.setCurrentItem(1);
				break;
			case R.id.rll_tab3:
				mFgmViewPayer.setCurrentItem(2);
				break;
		}
	}

	private void initImageView() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		bmpW = screenW / 3;

		offset = 0;
		// Floating division then truncation gives the same value as screenW / 3, for example 1081
		// gives 360 and positionTwo 720.
		positionOne = (int) (screenW / 3.0);
		positionTwo = positionOne * 2;
		setImageViewWidth(mIgvLine, bmpW);
	}


	/**
	 * Centers the underline in the first tab: for a 360-pixel tab the line is 180 wide with a
	 * 90-pixel left margin. The cast requires the image's parent to be a LinearLayout.
	 */
	private void setImageViewWidth(ImageView imageView, int width) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
		lp.leftMargin = width / 4;
		lp.width = width / 2;
		imageView.setLayoutParams(lp);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the screen directly; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
