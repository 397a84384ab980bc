/*
 * Shows a three-page pager, one page per entry in textViews (yidong, liantong, dianxin). Each page
 * offers a dial action and a website action. Tapping a tab and swiping a page both go through
 * setTextCheckeb, which disables the selected tab and enables the others, so the tab row follows
 * the pager. getData inflates the three pages and gives all six actions one shared
 * MyOnClickListener. That listener dispatches on view id to toCallPhone, which uses ACTION_DIAL,
 * or to toEnterWebsSit, which opens a URL from string resources with ACTION_VIEW.
 */
package com.talsavik.peppa.action.activity.users;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.adapter.GetPhonePwdAdapter;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;

import java.util.ArrayList;

import view.MyViewPager;

/**
 * 获取手机密码
 */
public class GetPhoneNumberActivity extends BaseSwipeBackActivity {
    GetPhoneNumberActivity mActivity;


    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_yidong)
    TextView tvYidong;
    @BindView(R.id.tv_liantong)
    TextView tvLiantong;
    @BindView(R.id.tv_dianxin)
    TextView tvDianxin;
    @BindView(R.id.mv_viewPager)
    MyViewPager mvViewPager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_phonepwd);
        ButterKnife.bind(this);
        mActivity = this;
        // Has to come after ButterKnife.bind, because the tab fields are null before binding.
        // Index 0, 1 and 2 here must match the page order in getData and the indices used in
        // onClick.
        textViews = new TextView[]{tvYidong, tvLiantong, tvDianxin};
        initUI();
    }

    @OnClick({R.id.tv_back, R.id.tv_liantong, R.id.tv_dianxin, R.id.tv_yidong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_yidong:
                // Setting the page may also trigger onPageSelected, which calls setTextCheckeb
                // again with the same index. That is harmless because the method only sets each
                // tab's enabled state.
                setTextCheckeb(0);
                mvViewPager.setCurrentItem(0);
                break;
            case R.id.tv_liantong:
                setTextCheckeb(1);
                mvViewPager.setCurrentItem(1);
                break;
            case R.id.tv_dianxin:
                setTextCheckeb(2);
                mvViewPager.setCurrentItem(2);
                break;
        }
    }

    TextView[] textViews;

    /**
     * Disables the tab at index i and enables every other tab. For example, i = 1 leaves tvYidong
     * enabled, tvLiantong disabled and tvDianxin enabled. An index outside 0–2 enables all three
     * tabs.
     */
    void setTextCheckeb(int i) {
        for (int j = 0; j < textViews.length; j++) {
            if (i == j) {
                textViews[j].setEnabled(false);
            } else {
                textViews[j].setEnabled(true);
            }
        }
    }


    /**
     * Nothing here calls setTextCheckeb, so every tab stays enabled until the first tap or page
     * change, because onPageSelected does not fire for the initial page.
     */
    void initUI() {
        setHeadName(tvHeadName, getResources().getString(R.string.forget_password));

        GetPhonePwdAdapter adapter = new GetPhonePwdAdapter(mActivity, getData());
        mvViewPager.setAdapter(adapter);

        mvViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTextCheckeb(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Builds the pages in the order yidong, liantong, dianxin. Each layout is inflated with a null
     * parent, so the layout params of its root element are not applied.
     */
    private ArrayList<View> getData() {
        MyOnClickListener clickListener = new MyOnClickListener();
        ArrayList<View> viewList = new ArrayList<>();
        View view_yidong = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_yidong, null);
        TextView call_yidong_phone = (TextView) view_yidong.findViewById(R.id.call_yidong_phone);
        TextView tv_enter_yidong_weisit = (TextView) view_yidong.findViewById(R.id.tv_enter_yidong_weisit);

        call_yidong_phone.setOnClickListener(clickListener);
        tv_enter_yidong_weisit.setOnClickListener(clickListener);


        View view_liantong = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_liantong, null);
        TextView call_liantong_phone = (TextView) view_liantong.findViewById(R.id.call_liantong_phone);
        TextView tv_enter_liantong_weisit = (TextView) view_liantong.findViewById(R.id.tv_enter_liantong_weisit);
        call_liantong_phone.setOnClickListener(clickListener);
        tv_enter_liantong_weisit.setOnClickListener(clickListener);


        View view_dianxin = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_dianxin, null);
        TextView call_dianxin_phone = (TextView) view_dianxin.findViewById(R.id.call_dianxin_phone);
        TextView tv_enter_dianxin_weisit = (TextView) view_dianxin.findViewById(R.id.tv_enter_dianxin_weisit);
        call_dianxin_phone.setOnClickListener(clickListener);
        tv_enter_dianxin_weisit.setOnClickListener(clickListener);


        viewList.add(view_yidong);
        viewList.add(view_liantong);
        viewList.add(view_dianxin);
        return viewList;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. It does not place the call, so
     * it needs no call permission.
     */
    void toCallPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        Uri date = Uri.parse("tel:" + phone);
        intent.setData(date);
        startActivity(intent);
    }

    /**
     * The URL comes from a string resource. startActivity throws ActivityNotFoundException if no
     * installed app can handle the resulting Uri.
     */
    void toEnterWebsSit(String wangzhi) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri date = Uri.parse(wangzhi);
        intent.setData(date);
        startActivity(intent);
    }


    /**
     * One instance serves all six page buttons, which is why it dispatches on the view id instead
     * of being one listener per button.
     */
    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.call_yidong_phone:
                    toCallPhone("10086");
                    break;
                case R.id.tv_enter_yidong_weisit:
                    toEnterWebsSit(getResources().getString(R.string.yidong_wangzhi));
                    break;
                case R.id.call_liantong_phone:
                    toCallPhone("10010");
                    break;
                case R.id.tv_enter_liantong_weisit:
                    toEnterWebsSit(getResources().getString(R.string.liantong_wangzhi));
                    break;
                case R.id.call_dianxin_phone:
                    toCallPhone("10000");
                    break;
                case R.id.tv_enter_dianxin_weisit:
                    toEnterWebsSit(getResources().getString(R.string.dianxin_wangzhi));
                    break;
            }
        }
    }


}
