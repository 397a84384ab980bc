package com.talsavik.peppa.action.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.adapter.ContentPagerAdapter;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.bean.MessageCountBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.fragment.MessageActivityFragment;
import com.talsavik.peppa.action.fragment.MessageMytipFragment;
import com.talsavik.peppa.action.fragment.MessageNoticeFragment;
import com.talsavik.peppa.action.mvp.Impl.NewMsgsImpl;
import com.talsavik.peppa.action.mvp.iBiz.INewMsgsBiz;

import utils.INetWorkCallBack;
import utils.MySharedData;

/**
 * Message centre: tips ("normal"), notices and activities in three tabs over a ViewPager, each tab
 * with its unread count. The tip list loads at once, the other two when first shown.
 */
public class MessageCenterActivity extends ParentActivity {

    private TextView[] mTitles = new TextView[3];
    private TextView[] mTips = new TextView[3];
    private ImageView mIgvLine;
    private ViewPager mViewPager;
    private int tabWidth;
    private INewMsgsBiz iNewMsgsBiz = new NewMsgsImpl();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        setHeadName((TextView) findViewById(R.id.tv_head_name), getString(R.string.message_center));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int[] tabIds = {R.id.rll_tab1, R.id.rll_tab2, R.id.rll_tab3};
        int[] titleIds = {R.id.tv_title1, R.id.tv_title2, R.id.tv_title3};
        int[] tipIds = {R.id.tv_sms_tips1, R.id.tv_sms_tips2, R.id.tv_sms_tips3};
        for (int i = 0; i < 3; i++) {
            final int page = i;
            mTitles[i] = (TextView) findViewById(titleIds[i]);
            mTips[i] = (TextView) findViewById(tipIds[i]);
            findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(page);
                }
            });
        }
        // The underline is half a tab wide and centred under the selected tab.
        tabWidth = getResources().getDisplayMetrics().widthPixels / 3;
        mIgvLine = (ImageView) findViewById(R.id.igv_line);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIgvLine.getLayoutParams();
        lp.leftMargin = tabWidth / 4;
        lp.width = tabWidth / 2;
        mIgvLine.setLayoutParams(lp);

        // MessageMytipFragment must be page 0: it loads in onCreateView, the other two in
        // setUserVisibleHint, which needs their views to exist already (offscreen limit 2).
        Fragment[] fragments = {new MessageMytipFragment(), new MessageNoticeFragment(), new MessageActivityFragment()};
        mViewPager = (ViewPager) findViewById(R.id.fgm_viewpager);
        mViewPager.setAdapter(new ContentPagerAdapter(getSupportFragmentManager(), fragments));
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPage(position);
            }
        });
        setCurrentPage(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMessageCount();
    }

    private void setCurrentPage(int position) {
        for (int i = 0; i < 3; i++) {
            mTitles[i].setTextColor(i == position ? getResources().getColor(R.color.text_blue_common) : 0xFF666666);
        }
        mIgvLine.animate().translationX(position * tabWidth).setDuration(300);
    }

    /**
     * Loads the unread counts of the three tabs into their badges.
     */
    public void getMessageCount() {
        PassWordBean passWordBean = MySharedData.getAllDate(this, new PassWordBean());
        iNewMsgsBiz.getMessageCounts(this, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T t, Class clazz) {
                MessageCountBean bean = (MessageCountBean) t;
                if (bean == null || bean.getBody() == null) {
                    return;
                }
                int[] counts = {bean.getBody().getNormal(), bean.getBody().getNotice(), bean.getBody().getAct()};
                for (int i = 0; i < 3; i++) {
                    mTips[i].setText(counts[i] > 99 ? "99+" : counts[i] + "");
                    mTips[i].setVisibility(counts[i] > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg, Class clazz, String tag) {
            }

            @Override
            public void noNetWork() {
            }
        }, passWordBean.getUserID());
    }

    /**
     * Marks one message of the given type ("normal"/"notice") read, then refreshes the badges.
     */
    public void readMessageFlag(String msgId, String type) {
        PassWordBean passWordBean = MySharedData.getAllDate(this, new PassWordBean());
        iNewMsgsBiz.readMessageFlag(this, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T t, Class clazz) {
            }

            @Override
            public void onError(int code, String msg, Class clazz, String tag) {
                // A status reply: code 200 is the success.
                if (code == 200) {
                    getMessageCount();
                }
            }

            @Override
            public void noNetWork() {
            }
        }, msgId, type, passWordBean.getUserID());
    }
}
