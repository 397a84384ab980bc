/*
 * Hosts the app's main screen: a frame with three bottom tabs whose pages sit in one slot list,
 * where slot one's page is swapped for an audit, loan, repayment or withdrawal page according to
 * the user status returned by ApplicationStateManager.isAuthorized. reFreshMainUI reads that
 * status and drives replaceFragment, selectFragment and setFragment, which share currentIndex,
 * currentFragment and the slot list, and setBottomEnable must follow them to keep the tab bar in
 * step. At start it loads stored credentials from MySharedData and fetches unread message counts
 * for whichever page is visible. After the runtime permission grant on API 23 and up, or at once
 * below that, it fills OkhttpUtil's IP, device and location fields and starts FMAgent. New intents
 * carry extras that jump to tab one, reset tab two and slot one, or refresh the status; pressing
 * back twice within two seconds ends the process.
 */
package com.talsavik.peppa.action;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.exception.FMException;
import cn.tongdun.android.shell.inter.FMCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.api.HApplication;
import com.talsavik.peppa.action.base.ParentFragmentActivity;
import com.talsavik.peppa.action.bean.MessageCountBean;
import com.talsavik.peppa.action.bean.MyLocationBean;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.fragment.AuditFailureFragment;
import com.talsavik.peppa.action.fragment.AuditStatusFragment;
import com.talsavik.peppa.action.fragment.LoanStatusFragment;
import com.talsavik.peppa.action.fragment.MainHomeFragment;
import com.talsavik.peppa.action.fragment.MainThreeFragment;
import com.talsavik.peppa.action.fragment.MainTwoFragment;
import com.talsavik.peppa.action.fragment.PhoneTestReportFragment;
import com.talsavik.peppa.action.fragment.RefuseHomeFragment;
import com.talsavik.peppa.action.fragment.RepaymentBillFragment;
import com.talsavik.peppa.action.fragment.WithdrawCashFragment;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.mvp.Impl.NewMsgsImpl;
import com.talsavik.peppa.action.mvp.iBiz.INewMsgsBiz;
import com.talsavik.peppa.action.mvp.presenter.MainPersenter;
import com.talsavik.peppa.action.utils.APPToolsUtil;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.utils.LocalUtils;
import com.umeng.analytics.MobclickAgent;

import comm.fengniao.librarycommon.utils.DateToolsUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

public class MainActivity extends ParentFragmentActivity {
    @BindView(R.id.fm_linearyout)
    FrameLayout fmLinearyout;
    @BindView(R.id.tv_img_index)
    TextView tvImgIndex;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.ll_bottom_index)
    LinearLayout llBottomIndex;
    @BindView(R.id.tv_img_my)
    TextView tvImgMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.ll_bottom_my)
    LinearLayout llBottomMy;
    @BindView(R.id.tv_img_more)
    TextView tvImgMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_bottom_more)
    LinearLayout llBottomMore;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Indexes into fragments: BOTTOM_ONE, BOTTOM_TWO and BOTTOM_THREE pair with the index, my and
     * more tabs of the bottom bar, as onClick shows.
     */
    private final int BOTTOM_ONE = 0;
    private final int BOTTOM_TWO = 1;
    private final int BOTTOM_THREE = 2;
    private INewMsgsBiz iNewMsgsBiz;
    /**
     * Holds exactly three slot pages once initFragment runs, in BOTTOM_ONE, BOTTOM_TWO,
     * BOTTOM_THREE order; within this class only slot one's entry is ever replaced. Activity and
     * permission results are forwarded to every entry.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Set to the latest instance in onCreate; initTongDun and the location listener use it as
     * their Context, and being public static it is reachable from other classes.
     */
    public static MainActivity mActivity;
    private FragmentManager fragmentManager;
    /**
     * Request code for the permission batch in inidMainInfo; permissionSuccess and permissionFail
     * act only on this code.
     */
    private int REQUEST_CODE = 401;
    /**
     * Credentials loaded from MySharedData; getNewsMsgs sends its user ID and onNewIntent checks
     * its token before refreshing the status.
     */
    private PassWordBean passWordBean = new PassWordBean();
    private MainPersenter mainPersenter;
    /**
     * These pages are created once in initFragment and reused; each status page is swapped into
     * slot one rather than recreated.
     */
    private MainHomeFragment mainHomeFragment;
    private MainTwoFragment mainTwoFragment;
    private MainThreeFragment mainThreeFragment;

    private LoanStatusFragment loanStatusFragment;
    private RepaymentBillFragment repaymentBillFragment;
    private RefuseHomeFragment refuseHomeFragment;
    private AuditStatusFragment auditStatusFragment;
    private AuditFailureFragment auditFailureFragment;
    private WithdrawCashFragment withdrawCashFragment;
    private PhoneTestReportFragment phoneTestReportFragment;
    Fragment currentFragment;
    /**
     * currentIndex is the slot selectFragment hides before showing another, and the slot
     * setFragment treats as on screen; reFreshMainUI sets it directly before such calls to steer
     * them.
     */
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // When the system recreates the activity with saved state, this instance finishes and
        // restarts with the same intent, so the rest of onCreate and initFragment only ever run
        // with a null state and saved fragments are never reattached.
        if (savedInstanceState != null) {
            Intent localIntent = getIntent();
            this.finish();
            startActivity(localIntent);
            return;
        }
        mActivity = this;
        fragmentManager = getSupportFragmentManager();
        // 动态绑定ButterKnife
        ButterKnife.bind(mActivity);
        // Pages must exist before getNewsMsgs, whose callback calls isVisible on each of them.
        initFragment(savedInstanceState);
        mainPersenter = new MainPersenter(mActivity, mActivity);
        iNewMsgsBiz = new NewMsgsImpl();
        getNewsMsgs();
        APPToolsUtil.checkUpdateVision(mActivity);
        // On API 23 and up the IP, device, location and FMAgent setup waits for permissionSuccess;
        // older versions grant permissions at install time, so the same setup runs here directly.
        if (Build.VERSION.SDK_INT >= 23) {
            inidMainInfo();
        } else {
            OkhttpUtil.ipConfig = LocalUtils.getIPlocation(mActivity);
            OkhttpUtil.drivice = LocalUtils.getDrivice(mActivity);
            initLocation();
            initTongDun();
        }

    }

    /**
     * 获取消息
     */
    public void getNewsMsgs() {
        // Reloaded on each call so the request carries the user ID of the latest stored login.
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        iNewMsgsBiz.getMessageCounts(this, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T t, Class mClass) {
                MessageCountBean messageCountBean = (MessageCountBean) t;
                if (messageCountBean != null) {
                    // The unread total is the sum of the three categories, e.g. normal 2, notice 1
                    // and act 0 give 3.
                    int newsCount = messageCountBean.getBody().getNormal() + messageCountBean.getBody().getNotice() + messageCountBean.getBody().getAct();
                    // Only the first visible page in this fixed order receives the count;
                    // isVisible is false for pages not added or hidden, and mainThreeFragment and
                    // phoneTestReportFragment are not notified here.
                    if (mainHomeFragment.isVisible()) {
                        mainHomeFragment.onNewListener(newsCount);
                    } else if (repaymentBillFragment.isVisible()) {
                        repaymentBillFragment.onNewListener(newsCount);
                    } else if (auditFailureFragment.isVisible()) {

                        auditFailureFragment.onNewListener(newsCount);
                    } else if (loanStatusFragment.isVisible()) {
                        loanStatusFragment.onNewListener(newsCount);
                    } else if (auditStatusFragment.isVisible()) {
                        auditStatusFragment.onNewListener(newsCount);
                    } else if (withdrawCashFragment.isVisible()) {
                        withdrawCashFragment.onNewListener(newsCount);
                    } else if (refuseHomeFragment.isVisible()) {
                        refuseHomeFragment.onNewListener(newsCount);
                    } else if (mainTwoFragment.isVisible()) {
                        mainTwoFragment.onNewListener(newsCount);
                    }
                }
            }

            // Errors and missing network leave every page's count as it was.
            @Override
            public void onError(int errorCode, String msg, Class mClass, String longi_timeStamp) {

            }

            @Override
            public void noNetWork() {

            }
        }, passWordBean.getUserID());
    }

    /**
     * Starts FMAgent in production mode; its callback stores each non-empty ID it reports as
     * tongDunID in the persisted PassWordBean.
     */
    public void initTongDun() {
        // run() is invoked directly on the anonymous Runnable, so the body executes synchronously
        // on the calling thread.
        new Runnable() {
            @Override
            public void run() {
                try {
                    String SAND_BOX = FMAgent.ENV_SANDBOX;
                    String PRD = FMAgent.ENV_PRODUCTION;


                    FMAgent.initWithCallback(MainActivity.mActivity, FMAgent.ENV_PRODUCTION, new FMCallback() {
                        @Override
                        public void onEvent(String s) {
                            if (!TextUtils.isEmpty(s)) {
                                // The stored bean is reloaded first and written back whole with
                                // only tongDunID changed; empty IDs skip the write.
                                passWordBean = new PassWordBean();
                                passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                                passWordBean.setTongDunID(s);
                                MySharedData.putAllDate(mActivity, passWordBean);
                                LogUtil.d("tongID=" + s, getClass());
                            }
                        }
                    });


                } catch (FMException e) {
                    e.printStackTrace();
                } catch (Exception e) {

                }
            }
        }.run();

    }

    @Override
    public void permissionSuccess(int code) {
        // Same setup as the pre-23 branch of onCreate, run only when the grant for REQUEST_CODE
        // arrives; the OkhttpUtil IP and device fields are filled before location and FMAgent
        // start.
        if (code == REQUEST_CODE) {
            OkhttpUtil.ipConfig = LocalUtils.getIPlocation(mActivity);
            OkhttpUtil.drivice = LocalUtils.getDrivice(mActivity);
            initLocation();
            initTongDun();
        }
    }

    @Override
    public void permissionFail(int code) {
        // On denial none of that setup runs, so this class never starts location updates or
        // FMAgent for the session.
        if (code == REQUEST_CODE) {
        }
    }

    /**
     * Asks for location, phone state and storage permissions in one batch under REQUEST_CODE; the
     * overrides permissionSuccess and permissionFail handle the answer by filtering on that code.
     */
    private void inidMainInfo() {
        requestPermissionInfo(REQUEST_CODE, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private void initFragment(Bundle savedInstanceState) {
        // Always true in practice, since onCreate restarts the activity whenever saved state is
        // present.
        if (savedInstanceState == null) {
            auditFailureFragment = new AuditFailureFragment();
            refuseHomeFragment = new RefuseHomeFragment();
            auditStatusFragment = new AuditStatusFragment();
            repaymentBillFragment = new RepaymentBillFragment();
            loanStatusFragment = new LoanStatusFragment();
            withdrawCashFragment = new WithdrawCashFragment();

            mainHomeFragment = new MainHomeFragment();
            mainTwoFragment = new MainTwoFragment();
            mainThreeFragment = new MainThreeFragment();
            phoneTestReportFragment = new PhoneTestReportFragment();

            // Only the home page is attached at start; the others are added when first shown. Each
            // page is tagged with its class name, the key replaceFragment and selectFragment later
            // look it up by.
            fragmentManager.beginTransaction().add(R.id.fm_linearyout, mainHomeFragment, mainHomeFragment.getClass().getName()).commitAllowingStateLoss();

            fragments.add(mainHomeFragment);
            fragments.add(mainTwoFragment);
            fragments.add(mainThreeFragment);
            currentFragment = mainHomeFragment;
        }

    }

    /**
     * Puts fragment into slot index and makes it the visible page, updating currentIndex and
     * currentFragment. Unlike selectFragment it hides the page being replaced in that slot, not
     * the page at currentIndex, so a caller moving between slots must hide the old visible page
     * itself, as reFreshMainUI does for tab two.
     */
    public void replaceFragment(int index, Fragment fragment) {
        // hide the fragment currently held in the slot being replaced
        fragmentManager.beginTransaction().hide(fragments.get(index)).commitAllowingStateLoss();
        fragments.set(index, fragment);
        currentIndex = index;
        // The class-name lookup means an instance of the same class already held by the manager is
        // shown instead of the argument, while the list keeps the argument.
        Fragment beforeFragment = fragmentManager.findFragmentByTag(fragments.get(currentIndex).getClass().getName());
        if (beforeFragment == null) {
            beforeFragment = fragments.get(currentIndex);
        }
        currentFragment = beforeFragment;
        // Added on first use, otherwise just shown again; each step commits its own transaction
        // with state loss allowed, so it also runs after onSaveInstanceState.
        if (!beforeFragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.fm_linearyout, beforeFragment, beforeFragment.getClass().getName()).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().show(beforeFragment).commitAllowingStateLoss();
        }
        LogUtil.e("current_show==" + currentFragment.getClass().getName(), getClass());
    }


    /**
     * The slot is swapped and its previous occupant is hidden. If the slot is the current one,
     * the new fragment is shown at once; otherwise it is added once selectFragment or
     * replaceFragment picks this slot.
     */
    public void setFragment(int index, Fragment fragment) {
        // When the slot is on screen the full replace path runs, so the new page appears at once.
        if (index == currentIndex) {
            replaceFragment(index, fragment);
            return;
        }
        Fragment oldFragment = fragments.get(index);
        if (oldFragment.isAdded()) {
            fragmentManager.beginTransaction().hide(oldFragment).commitAllowingStateLoss();
        }
        fragments.set(index, fragment);
        fragmentManager.beginTransaction().add(R.id.fm_linearyout, fragment, fragment.getClass().getName());
    }

    /**
     * Switches the visible page to slot index: hides whatever sits in the slot at currentIndex,
     * then shows the target found by its class-name tag, or adds it if never attached. Selecting
     * the current slot hides and re-shows the same page.
     */
    private void selectFragment(int index) {
        fragmentManager.beginTransaction().hide(fragments.get(currentIndex)).commitAllowingStateLoss();
        currentIndex = index;
        Fragment beforeFragment = fragmentManager.findFragmentByTag(fragments.get(currentIndex).getClass().getName());
        if (beforeFragment == null) {
            beforeFragment = fragments.get(currentIndex);
        }
        currentFragment = beforeFragment;
        if (!beforeFragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.fm_linearyout, beforeFragment, beforeFragment.getClass().getName()).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().show(beforeFragment).commitAllowingStateLoss();
        }
        LogUtil.e("current_show==" + currentFragment.getClass().getName(), getClass());
    }

    /**
     * Jumps to tab one and updates the bar; onNewIntent calls it for the REQUEST_GO_ONE extra.
     */
    public void setCurrentFragmentShow() {
        selectFragment(BOTTOM_ONE);
        setBottomEnable(BOTTOM_ONE);
    }


    @OnClick({R.id.ll_bottom_index, R.id.ll_bottom_more, R.id.ll_bottom_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom_index:
                selectFragment(BOTTOM_ONE);
                setBottomEnable(BOTTOM_ONE);
                break;
            // Tabs two and three also call reFreshMainUI after switching; because the chosen tab
            // is then visible, the refresh swaps slot one behind it and keeps that tab on screen,
            // except for tab two when the status is 1, 3 or 5 and the current intent carries
            // SHOW_ONE.
            case R.id.ll_bottom_my:
                selectFragment(BOTTOM_TWO);
                setBottomEnable(BOTTOM_TWO);
                reFreshMainUI();
                break;
            case R.id.ll_bottom_more:
                selectFragment(BOTTOM_THREE);
                setBottomEnable(BOTTOM_THREE);
                reFreshMainUI();
                break;
            default:
                break;
        }
    }

    /**
     * The chosen tab's container is disabled, so it stops receiving clicks while the other two
     * stay clickable; the icon and label views follow the opposite pattern, with only the chosen
     * tab's enabled. Other indexes change nothing.
     */
    public void setBottomEnable(int index) {
        switch (index) {
            case BOTTOM_ONE:
                llBottomIndex.setEnabled(false);
                llBottomMy.setEnabled(true);
                llBottomMore.setEnabled(true);
                tvImgIndex.setEnabled(true);
                tvIndex.setEnabled(true);
                tvImgMy.setEnabled(false);
                tvMy.setEnabled(false);
                tvImgMore.setEnabled(false);
                tvMore.setEnabled(false);
                break;
            case BOTTOM_TWO:
                llBottomIndex.setEnabled(true);
                llBottomMy.setEnabled(false);
                llBottomMore.setEnabled(true);
                tvImgIndex.setEnabled(false);
                tvIndex.setEnabled(false);
                tvImgMy.setEnabled(true);
                tvMy.setEnabled(true);
                tvImgMore.setEnabled(false);
                tvMore.setEnabled(false);
                break;
            case BOTTOM_THREE:
                llBottomIndex.setEnabled(true);
                llBottomMy.setEnabled(true);
                llBottomMore.setEnabled(false);
                tvImgIndex.setEnabled(false);
                tvIndex.setEnabled(false);
                tvImgMy.setEnabled(false);
                tvMy.setEnabled(false);
                tvImgMore.setEnabled(true);
                tvMore.setEnabled(true);
                break;
            default:
                break;
        }
    }

    // 双击返回键退出app的标记
    private boolean isExit = false;

    @Override
    protected void onResume() {
        // initMPush on the application runs on every resume; MobclickAgent.onResume pairs with
        // MobclickAgent.onPause in onPause.
        super.onResume();
        ((HApplication) getApplication()).initMPush();
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exitByDoubleClick; super.onKeyDown is never called and false is
        // returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByDoubleClick();
        }
        return false;
    }

    private void exitByDoubleClick() {
        // The first press arms isExit and shows a hint, and a Timer thread clears the flag after
        // 2000 ms and cancels itself. A second press inside that window finishes and ends the
        // process: presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show
        // the hint twice.
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, getString(R.string.click_aglin_exit), Toast.LENGTH_SHORT).show();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    isExit = false;
                    timer.cancel();
                }
            }, 2000L);
        } else {
            finish();
            System.exit(0);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent() calls, such as the SHOW_ONE check in reFreshMainUI, see this
        // intent's extras.
        setIntent(intent);
        LogUtil.e("onNewIntent",getClass());
        // Extras are checked in priority order: REQUEST_GO_ONE jumps to tab one, EXIT_APP resets
        // tab two and slot one, and anything else refreshes the status only when a token is
        // stored.
        if (intent.getStringExtra(REQUEST_GO_ONE) != null) {
            setCurrentFragmentShow();
        } else if (intent.getStringExtra(MainActivity.EXIT_APP) != null) {
            // If tab two is on screen its index is restored, so the following setFragment swaps
            // slot one behind it instead of showing the home page over it.
            if (mainTwoFragment != null && mainTwoFragment.isAdded()) {
                if (mainTwoFragment.isVisible()) {
                    currentIndex = BOTTOM_TWO;
                    setBottomEnable(BOTTOM_TWO);
                }
                mainTwoFragment.resetUI();
            }
            setFragment(BOTTOM_ONE, mainHomeFragment);
            // TO_LOGIN_APP is only read together with EXIT_APP and then opens
            // RegisteredPhoneActivity on top.
            if (intent.getStringExtra(MainActivity.TO_LOGIN_APP) != null) {
                startActivity(new Intent(mActivity, RegisteredPhoneActivity.class));
            }
        } else {
            passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
            // An empty stored token skips the status refresh; getToken() must return a non-null
            // string here.
            if (!passWordBean.getToken().isEmpty()) {
                reFreshMainUI();
            }
        }
        // Counts are fetched again after every new intent, whichever branch ran.
        getNewsMsgs();
    }

    /**
     * Fetches the user record via ApplicationStateManager.isAuthorized and routes slot one by
     * userStat parsed as an int. Each status branch follows one pattern: if tab two is visible it
     * is refreshed and slot one is swapped behind it; if tab three is visible it is reselected;
     * otherwise slot one shows or is replaced with the status page and the bar moves to tab one.
     */
    public void reFreshMainUI() {
        ApplicationStateManager.isAuthorized(this, MainActivity.class, new ICertificationListener() {

            @Override
            public void onSuccess(UserBean bean) {
                // Reset first so the calls below act on slot one by default; branches that keep
                // tab two or three overwrite it before their page calls.
                currentIndex = BOTTOM_ONE;
                switch (Integer.parseInt(bean.getBody().getUserStat())) {
                    // Statuses 0 and 8 put the home page in slot one.
                    case 0:
                    case 8:
                        // With currentIndex at BOTTOM_TWO, setFragment takes its off-screen path
                        // and swaps slot one without showing it.
                        if (mainTwoFragment.isAdded() && !mainTwoFragment.isHidden()) {
                            mainTwoFragment.onRefresh();
                            currentIndex = BOTTOM_TWO;
                            setFragment(BOTTOM_ONE, mainHomeFragment);
                        } else if (mainThreeFragment.isAdded() && !mainThreeFragment.isHidden()) {
                            currentIndex = BOTTOM_THREE;
                            selectFragment(currentIndex);
                        } else {
                            if (mainHomeFragment.isAdded() && !mainHomeFragment.isHidden()) {
                                // Already showing: since currentIndex is BOTTOM_ONE,
                                // selectFragment hides and re-shows the same page.
                                selectFragment(BOTTOM_ONE);
                            } else {
                                replaceFragment(BOTTOM_ONE, mainHomeFragment);
                            }
                            setBottomEnable(BOTTOM_ONE);
                        }
                        break;
                    case 1:
                    case 3:
                    case 5:
                        // 1 and 3 (in audit) use the audit pages, 5 (audit passed) the progress page
                        Fragment statusFragment = "5".equals(bean.getBody().getUserStat()) ? loanStatusFragment : auditStatusFragment;
                        if (mainTwoFragment.isAdded() && !mainTwoFragment.isHidden()) {
                            // SHOW_ONE on the activity's current intent decides whether tab two
                            // stays on screen (absent) or gives way to the status page in slot one
                            // (present).
                            if (getIntent().getStringExtra(SHOW_ONE) == null) {
                                mainTwoFragment.onRefresh();
                                currentIndex = BOTTOM_TWO;
                                setFragment(BOTTOM_ONE, statusFragment);
                                LogUtil.e("mainTwoFragment-onRefresh", getClass());
                            } else {
                                // tab two leaves the screen for slot one
                                fragmentManager.beginTransaction().hide(mainTwoFragment).commitAllowingStateLoss();
                                // The hide above is needed because the calls here hide only slot
                                // one's page, which would otherwise leave tab two visible.
                                if (statusFragment.isAdded() && !statusFragment.isHidden()) {
                                    selectFragment(BOTTOM_ONE);
                                } else {
                                    replaceFragment(BOTTOM_ONE, statusFragment);
                                }
                                setBottomEnable(BOTTOM_ONE);
                            }
                        } else if (mainThreeFragment.isAdded() && !mainThreeFragment.isHidden()) {
                            currentIndex = BOTTOM_THREE;
                            selectFragment(currentIndex);
                        } else {
                            LogUtil.e("replaceFragment-ReviewStatusFragment", getClass());
                            if (statusFragment.isAdded() && !statusFragment.isHidden()) {
                                selectFragment(BOTTOM_ONE);
                            } else {
                                replaceFragment(BOTTOM_ONE, statusFragment);
                            }
                            setBottomEnable(BOTTOM_ONE);
                        }
                        break;
                    case 2:
                        // Status 2: when checkTimeCompare returns true for the server's current
                        // time and reject time, slot one gets the audit failure page; otherwise it
                        // gets the home page.
                        if (DateToolsUtil.checkTimeCompare(bean.getBody().getCurrentTime(), bean.getBody().getRejectTime())) {
                            if (mainTwoFragment.isAdded() && !mainTwoFragment.isHidden()) {
                                mainTwoFragment.onRefresh();
                                currentIndex = BOTTOM_TWO;
                                setFragment(BOTTOM_ONE, auditFailureFragment);
                                // Runs after the swap so tab two stays selected; with currentIndex
                                // at BOTTOM_TWO it hides and re-shows mainTwoFragment.
                                selectFragment(BOTTOM_TWO);
                            } else if (mainThreeFragment.isAdded() && !mainThreeFragment.isHidden()) {
                                currentIndex = BOTTOM_THREE;
                                selectFragment(currentIndex);
                            } else {
                                if (auditFailureFragment.isAdded() && !auditFailureFragment.isHidden()) {
                                    selectFragment(BOTTOM_ONE);
                                } else {
                                    replaceFragment(BOTTOM_ONE, auditFailureFragment);
                                }
                                setBottomEnable(BOTTOM_ONE);
                            }
                        } else {
                            if (mainTwoFragment.isAdded() && !mainTwoFragment.isHidden()) {
                                mainTwoFragment.onRefresh();
                                currentIndex = BOTTOM_TWO;
                                setFragment(BOTTOM_ONE, mainHomeFragment);
                            } else if (mainThreeFragment.isAdded() && !mainThreeFragment.isHidden()) {
                                currentIndex = BOTTOM_THREE;
                                selectFragment(currentIndex);
                            } else {
                                if (mainHomeFragment.isAdded() && !mainHomeFragment.isHidden()) {
                                    selectFragment(BOTTOM_ONE);
                                } else {
                                    replaceFragment(BOTTOM_ONE, mainHomeFragment);
                                }
                                setBottomEnable(BOTTOM_ONE);
                            }
                        }
                        break;
                    // Status 4 uses the repayment bill page; one already visible is refreshed with
                    // onRefreshUI before it is reselected.
                    case 4:
                        if (mainTwoFragment.isAdded() && !mainTwoFragment.isHidden()) {
                            mainTwoFragment.onRefresh();
                            currentIndex = BOTTOM_TWO;
                            setFragment(BOTTOM_ONE, repaymentBillFragment);
                            selectFragment(BOTTOM_TWO);
                        } else if (mainThreeFragment.isAdded() && !mainThreeFragment.isHidden()) {
                            currentIndex = BOTTOM_THREE;
                            selectFragment(currentIndex);
                        } else {
                            if (repaymentBillFragment.isAdded() && !repaymentBillFragment.isHidden()) {
                                repaymentBillFragment.onRefreshUI();
                                selectFragment(BOTTOM_ONE);
                            } else {
                                replaceFragment(BOTTOM_ONE, repaymentBillFragment);
                            }
                            setBottomEnable(BOTTOM_ONE);
                        }
                        break;
                    // Statuses 6 and 7 use the withdrawal page, reloading its data with initData
                    // when it is already visible.
                    case 6:
                    case 7:
                        if (mainTwoFragment.isAdded() && !mainTwoFragment.isHidden()) {
                            mainTwoFragment.onRefresh();
                            currentIndex = BOTTOM_TWO;
                            setFragment(BOTTOM_ONE, withdrawCashFragment);
                            selectFragment(BOTTOM_TWO);
                        } else if (mainThreeFragment.isAdded() && !mainThreeFragment.isHidden()) {
                            currentIndex = BOTTOM_THREE;
                            selectFragment(currentIndex);
                        } else {
                            if (withdrawCashFragment.isAdded() && !withdrawCashFragment.isHidden()) {
                                withdrawCashFragment.initData();
                                selectFragment(BOTTOM_ONE);
                            } else {
                                replaceFragment(BOTTOM_ONE, withdrawCashFragment);
                            }
                            setBottomEnable(BOTTOM_ONE);
                        }
                        break;
                    // Any other status leaves every page as it is.
                    default:
                        break;

                }
            }

            @Override
            public void onError() {
                hideLoading();
                if (mainTwoFragment != null && mainTwoFragment.isAdded()) {
                    if (mainTwoFragment.isVisible()) {
                        currentIndex = BOTTOM_TWO;
                        setBottomEnable(BOTTOM_TWO);
                    }
                    mainTwoFragment.resetUI();
                }
                setFragment(BOTTOM_ONE, mainHomeFragment);
            }
        });
    }

    /**
     * Replaces slot one with the home page and marks tab one in the bar.
     */
    public void setMainOneFragment() {
        replaceFragment(BOTTOM_ONE, mainHomeFragment);
        setBottomEnable(BOTTOM_ONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only logs before the default saving; onCreate discards any restored state by restarting
        // the activity.
        LogUtil.e("onSaveInstanceState", getClass());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every slot page receives the result, not just the visible one, including pages never
        // added.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to all three slot pages in the same way.
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * Extra keys read in onNewIntent and reFreshMainUI; only whether an extra is non-null matters,
     * never its value.
     */
    public static String REQUEST_GO_ONE = "go_one";
    public static String EXIT_APP = "exit_app";
    public static String SHOW_ONE = "show_one";
    public static String TO_LOGIN_APP = "login_app";
    /**
     * Created in initLocation and null until that runs, which is why onPause and onDestroy check
     * for null.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationListener监听定位监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A zero error code takes the success path; any other code is only logged.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // 定位方式
                    int locationType = amapLocation.getLocationType();
                    // 获取纬度
                    double latitude = amapLocation.getLatitude();
                    // 获取经度
                    double longitude = amapLocation.getLongitude();
                    LogUtil.e("Amap==经度：" + "纬度" + "longtude:" + longitude + "latitude:" + latitude, getClass());
                    MyLocationBean bean = new MyLocationBean();
                    // Coordinates go both to the stored MyLocationBean and to OkhttpUtil's static
                    // fields as decimal strings built by concatenation, e.g. 30.5 becomes "30.5".
                    bean = MySharedData.getAllDate(mActivity, bean);
                    bean.setLatitude(latitude + "");
                    bean.setLongtude(longitude + "");
                    OkhttpUtil.latitude = latitude + "";
                    OkhttpUtil.longtude = longitude + "";
                    MySharedData.putAllDate(mActivity, bean);
                    // Updates stop after the first successful fix, even though
                    // setOnceLocation(false) asks for continuous positioning.
                    mLocationClient.stopLocation();
                } else {
                    // 记录错误信息，ErrCode是错误码，errInfo是错误信息
                    LogUtil.e("AmapErrorlocation Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo(), getClass());
                }
            }
        }
    };

    /**
     * Builds a client in battery-saving mode bound to mLocationListener and starts updates; only
     * permissionSuccess and the pre-23 branch of onCreate call it.
     */
    void initLocation() {
        // 初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // Hight_Accuracy为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 设置是否一次定位，此方法默认为false
        mLocationOption.setOnceLocation(false);
        // 开启定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is released with the activity.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop on pause, and onResume does not start them again.
        if (mLocationClient != null)
            mLocationClient.stopLocation();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    /**
     * Passes the phone details as arguments under the keys phoneId, phoneName and phoneMomory,
     * then shows the report page in slot one and moves the bar to tab one.
     */
    public void phoneCheckShow(String phoneId, String phoneName, String phoneMemory) {
        Bundle bundle = new Bundle();
        bundle.putString("phoneId", phoneId);
        bundle.putString("phoneName", phoneName);
        bundle.putString("phoneMomory", phoneMemory);
        phoneTestReportFragment.setArguments(bundle);
        replaceFragment(BOTTOM_ONE, phoneTestReportFragment);
        setBottomEnable(BOTTOM_ONE);
    }


}
