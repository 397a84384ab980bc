/*
 * Shows a repayment bill screen: initUI runs an authorization check, a presenter loads the bill
 * detail, and setUIData fills the header and item list. While the fragment is visible and resumed,
 * it asks for overlay permission and adds a draggable float button on top of the screen through
 * WindowManager. Tapping the button opens a FloatViewDialog beside it, whose items add calendar
 * reminders after a runtime calendar permission or open the advance-repayment screen. The float
 * button is removed when the fragment is hidden, paused, detached or destroyed, and isFolat
 * records whether it is attached so it is not added twice.
 */
package com.talsavik.peppa.action.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.activity.index.AdvanceRepaymentConfigActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.adapter.RepaymentBillAdapter;
import com.talsavik.peppa.action.api.HApplication;
import com.talsavik.peppa.action.base.ParentFragment;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.RepayDetailBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.constants.ConstantsDatas;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.listeners.IGetNewMsgListener;
import com.talsavik.peppa.action.mvp.presenter.RepayDetailPresenter;
import com.talsavik.peppa.action.mvp.view.IRepaymentDetailView;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.CalendarUtil;
import com.talsavik.peppa.action.utils.PhoneRoomWindowManager;
import com.talsavik.peppa.action.utils.ToastUtils;
import com.talsavik.peppa.action.view.FloatView;
import com.talsavik.peppa.action.view.FloatViewDialog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import comm.fengniao.librarycommon.utils.DateToolsUtil;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

/**
 * 功能:回购账单
 */
public class RepaymentBillFragment extends ParentFragment implements IRepaymentDetailView, IGetNewMsgListener {

    @BindView(R.id.igv_tips)
    ImageView igvTips;
    @BindView(R.id.tv_tips_info)
    TextView tvTipsInfo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.igv_right)
    ImageView igvRight;
    @BindView(R.id.igv_back)
    ImageView igvBack;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_data)
    TextView tvTimeData;
    @BindView(R.id.tv_loan_type)
    TextView tvLoanType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Receives a new RepaymentBillAdapter on every setUIData call rather than having its existing
     * data updated.
     */
    @BindView(R.id.lv_content)
    MyListView lvContentListView;
    /**
     * A pull-down gesture calls initUI, and each path that ends a load calls onRefreshComplete so
     * the spinner stops.
     */
    @BindView(R.id.refresh_push)
    PullToRefreshScrollView scRefreshPush;

    private RepayDetailPresenter presenter;
    /**
     * Null until the first setUIData; the float dialog, the calendar step and the agreement link
     * all read it, and most of those paths check it for null first.
     */
    private RepayDetailBean repayDetailBean;
    private RepaymentBillAdapter mAdapter;
    /**
     * Holds the fragment itself, not an Android Context, and is set in onCreate; activity lookups
     * go through context.getActivity().
     */
    private RepaymentBillFragment context;
    /**
     * These request codes reach onActivityResult, which returns early for all of them because it
     * only handles the overlay permission code.
     */
    private int REQUEST_JIEKUANGXIEYI = 10;//借款协议
    private int REQUEST_FANKUAN_DETAIL = 11;//还款明细
    private int REQUEST_MESSAGE = 12;//消息页面
    private FloatView floatView;
    private WindowManager windowManager;
    // 此wmParams为获取的全局变量，用以保存悬浮窗口的属性
    private WindowManager.LayoutParams windowManagerParams;
    /**
     * True from windowManager.addView in createFloatView until removeView in clearFloatView or the
     * repayment menu item.
     */
    private boolean isFolat=false;//是否显示了悬浮窗
    /**
     * Passed to requestPermissionInfo for the calendar permissions; permissionSuccess compares
     * against it before adding events.
     */
    private int REQUEST_CODE_PERMISSION = 401;
    /**
     * Makes APPToolsUtil.checkActivityWeb run only on the first setUIData of this fragment
     * instance.
     */
    private boolean isActivityWeb=true;

    /**
     * context must be set here, because onCreateView and every later callback call
     * context.getActivity().
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * Views are bound before setOnRefreshListener and igvBack are touched, since both use bound
     * fields. The presenter gets this fragment as its view, so its results come back through
     * setUIData. The casts require the host activity to be MainActivity.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repayment_bill, null);
        unbinder = ButterKnife.bind(this, view);
        presenter = new RepayDetailPresenter(context.getActivity(), this);
        windowManager = (WindowManager) context.getActivity().getSystemService(Context.WINDOW_SERVICE);
        setOnRefreshListener();
        showLoading();
        igvBack.setVisibility(View.GONE);//不显示返回按钮
        tvTitle.setText("回购账单");
        ((MainActivity) getActivity()).getNewsMsgs();
        return view;
    }

    //初始化悬浮按钮
    private PhoneRoomWindowManager.OnWindowPermissionResultListener onWindowPermissionResultListener;

    /**
     * Builds the callback that creates the float button and hands it to PhoneRoomWindowManager,
     * which checks the overlay permission. onActivityResult reuses the same callback once the user
     * comes back from the overlay settings screen.
     */
    private void initWindowManager() {
        onWindowPermissionResultListener = new PhoneRoomWindowManager.OnWindowPermissionResultListener() {
            @Override
            public void onWindowPermissionSuccessful() {

                // The button is only raised when detail data exists, the task state is neither of
                // the two excluded codes, and it is not already attached.
                if (repayDetailBean != null && !"7A".equals(repayDetailBean.getBody().getTaskStat()) && !"7B".equals(repayDetailBean.getBody().getTaskStat())) {
                    if (!isFolat)//需要显示
                        createFloatView();
                }


            }
        };
        //是否获取系统权限
        PhoneRoomWindowManager.getIntenstance().isGetWindowPermission("", context.getActivity(), onWindowPermissionResultListener);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay permission request is answered here, not the message or agreement pages.
        if (requestCode != PhoneRoomWindowManager.REQUEST_OVERLAY) return;
        // The result can arrive after the fragment has been detached, when getActivity() would be
        // null.
        if (context == null || context.getActivity() == null) return;
        //拒绝打开悬浮球
        if (!PhoneRoomWindowManager.getIntenstance().checkPermission(context.getActivity())) {
            ToastUtils.topToast(context.getActivity(), "悬浮框权限未开启", Toast.LENGTH_SHORT);
        } else {
            //已经打开
            if (onWindowPermissionResultListener != null && context.isVisible())
                onWindowPermissionResultListener.onWindowPermissionSuccessful();
        }
    }

    /**
     * A hidden fragment does not reload here; onHiddenChanged(false) reloads it when it becomes
     * visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (context.isVisible())
            initUI();
    }

    /**
     * Hiding removes the float button. Showing again refreshes the message badge through
     * MainActivity and reloads the bill.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            clearFloatView();
        } else {
            ((MainActivity) getActivity()).getNewsMsgs();
            showLoading();
            initUI();
        }
    }

    /**
     * After the authorization check, only user state "4" fetches the bill, whose result arrives in
     * setUIData. Any other state stops the refresh spinner, asks MainActivity to rebuild its main
     * UI and hides the loading indicator.
     */
    private void initUI() {
        showLoading();
        //查询状态
        ApplicationStateManager.isAuthorized(context.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean bean) {
                if (bean.getBody().getUserStat().equals("4"))
                    presenter.getDetail(bean.getBody().getTaskId(), bean.getBody().getUserId());
                else {
                    if (scRefreshPush.isRefreshing())
                        scRefreshPush.onRefreshComplete();
                    ((MainActivity) context.getActivity()).reFreshMainUI();
                    hideLoading();
                }
            }

            @Override
            public void onError() {
                hideLoading();
                scRefreshPush.onRefreshComplete();
            }
        });

    }

    /**
     * Stores the bean before anything else reads it, fills the amount, period count, cash date and
     * state text, then rebuilds the list adapter with the task id.
     */
    @Override
    public void setUIData(RepayDetailBean repayDetailBean) {
        if (scRefreshPush.isRefreshing())
            scRefreshPush.onRefreshComplete();
        this.repayDetailBean = repayDetailBean;
        tvMoney.setText(APPToolsUtil.getNumberNoneDit(repayDetailBean.getBody().getSumAmount()));
        tvTime.setText("期限 " + repayDetailBean.getBody().getPeriodNum() + " 期");
        tvTimeData.setText(DateToolsUtil.getDateToDots(repayDetailBean.getBody().getCashTime()));
        tvState.setText(ConstantsDatas.getStateStr(repayDetailBean.getBody().getTaskStat()));

        mAdapter = new RepaymentBillAdapter(context.getActivity(), repayDetailBean.getBody().getList(), repayDetailBean.getBody().getTaskId(), context);
        lvContentListView.setAdapter(mAdapter);

        // The float button is only set up while the fragment is visible and resumed, so data
        // arriving for a hidden or paused fragment does not raise it; onResume reloads.
        if (context.isVisible() && isResumed())
            initWindowManager();
        // Clearing the flag before the call keeps later reloads from repeating the check.
        if (isActivityWeb) {
            isActivityWeb = false;
            APPToolsUtil.checkActivityWeb(getActivity());
        }
    }

    /**
     * Public entry point that reloads through the same path as a pull-down refresh.
     */
    public void onRefreshUI() {
        initUI();
    }

    /**
     * Created on first use in createFloatDialog and reused afterwards; its item visibility is
     * reset on every open.
     */
    private FloatViewDialog mFloatViewDialog;

    /**
     * Reuses an existing FloatView but reattaches its listeners and resets its position on each
     * call. The window parameters come from a shared object held by HApplication. x starts at a
     * fixed margin and y at three fifths of the screen height; for example, a height of 1920 gives
     * y = 1152.
     */
    @SuppressWarnings("deprecation")
    protected void createFloatView() {

        if (floatView == null) {
            floatView = new FloatView(context.getActivity());
        }
        floatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves the event unconsumed, so the click listener below still
                // fires after a tap.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.drawable.icon_float_popup_close);
                        break;
                    case MotionEvent.ACTION_UP:
                        // windowManagerParams and mScreenWidth are assigned further down, before
                        // addView, so they are set by the time a touch arrives. The button counts
                        // as on the right side past two fifths of the width; for example, a width
                        // of 1080 gives a threshold of 432.
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            floatView.setBackgroundResource(R.drawable.icon_float_popup_open);
                        } else {
                            floatView.setBackgroundResource(R.drawable.icon_float_popup_close);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE://防止屏幕未关闭

                        if (mFloatViewDialog != null)
                            mFloatViewDialog.dismiss();

                        break;
                }
                return false;

            }
        });
        // 点击悬浮按钮弹出或关闭菜单
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mShowingCount starts at 1. The first tap finds an odd count and no open popup,
                // so it creates the dialog and the count becomes 2. The next tap sees an even
                // count and dismisses it, making 3. Case 2 of the dialog callback also increments
                // the count, so the parity stays in step when the dialog closes on its own.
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

        floatView.setImageResource(R.drawable.icon_float_popup_close);// 设置悬浮按钮图片
        // Display.getWidth and getHeight are deprecated, which is why the method suppresses
        // deprecation warnings.
        mScreenWidth = windowManager.getDefaultDisplay().getWidth();
        mScreenHeight = windowManager.getDefaultDisplay().getHeight();

        //好像是特殊处理
        windowManagerParams = ((HApplication) context.getActivity().getApplicationContext()).getWindowParams();
        windowManagerParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        windowManagerParams.format = 1;
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        windowManagerParams.gravity = Gravity.LEFT | Gravity.TOP;
        windowManagerParams.x = (int) getResources().getDimension(R.dimen.activity_horizontal_one_half_margin);
        windowManagerParams.y = mScreenHeight * 3 / 5;
        windowManagerParams.width = (int) getResources().getDimension(R.dimen.activity_head_height);
        windowManagerParams.height = (int) getResources().getDimension(R.dimen.activity_head_height);
        floatView.setMoveScreenMaxHeight(mScreenHeight - (int) getResources().getDimension(R.dimen.item_dp120), 0);
        // The isFolat check in the permission callback keeps this from running while the view is
        // still attached.
        windowManager.addView(floatView, windowManagerParams);//生成
        isFolat=true;
    }

    /**
     * Opens the menu on the side away from the screen edge. On the right side, x moves left by
     * item_dp150 when the calendar item will show and by item_vertical_160 otherwise. On the left
     * side, x moves right by item_dp55.
     */
    private void createFloatDialog(final FloatView floatView) {
        if (mFloatViewDialog == null)
            mFloatViewDialog = new FloatViewDialog(getActivity());
        Window window = mFloatViewDialog.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();

        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            if (repayDetailBean != null && repayDetailBean.getBody().getIsCalendar().equals("1"))
                if (!MySharedData.sharedata_ReadString(context.getActivity(), "addCalendarSetTaskId").equals(repayDetailBean.getBody().getTaskId()))
                    attrs.x = windowManagerParams.x - (int) getResources().getDimension(R.dimen.item_dp150); // 如果在中间的右边，则弹出左边
                else
                    attrs.x = windowManagerParams.x - (int) getResources().getDimension(R.dimen.item_vertical_160); // 如果在中间的右边，则弹出左边
            else
                attrs.x = windowManagerParams.x - (int) getResources().getDimension(R.dimen.item_vertical_160); // 如果在中间的右边，则弹出左边
            attrs.y = windowManagerParams.y;
            attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attrs.alpha = 1.0f;
            window.setAttributes(attrs);
        } else {
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            attrs.x = windowManagerParams.x + (int) getResources().getDimension(R.dimen.item_dp55); // 如果在中间的左边，则弹出右边
            attrs.y = windowManagerParams.y;
            attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attrs.alpha = 1.0f;
            window.setAttributes(attrs);
        }

        // Both items are hidden first and then re-shown by their conditions, so a reused dialog
        // does not keep the visibility from its last opening.
        mFloatViewDialog.setIgvCalendarView(View.GONE);
        mFloatViewDialog.setIgvepaymentView(View.GONE);

        if (repayDetailBean != null && !"7A".equals(repayDetailBean.getBody().getTaskStat()) && !"7B".equals(repayDetailBean.getBody().getTaskStat()))
            mFloatViewDialog.setIgvepaymentView(View.VISIBLE);

        if (repayDetailBean != null && repayDetailBean.getBody().getIsCalendar().equals("1"))
            if (!MySharedData.sharedata_ReadString(context.getActivity(), "addCalendarSetTaskId").equals(repayDetailBean.getBody().getTaskId()))
                mFloatViewDialog.setIgvCalendarView(View.VISIBLE);

        // Touching outside does not cancel the dialog, but the back key does.
        mFloatViewDialog.setCanceledOnTouchOutside(false);
        mFloatViewDialog.setCancelable(true);
        mFloatViewDialog.setOnClickFloatDialogInterface(new FloatViewDialog.OnClickFloatDialogInterface() {
            @Override
            public void onItemClick(int position) {
                // The position is either an item view id or one of the numbers 0, 1 and 2 that the
                // dialog sends for its own show and dismiss events.
                switch (position) {
                    case R.id.igv_calendar: //设置提醒事件
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            floatView.setImageResource(R.drawable.icon_float_popup_open);
                        } else {
                            floatView.setImageResource(R.drawable.icon_float_popup_close);
                        }
                        mFloatViewDialog.dismiss();
                        if (repayDetailBean != null)
                            if (repayDetailBean.getBody().getIsCalendar().equals("1")) {
                                // The result arrives in permissionSuccess or permissionFail with
                                // the same request code.
                                requestPermissionInfo(REQUEST_CODE_PERMISSION,
                                        new String[]{Manifest.permission.WRITE_CALENDAR,
                                                Manifest.permission.READ_CALENDAR});
                            }
                        break;
                    case R.id.igv_repayment: //还款明细
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            floatView.setImageResource(R.drawable.icon_float_popup_open);
                        } else {
                            floatView.setImageResource(R.drawable.icon_float_popup_close);
                        }
                        mFloatViewDialog.dismiss();
                        if (repayDetailBean != null) {
                            showLoading();
                            // The button is removed before the repayment screen opens. When the
                            // fragment resumes, initUI and setUIData set it up again.
                            if (floatView != null && floatView.isShown()) {
                                windowManager.removeView(floatView);//隐藏
                                isFolat=false;
                            }
                            ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
                                @Override
                                public void onSuccess(UserBean bean) {
                                    hideLoading();
                                    Intent intent = new Intent(context.getActivity(), AdvanceRepaymentConfigActivity.class);
                                    intent.putExtra(AdvanceRepaymentConfigActivity.TASK_ID, repayDetailBean.getBody().getTaskId());
                                    startActivityForResult(intent, REQUEST_FANKUAN_DETAIL);
                                }

                                @Override
                                public void onError() {
                                    hideLoading();
                                }
                            });

                        }
                        break;
                    case 0:    //消失
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            floatView.setImageResource(R.drawable.icon_float_popup_open);
                        } else {
                            floatView.setImageResource(R.drawable.icon_float_popup_close);
                        }
                        isFloatPopupShowing = false;
                        break;
                    // The icon choice is the reverse of case 0, so the icon reflects whether the
                    // popup is open.
                    case 1:    //展示
                        if (windowManagerParams.x > mScreenWidth * 2 / 5) {
                            floatView.setImageResource(R.drawable.icon_float_popup_close);
                        } else {
                            floatView.setImageResource(R.drawable.icon_float_popup_open);
                        }
                        isFloatPopupShowing = true;
                        break;
                    case 2://点击消去
                        mShowingCount++;
                        break;
                    default:
                        break;
                }
            }
        });
        mFloatViewDialog.show();
    }

    /**
     * Both targets pass the authorization check first. The agreement opens only once detail data
     * is loaded, with a URL built from the base web URL, the agreement path, the task id and the
     * stored token, for example "?taskId=T1&accessToken=abc".
     */
    @OnClick({R.id.rl_right, R.id.tv_agreement})
    public void onClick(final View view) {
        //查询状态
        showLoading();
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean bean) {
                hideLoading();
                switch (view.getId()) {
                    case R.id.rl_right:
                        Intent intentMessage = new Intent(getActivity(), MessageCenterActivity.class);
                        startActivityForResult(intentMessage, REQUEST_MESSAGE);
                        break;
                    case R.id.tv_agreement:
                        if (repayDetailBean != null) {

                            PassWordBean userBean = new PassWordBean();
                            userBean = (PassWordBean) MySharedData.getAllDate(context.getActivity(), userBean);

                            String accessToken = userBean.getToken();

                            String url = OkhttpUtil.baseWebURL + ConstantsUrls.jiekuanXieYiUrl + "?taskId=" + repayDetailBean.getBody().getTaskId() + "&accessToken=" + accessToken;
                            Intent intent = new Intent(context.getActivity(), MyWebViewActivity.class);
                            intent.putExtra(MyWebViewActivity.WEB_URL, url);
                            // It is started through the fragment, so the result returns to this
                            // fragment's onActivityResult, where it is ignored.
                            context.startActivityForResult(intent, REQUEST_JIEKUANGXIEYI);
                        }
                        break;

                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });

    }

    /**
     * Only pull-down does any work; pull-up is left empty.
     */
    @SuppressWarnings("unchecked")
    void setOnRefreshListener() {

        scRefreshPush.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    /**
     * Once calendar access is granted, reminder events are added for the loaded bill.
     */
    @Override
    public void permissionSuccess(int requestCode) {
        if (requestCode == REQUEST_CODE_PERMISSION)
            addCalendarSetEvent();
    }

    @Override
    public void permissionFail(int requestCode) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
        }
    }

    /**
     * The screen sizes stay 0 until createFloatView reads the display.
     */
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    /**
     * Its parity decides whether a tap on the button closes the dialog.
     */
    private int mShowingCount = 1;
    /**
     * Set by dialog callback cases 0 and 1.
     */
    private boolean isFloatPopupShowing = false;

    //关联日历
    private void addCalendarSetEvent() {
        if (repayDetailBean.getBody().getList() == null)
            return;
        int size = repayDetailBean.getBody().getList().size();
        for (int i = 0; i < size; i++) {
            if (!"2A".equals(repayDetailBean.getBody().getList().get(i).getStatus())) {
                String endTime = repayDetailBean.getBody().getList().get(i).getAccountEnd();
                long beginTime = DateToolsUtil.getBeginTime(endTime, 0);
                long endRemindTime = DateToolsUtil.getBeginTime(endTime, 1);
                CalendarUtil.addCalendarEvent(context.getActivity(), repayDetailBean.getBody().getList().get(i).getCalendarContent(), repayDetailBean.getBody().getList().get(i).getAccountNum(), beginTime, endRemindTime);
            }
        }
        MySharedData.sharedata_WriteString(context.getActivity(), "addCalendarSetTaskId", repayDetailBean.getBody().getTaskId());
        ToastUtils.topToast(context.getActivity(), getResources().getString(R.string.text_add_calendar_set_ok), Toast.LENGTH_SHORT);
    }

    /**
     * Every teardown callback removes the float button, because it lives in the window manager
     * rather than in the fragment's view tree.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        clearFloatView();
    }

    @Override
    public void onPause() {
        super.onPause();
        clearFloatView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearFloatView();
    }

    /**
     * The isShown check means removeView is only called on an attached, visible button, so
     * repeated teardown calls are harmless.
     */
    private void clearFloatView() {
        if (floatView != null && floatView.isShown()) {
            windowManager.removeView(floatView);//隐藏
            isFolat=false;
        }
    }

    /**
     * A count above zero shows the message badge; zero or a negative value hides it.
     */
    @Override
    public void onNewListener(int isNew) {
        if (isNew > 0) {
            this.tvMessage.setVisibility(View.VISIBLE);
        } else {
            this.tvMessage.setVisibility(View.GONE);
        }
    }
}
