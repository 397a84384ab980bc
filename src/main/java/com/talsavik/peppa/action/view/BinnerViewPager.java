/*
 * Makes a ViewPager that turns its own pages on a timer. start() posts a Runnable to a main-thread
 * Handler; each time it runs, it moves one page forward, wrapping to the first page, and then
 * posts itself again. stop(), onDetachedFromWindow() and onAttachedToWindow() remove or re-post
 * that same Runnable. onTouchEvent sets a flag that makes a tick skip the page change while a
 * finger is down. The nested Scroller, placed into a ViewPager by reflection, gives page-change
 * animations one fixed duration.
 */
package com.talsavik.peppa.action.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class BinnerViewPager extends ViewPager {


    /**
     * onTouchEvent writes this flag and the timer Runnable reads it; both run on the main thread,
     * so no locking is needed.
     */
    boolean isActionDown = false;//如果是触屏状态的话不进行轮播
    /**
     * This is the delay in milliseconds, read on every post, so a new value from setLongTimeState
     * takes effect from the next repost.
     */
    int longTimeState = 3000;//定时器时间
    Runnable myRunnable;//自动轮播的绑定
    /**
     * With 3 pages the value steps 0, 1, 2, 0 as the ticks come.
     */
    int currentIndex = 0;//ViewPger 绑定的下边表，自动轮播改变该值
    //Handler 用于线程的更新操作
    Handler mHandler = new Handler();
    BinnerViewPager mContext;
    Context context;


    //是否正在轮播
    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean isStart) {
        this.isStart = isStart;
    }

    boolean isStart = false;


    public BinnerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public BinnerViewPager(Context context) {
        super(context);
        this.context = context;
        mContext = this;
    }

	/*
	 * 开始轮播 可以在切换到其他的Tab时停止轮播，切换会的时候开始轮播就可以
	 */

    public void start() {
        // With no adapter, or only 0 or 1 pages, nothing is scheduled, so the adapter must be set
        // before start().
        if (this.getAdapter() != null && this.getAdapter().getCount() > 1) {
            // The old loop is removed first; otherwise two self-reposting Runnables would run at
            // once and the pages would turn twice as often.
            if (myRunnable != null)
                mHandler.removeCallbacks(myRunnable);
            myRunnable = new Runnable() {

                @Override
                public void run() {

                    // While the pager is touched, this tick skips the page change but still
                    // reposts itself, so rotation resumes on the first tick after ACTION_UP or
                    // ACTION_CANCEL.
                    if (!isActionDown) {//如果ViewPager不存在滑动则进行自动轮播

                        // This counts from getCurrentItem() rather than the field, so a page the
                        // user swiped to is where the next step begins.
                        currentIndex = getCurrentItem() + 1;
                        if (currentIndex == getAdapter().getCount()) // 判断是否到了最后一个页面
                        {
                            currentIndex = 0;
                        }
                        setCurrentItem(currentIndex);
                        // The flag becomes true only on the first real page change, one interval
                        // after start(), not when start() is called.
                        isStart = true;

                    }
                    // The runnable reposts itself, so the loop runs until stop() or a detach removes
                    // it; an attach reposts it.
                    mHandler.postDelayed(this, longTimeState);
                }
            };
            // The first page change comes one full interval after start(), not at once.
            mHandler.postDelayed(myRunnable, longTimeState);
        }
    }

    /*
     * 停止轮播
     */
    public void stop() {
        if (myRunnable != null)
            mHandler.removeCallbacks(myRunnable);
        // Clearing the field also stops onAttachedToWindow from starting the loop again after
        // stop().
        myRunnable = null;
        isStart = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A pending post is removed before a new one is added, so an attach never leaves two
        // copies queued.
        if (myRunnable != null) {
            mHandler.removeCallbacks(myRunnable);
            mHandler.postDelayed(myRunnable, longTimeState);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (myRunnable != null)
            mHandler.removeCallbacks(myRunnable);
        super.onDetachedFromWindow();
    }

    //设置轮播间隔
    public void setLongTimeState(int long_Time_State) {
        this.longTimeState = long_Time_State;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: //如果是触屏的话，自动轮播停止
                isActionDown = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP://当用户离开时，开始轮播
                isActionDown = false;
                break;
            default:
                break;
        }
        // The touch is still passed to the superclass, so a manual swipe works as usual; this
        // override only tracks whether a finger is down.
        return super.onTouchEvent(ev);
    }


    //修改viewPager滚动所需要的时间间隔
    public void setViewPagerScrollSpeed(ViewPager viewPager, Context context) {
        try {
            Field mScroller;
            // The private mScroller field of ViewPager is replaced by reflection; if the lookup or
            // the set throws, the trace is printed and the pager keeps its own scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            BinnerViewPager.FixedSpeedScroller scroller = new BinnerViewPager.FixedSpeedScroller(context,
                    new AccelerateInterpolator());
            // The scroller goes into the viewPager argument, which need not be this instance.
            mScroller.set(viewPager, scroller);
            // Setting the duration after the install still works, because FixedSpeedScroller reads
            // mDuration on each startScroll call.
            scroller.setmDuration(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both startScroll overloads drop any duration the caller asks for and use mDuration, which is
     * 1500 ms unless set, so every page animation takes the same time.
     */
    public class FixedSpeedScroller extends Scroller {

        private int mDuration = 1500;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        //表示可以自己设置的速度时间
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {

            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {

            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        public void setmDuration(int time) {

            mDuration = time;
        }

        public int getmDuration() {

            return mDuration;
        }

    }
}
