/*
 * Shows the detail of one repayment task and, while the screen is in the foreground, a draggable
 * overlay button whose popup offers early repayment and adding bill reminders to the calendar.
 * Each onResume reads the task id from the intent, checks login through ApplicationStateManager
 * and asks RepayDetailPresenter for the detail. setUIData fills the header and the bill list, then
 * starts the overlay-permission flow. When permission is granted and the status is neither 7A nor
 * 7B, createFloatView attaches the button; onPause, onDestroy and the back button remove it. The
 * popup's calendar item requests calendar permissions, and permissionSuccess then writes the
 * events.
 */
package com.talsavik.peppa.action.activity.index;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.adapter.RepaymentBillAdapter;
import com.talsavik.peppa.action.api.HApplication;
import com.talsavik.peppa.action.base.BaseSwipeBackActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.RepayDetailBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsDatas;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.presenter.RepayDetailPresenter;
import com.talsavik.peppa.action.mvp.view.IRepaymentDetailView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.CalendarUtil;
import com.talsavik.peppa.action.utils.PhoneRoomWindowManager;
import com.talsavik.peppa.action.utils.ToastUtils;
import com.talsavik.peppa.action.view.FloatView;
import com.talsavik.peppa.action.view.FloatViewDialog;

import comm.fengniao.librarycommon.utils.DateToolsUtil;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

/**
 * 功能描述:repayment detail
 *
 */
public class RepaymentDetailActivity extends BaseSwipeBackActivity implements IRepaymentDetailView {
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_data)
    TextView tvTimeData;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.igv_tips)
    ImageView igvTips;
    @BindView(R.id.tv_tips_info)
    TextView tvTipsInfo;
    @BindView(R.id.lv_content)
    MyListView lvContentListView;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Refilled from the TASK_ID intent extra on every initUI call and sent with the user id to the
     * presenter.
     */
    private String taskId = "";
    /**
     * The activity itself, used as both context and view when building the presenter and the
     * listeners.
     */
    private RepaymentDetailActivity mActivity;
    private RepayDetailPresenter repayDetailPresenter;
    private PassWordBean passWordBean = new PassWordBean();
    /**
     * Intent extra key under which callers pass the task id; read in initUI.
     */
    public static String TASK_ID = "task_id";
    /**
     * Last detail received in setUIData. It is null until the first response, so the agreement
     * click, the overlay callbacks and the popup items check it before use.
     */
    private RepayDetailBean repayDetailBean;
    private RepaymentBillAdapter mAdapter;
    /**
     * Overlay button built by createFloatView. The reference stays after clearFloatView removes it
     * from the window, so onResume only changes its visibility and does not re-attach it.
     */
    private FloatView floatView;
    private WindowManager windowManager;
    // 此windowManagerParams变量为获取的全局变量，用以保存悬浮窗口的属性
    private android.view.WindowManager.LayoutParams windowManagerParams;
    /**
     * True from the moment createFloatView adds the overlay until it is removed; the permission
     * callback checks it so a repeated callback does not add a second overlay.
     */
    private boolean isFolat = false;
    // 权限的请求码
    private int REQUEST_CODE_PERMISSION = 42;
    private FloatViewDialog mFloatViewDialog;
    /**
     * Cleared after the first setUIData, so APPToolsUtil.checkActivityWeb runs once per activity
     * instance even though data reloads on each resume.
     */
    private boolean isActivityWeb = true;
    /**
     * Kept as a field so onActivityResult can replay the success callback after the user returns
     * from the permission screen.
     */
    PhoneRoomWindowManager.OnWindowPermissionResultListener onWindowPermissionResultListener;
    //屏幕的宽度
    private int mScreenWidth = 0;
    //屏幕的高度
    private int mScreenHeight = 0;
    //浮窗显示的次数
    private int mShowingCount = 1;
    //判断悬浮框是否显示
    private boolean isFloatPopupShowing = false;
    //界面是否处于前台
    private boolean isScreenResumed = false;

    /**
     * Only binds views and builds the presenter; data loading is left to onResume so that it
     * repeats whenever the screen returns.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_detail);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, "详情");
        repayDetailPresenter = new RepayDetailPresenter(mActivity, mActivity);
        windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 初始化浮窗
     */
    private void initWindowManager() {
        // The listener re-checks status, isFolat and isScreenResumed when it runs. The same
        // listener can therefore run from here or later from onActivityResult without adding a
        // second overlay or adding one to a paused screen.
        onWindowPermissionResultListener = new PhoneRoomWindowManager.OnWindowPermissionResultListener() {
            @Override
            public void onWindowPermissionSuccessful() {
                //状态不是7A、7B时显示浮窗
                if (repayDetailBean != null && !"7A".equals(repayDetailBean.getBody().getTaskStat())
                        && !"7B".equals(repayDetailBean.getBody().getTaskStat())) {
                    if (!isFolat && isScreenResumed) {
                        createFloatView();
                    }
                }
            }
        };
        // Asks the helper to check or request overlay permission, handing it the listener to call
        // on success.
        PhoneRoomWindowManager.getIntenstance().isGetWindowPermission("", mActivity, onWindowPermissionResultListener);
    }

    /**
     * 获取权限回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, whatever its requestCode, triggers a fresh overlay-permission
        // check. When permission is granted the stored listener runs; otherwise a toast reports
        // that overlay permission is off.
        if (PhoneRoomWindowManager.getIntenstance().checkPermission(mActivity)) {
            if (onWindowPermissionResultListener != null) {
                onWindowPermissionResultListener.onWindowPermissionSuccessful();
            }
        } else {
            makeToast("悬浮框权限未开启");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before initUI starts the reload so the overlay callback sees the screen as resumed.
        isScreenResumed = true;
        initUI();
        // Re-shows an overlay created earlier without re-adding it; attaching again happens only
        // through the permission callback after new data arrives.
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化界面数据
     */
    private void initUI() {
        // Read again on each resume; a missing extra yields null, which is passed on to the
        // presenter as is.
        taskId = getIntent().getStringExtra(TASK_ID);
        // The detail request runs only after the login check succeeds and supplies the user id; on
        // failure the loading indicator is hidden and nothing is fetched.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                repayDetailPresenter.getDetail(taskId, userBean.getBody().getUserId());
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    /**
     * Back removes the overlay before finishing, because the overlay lives in the window manager
     * rather than in the activity layout. The agreement item opens a web page only once detail
     * data has arrived.
     */
    @OnClick({R.id.tv_back, R.id.tv_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back: //返回
                clearFloatView();
                finish();
                break;
            case R.id.tv_agreement: //借款协议
                passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                if (repayDetailBean != null) {
                    String uri = "";
                    PassWordBean userBean = MySharedData.getAllDate(
                            mActivity, new PassWordBean());
                    // The URL joins the web base, the agreement path, the task id from the detail
                    // and the access token from stored user data, e.g. base + path +
                    // "?taskId=T1&accessToken=K".
                    uri = OkhttpUtil.baseWebURL + ConstantsUrls.jiekuanXieYiUrl + "?" + "taskId=" + repayDetailBean.getBody().getTaskId() + "&accessToken=" + userBean.getToken();

                    Intent intent = new Intent(mActivity, MyWebViewActivity.class);
                    intent.putExtra(MyWebViewActivity.WEB_URL, uri);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Fills the header from the bean, builds a new bill adapter each time data arrives, and then
     * starts the overlay permission flow. The bean must have a body, since every line reads
     * through getBody.
     */
    @Override
    public void setUIData(RepayDetailBean mBean) {
        this.repayDetailBean = mBean;
        //金额
        tvMoney.setText(APPToolsUtil.getNumberNoneDit(mBean.getBody().getSumAmount()));
        //期数
        tvTime.setText("期限" + mBean.getBody().getPeriodNum() + "期");
        // 日期
        tvTimeData.setText(DateToolsUtil.getDateToDots(mBean.getBody().getCashTime()));
        //状态
        tvState.setText(ConstantsDatas.getStateStr(mBean.getBody().getTaskStat()));
        //状态颜色
        tvState.setTextColor(getResources().getColor(R.color.white));
        //数据
        mAdapter = new RepaymentBillAdapter(this, mBean.getBody().getList(), mBean.getBody().getTaskId(), this);
        lvContentListView.setAdapter(mAdapter);
        //初始化浮窗
        initWindowManager();
        if (isActivityWeb) {
            isActivityWeb = false;
            APPToolsUtil.checkActivityWeb(this);
        }
    }

    /**
     * 创建浮窗
     */
    protected void createFloatView() {
        // Builds a new overlay button, wires its touch and click handling, then positions it and
        // adds it to the window manager. Its only caller here checks isFolat first, so one overlay
        // is attached at a time.
        floatView = new FloatView(mActivity);
        // Returning false leaves the event unconsumed, so the click listener still fires. Down
        // shows the closed icon, up picks the icon by side, and move dismisses any open popup.
        floatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.drawable.icon_float_popup_close);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Side test: on a 1080-pixel screen the limit is 1080 * 2 / 5 = 432, so x
                        // = 500 counts as the right side and shows the open icon, while x = 400
                        // shows the closed one.
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            floatView.setBackgroundResource(R.drawable.icon_float_popup_open);
                        } else {
                            floatView.setBackgroundResource(R.drawable.icon_float_popup_close);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //移动的时候关闭弹窗
                        if (mFloatViewDialog != null) {
                            mFloatViewDialog.dismiss();
                        }
                        break;
                }
                return false;
            }
        });

        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击结束后关闭弹窗
                if (mShowingCount % 2 == 0 && mFloatViewDialog != null) {
                    mFloatViewDialog.dismiss();
                } else if (isFloatPopupShowing && mFloatViewDialog != null) {
                    mFloatViewDialog.dismiss();
                } else {
                    createFloatDialog(floatView);
                }
                mShowingCount++;
            }
        });
        floatView.setImageResource(R.drawable.icon_float_popup_close);
        // 获取WindowManager
        windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕的宽度和高度
        mScreenWidth = windowManager.getDefaultDisplay().getWidth();
        mScreenHeight = windowManager.getDefaultDisplay().getHeight();
        // 设置LayoutParams(全局变量）相关参数
        windowManagerParams = ((HApplication) mActivity.getApplicationContext()).getWindowParams();
        // 设置window type
        windowManagerParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // 设置像素格式
        windowManagerParams.format = PixelFormat.RGBA_8888;
        // Not-touch-modal lets touches outside the button reach the windows behind it, and
        // not-focusable leaves key input with the activity.
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        windowManagerParams.gravity = Gravity.TOP | Gravity.LEFT;
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        windowManagerParams.x = (int) getResources().getDimension(R.dimen.activity_horizontal_one_half_margin);
        // Starts 3/5 of the way down the screen: on a 1920-pixel display, y = 1920 * 3 / 5 = 1152.
        windowManagerParams.y = mScreenHeight * 3 / 5;

        // 设置悬浮窗口长宽数据
        windowManagerParams.width = (int) getResources().getDimension(R.dimen.activity_head_height);
        windowManagerParams.height = (int) getResources().getDimension(R.dimen.activity_head_height);
        floatView.setMoveScreenMaxHeight(mScreenHeight - (int) getResources().getDimension(R.dimen.item_dp120), 0);
        // 显示myFloatView图像
        windowManager.addView(floatView, windowManagerParams);
        isFolat = true;
    }

    /**
     * 创建浮窗弹框
     */
    private void createFloatDialog(FloatView mfloatView) {
        // The dialog is created once and reused, so its window position and button visibility are
        // set again on every call.
        if (mFloatViewDialog == null) {
            mFloatViewDialog = new FloatViewDialog(mActivity);
        }
        Window dialogWindow = mFloatViewDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On the right side the popup opens to the left of the button, shifted by item_dp150 when
        // the calendar button will show and by item_vertical_160 otherwise. On the left side it
        // opens to the right by item_dp55. Both cases use the button's y.
        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
            dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
            //判断是否需要添加日历事件
            if (repayDetailBean != null && repayDetailBean.getBody().getIsCalendar().equals("1")) {
                // The calendar offset applies only when the task allows calendar events and its id
                // differs from the one stored by a previous addCalendarSetEvent.
                if (!MySharedData.sharedata_ReadString(mActivity, "addCalendarSetTaskId").equals(repayDetailBean.getBody().getTaskId())) {
                    lp.x = windowManagerParams.x - (int) getResources().getDimension(R.dimen.item_dp150);
                } else {
                    lp.x = windowManagerParams.x - (int) getResources().getDimension(R.dimen.item_vertical_160);
                }
            } else {
                lp.x = windowManagerParams.x - (int) getResources().getDimension(R.dimen.item_vertical_160);
            }
            lp.y = windowManagerParams.y;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.alpha = 1.0f; // 设置透明度
            dialogWindow.setAttributes(lp);

        } else {
            dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
            lp.x = windowManagerParams.x + (int) getResources().getDimension(R.dimen.item_dp55);
            lp.y = windowManagerParams.y;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.alpha = 1.0f; // 设置透明度
            dialogWindow.setAttributes(lp);

        }
        // Both buttons are hidden first because the reused dialog keeps the visibility from its
        // last showing.
        mFloatViewDialog.setIgvCalendarView(View.GONE);
        mFloatViewDialog.setIgvepaymentView(View.GONE);
        // 状态不是7A、7B时显示还款按钮
        if (repayDetailBean != null && !"7A".equals(repayDetailBean.getBody().getTaskStat())
                && !"7B".equals(repayDetailBean.getBody().getTaskStat())) {
            mFloatViewDialog.setIgvepaymentView(View.VISIBLE);
        }
        //判断是否需要添加日历事件
        if (repayDetailBean != null && repayDetailBean.getBody().getIsCalendar().equals("1") && !MySharedData.sharedata_ReadString(mActivity, "addCalendarSetTaskId").equals(repayDetailBean.getBody().getTaskId())) {
            mFloatViewDialog.setIgvCalendarView(View.VISIBLE);
        }


        // Outside touches do not close the popup, but the back key can.
        mFloatViewDialog.setCanceledOnTouchOutside(false);
        mFloatViewDialog.setCancelable(true);
        mFloatViewDialog.setOnClickFloatDialogInterface(new FloatViewDialog.OnClickFloatDialogInterface() {
            @Override
            public void onItemClick(int id) {
                // Ids 0 and 1 report collapse and expand and update isFloatPopupShowing, and id 2
                // only advances the click counter. The two resource ids are the repayment and
                // calendar buttons. Icons are chosen by side, reversed between collapse and
                // expand.
                switch (id) {
                    //点击收缩
                    case 0:
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            mfloatView.setImageResource(R.drawable.icon_float_popup_open);
                        } else {
                            mfloatView.setImageResource(R.drawable.icon_float_popup_close);
                        }
                        isFloatPopupShowing = false;
                        break;
                    //点击展开
                    case 1:
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            mfloatView.setImageResource(R.drawable.icon_float_popup_close);
                        } else {
                            mfloatView.setImageResource(R.drawable.icon_float_popup_open);
                        }
                        isFloatPopupShowing = true;
                        break;
                    case 2:
                        mShowingCount++;
                        break;
                    //提前还款
                    case R.id.igv_repayment:
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            mfloatView.setImageResource(R.drawable.icon_float_popup_open);
                        } else {
                            mfloatView.setImageResource(R.drawable.icon_float_popup_close);
                        }
                        mFloatViewDialog.dismiss();

                        // The overlay is removed before navigating so it does not stay above the
                        // next screen. The login check then opens early repayment with this task
                        // id, and the loading indicator is hidden on either result.
                        if (repayDetailBean != null) {
                            showLoading();
                            // 移除浮窗
                            if (mfloatView != null && mfloatView.isShown()) {
                                windowManager.removeView(mfloatView);
                                isFolat = false;
                            }

                            ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                                @Override
                                public void onSuccess(UserBean userBean) {
                                    hideLoading();
                                    Intent intent = new Intent(mActivity, AdvanceRepaymentConfigActivity.class);
                                    intent.putExtra(AdvanceRepaymentConfigActivity.TASK_ID, repayDetailBean.getBody().getTaskId());
                                    startActivity(intent);
                                }

                                @Override
                                public void onError() {
                                    hideLoading();
                                }
                            });

                        }
                        break;
                    //添加日历事件
                    case R.id.igv_calendar:
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            mfloatView.setImageResource(R.drawable.icon_float_popup_open);
                        } else {
                            mfloatView.setImageResource(R.drawable.icon_float_popup_close);
                        }
                        mFloatViewDialog.dismiss();
                        //判断是否需要添加日历事件
                        if (repayDetailBean != null && repayDetailBean.getBody().getIsCalendar().equals("1")) {
                            // 申请日历权限
                            requestPermissionInfo(REQUEST_CODE_PERMISSION, new String[] {
                                    Manifest.permission.WRITE_CALENDAR,
                                    Manifest.permission.READ_CALENDAR
                            });
                        }
                        break;
                }
            }
        });
        mFloatViewDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearFloatView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before removal so a permission callback that arrives while paused will not
        // re-add the overlay.
        isScreenResumed = false;
        clearFloatView();
    }

    private void clearFloatView() {
        // 移除浮窗
        if (floatView != null && floatView.isShown()) {
            windowManager.removeView(floatView);
            isFolat = false;
        }
    }

    /**
     * 添加日历提醒事件
     */
    private void addCalendarSetEvent() {
        // With a null bill list, nothing is written, no id is saved and no toast appears.
        // Otherwise each bill whose status is not 2A gets one event, with start and end times from
        // DateToolsUtil.getBeginTime using offsets 0 and 1 on its account end value.
        if (repayDetailBean.getBody().getList() != null) {
            int count = repayDetailBean.getBody().getList().size();
            for (int i = 0; i < count; i++) {
                if (!"2A".equals(repayDetailBean.getBody().getList().get(i).getStatus())) { //跳过状态为2A的账单
                    String end = repayDetailBean.getBody().getList().get(i).getAccountEnd();
                    long startTime1 = DateToolsUtil.getBeginTime(end, 0);
                    long endTime1 = DateToolsUtil.getBeginTime(end, 1);
                    CalendarUtil.addCalendarEvent(mActivity, repayDetailBean.getBody().getList().get(i).getCalendarContent(), repayDetailBean.getBody().getList().get(i).getAccountNum(), startTime1, endTime1);
                }

            }
            //保存已设置的id
            MySharedData.sharedata_WriteString(mActivity, "addCalendarSetTaskId", repayDetailBean.getBody().getTaskId());
            ToastUtils.topToast(mActivity, getResources().getString(R.string.text_add_calendar_set_ok), 0);
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only the calendar request adds events; other codes are left to the base class.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            addCalendarSetEvent();
        }
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
        // A refused calendar permission adds nothing beyond the base class handling.
        if (requestCode == REQUEST_CODE_PERMISSION) {
        }
    }
}
