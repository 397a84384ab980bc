/*
 * Shows three invitation lists as tabs: each tab is a SharedInvitationListFragment in a ViewPager
 * with a "type" argument of 1, 2 or 3. Tab clicks move the pager, and page selection, by swipe or
 * click, flows through setCurrentPage. That method highlights one title and slides the indicator
 * line from the previous page's x offset to the new one. initImageView must set those offsets
 * before any page change. The help icon shows either the text passed to setShowSharedHelpTipsText
 * or a default string.
 */
package com.talsavik.peppa.action.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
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
import com.talsavik.peppa.action.fragment.SharedInvitationListFragment;
import com.talsavik.peppa.action.utils.PopupWindowManager;

import utils.TextUtil;

public class MySharedInvitationListActivity extends ParentActivity {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.rll_tab1)
    RelativeLayout mRllTab1;
    @BindView(R.id.tv_sms_tips1)
    TextView mTvSmsTips1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.rll_tab2)
    RelativeLayout mRllTab2;
    @BindView(R.id.tv_sms_tips2)
    TextView mTvSmsTips2;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.rll_tab3)
    RelativeLayout mRllTab3;
    @BindView(R.id.tv_sms_tips3)
    TextView mTvSmsTips3;
    @BindView(R.id.igv_line)
    ImageView mIgvLine;
    @BindView(R.id.fgm_viewpager)
    ViewPager mFgmViewPayer;
    @BindView(R.id.iv_head_right)
    ImageView ivHeadRight;

    /**
     * Page i holds the fragment with type i + 1.
     */
    private Fragment[] fragments;
    private ContentPagerAdapter mContentPagerAdapter;
    private PopupWindowManager mPopupWindowManager;

    /**
     * Always 0 here; it is the start x when moving away from the first tab.
     */
    private int offset = 0;// 动画图片偏移量
    private int bmpW;// 动画图片宽度
    /**
     * x offsets of the second and third tabs, set in initImageView.
     */
    private int position_one = 0;
    private int position_two = 0;
    /**
     * Index of the page shown before the current change; setCurrentPage uses it as the animation's
     * start point.
     */
    private int currIndex = 0;//当前页卡编号

    /**
     * Null or empty until setShowSharedHelpTipsText stores text; either case falls back to the
     * default help string.
     */
    private String showSharedHelpTip;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shared_invitationlist);
        ButterKnife.bind(this);
        mPopupWindowManager = new PopupWindowManager(this);
        setHeadName(tvHeadName, getString(R.string.text_my_shared_invitation_list_title));
        // Computes the tab offsets and line width before the pager can report any page change.
        initImageView();
        initViewPager();
    }

    private void initViewPager() {
        fragments = new Fragment[3];
        // Each fragment gets its own Bundle, so the three types do not share one arguments object.
        Bundle bundle = new Bundle();
        fragments[0] = new SharedInvitationListFragment();
        bundle.putInt("type", 1);
        fragments[0].setArguments(bundle);
        fragments[1] = new SharedInvitationListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 2);
        fragments[1].setArguments(bundle1);
        fragments[2] = new SharedInvitationListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 3);
        fragments[2].setArguments(bundle2);
        mContentPagerAdapter = new ContentPagerAdapter(getSupportFragmentManager(), fragments);
        mFgmViewPayer.setAdapter(mContentPagerAdapter);
        // A limit of 3 keeps all three fragments alive, so switching tabs does not recreate a
        // list.
        mFgmViewPayer.setOffscreenPageLimit(3);
        mFgmViewPayer.setCurrentItem(0);
        mFgmViewPayer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tab clicks call setCurrentItem, which fires this when the page changes, so
                // clicks and swipes share one path.
                setCurrentPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is added after setCurrentItem(0), so nothing fired for the first page. This
        // call highlights the first title; since currIndex is already 0, no animation runs.
        setCurrentPage(0);
    }

    @OnClick({R.id.tv_back, R.id.rll_tab1, R.id.rll_tab2, R.id.rll_tab3, R.id.tv_title1, R.id.tv_title2, R.id.tv_title3,R.id.iv_head_right})
    public void onClick(View view) {
        // The tab container and its title both map to the same page index.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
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
            case R.id.tv_title1:
                mFgmViewPayer.setCurrentItem(0);
                break;
            case R.id.tv_title2:
                mFgmViewPayer.setCurrentItem(1);
                break;
            case R.id.tv_title3:
                mFgmViewPayer.setCurrentItem(2);
                break;
            case R.id.iv_head_right:
                //点击帮助问号
                if(TextUtil.isEmpty(showSharedHelpTip)){
                    // Falls back to the string resource when no tip text has been set.
                    mPopupWindowManager.showSharedHelpWindow(getResources().getString(R.string.text_my_shared_invitation_help_tips));
                }else {
                    mPopupWindowManager.showSharedHelpWindow(showSharedHelpTip);
                }
                break;
        }
    }

    /**
     * 初始化图片的宽度
     */
    private void initImageView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Example: a 1080 px wide screen gives bmpW 360, position_one 360 and position_two 720.
        bmpW = screenW / 3;
        offset = 0;
        position_one = (int) (screenW / 3.0);
        position_two = position_one * 2;
        setImageViewWidth(mIgvLine, bmpW);
    }

    private void setImageViewWidth(ImageView mImg, int bmpW) {
        // Assumes the line's parent is a LinearLayout, or the cast fails.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mImg.getLayoutParams();
        // Centres the line in the first third. With bmpW 360, the width is 180 and the left margin
        // is 90.
        lp.leftMargin = bmpW / 4;
        lp.width = bmpW / 2;
        mImg.setLayoutParams(lp);
    }

    /**
     * Clears all three titles, selects one, and builds a translation from the old page's x to the
     * new one. If the old and new index match, animation stays null and nothing moves. Example on
     * a 1080 px screen: page 0 to 2 slides the line from 0 to 720.
     */
    private void setCurrentPage(int id) {
        mTvTitle1.setSelected(false);
        mTvTitle2.setSelected(false);
        mTvTitle3.setSelected(false);
        Animation animation = null;
        switch (id) {
            case 0:
                if (currIndex == 1) {
                    animation = new TranslateAnimation(position_one, 0, 0, 0);
                } else if (currIndex == 2) {
                    animation = new TranslateAnimation(position_two, 0, 0, 0);
                }
                mTvTitle1.setSelected(true);
                break;
            case 1:
                if (currIndex == 0) {
                    animation = new TranslateAnimation(offset, position_one, 0, 0);
                } else if (currIndex == 2) {
                    animation = new TranslateAnimation(position_two, position_one, 0, 0);
                }
                mTvTitle2.setSelected(true);
                break;
            case 2:
                if (currIndex == 0) {
                    animation = new TranslateAnimation(offset, position_two, 0, 0);
                } else if (currIndex == 1) {
                    animation = new TranslateAnimation(position_one, position_two, 0, 0);
                }
                mTvTitle3.setSelected(true);
                break;
            default:
                break;
        }
        // Updated before the animation starts, so the next call slides from this page.
        currIndex = id;
        if (animation != null) {
            // The margins never change, so only fillAfter keeps the line under the selected tab
            // once the animation ends.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            mIgvLine.startAnimation(animation);
        }
    }

    /**
     * Stores the help popup text; it is read only when the help icon is clicked.
     */
    public void setShowSharedHelpTipsText(String tips) {
        this.showSharedHelpTip = tips;
    }
}
