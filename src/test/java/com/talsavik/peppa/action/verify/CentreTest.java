package com.talsavik.peppa.action.verify;

import android.view.View;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.ReceivableAddBankActivity;
import com.talsavik.peppa.action.activity.other.AuthingShowActivity;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;
import com.talsavik.peppa.action.activity.users.NoFaceAutActivity;
import com.talsavik.peppa.action.activity.users.NoInputInfoActivity;
import com.talsavik.peppa.action.activity.users.NoWorkInfoActivity;
import com.talsavik.peppa.action.activity.users.WorkInfoActivity;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.fragment.LoanStatusFragment;
import com.talsavik.peppa.action.fragment.MainTwoFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.tongdun.android.shell.FMAgent;
import utils.MySharedData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The verification centre: each row's state from the server, prerequisite pages, the apply submission. */
public class CentreTest extends Centre {

    @Test
    public void rows_showStatesAndOpenPrerequisitePages() {
        MyUserInfoActivity centre = centre();
        assertEquals("未完善", text(centre, R.id.tv_info_state));
        // work needs the personal info first
        NoInputInfoActivity noInfo = open(centre, R.id.rl_info_three, NoInputInfoActivity.class);
        assertEquals("工作信息", text(noInfo, R.id.tv_head_name));

        verified("idcard", "person");
        ((PullToRefreshBase<?>) centre.findViewById(R.id.pullRefresh)).pullDown();
        await(() -> text(centre, R.id.tv_info_state).equals("已完成"));
        // the ID card is part of the personal info: no row of its own that would stay 未完善
        assertEquals(View.GONE, centre.findViewById(R.id.rl_info_two).getVisibility());
        assertEquals("未完善", text(centre, R.id.tv_info_state_three));
        open(centre, R.id.rl_info_three, WorkInfoActivity.class);
        // contacts need the work info, face the contacts, the carrier check the face
        assertEquals("请先完成工作信息认证", text(open(centre, R.id.rl_info_four, NoWorkInfoActivity.class), R.id.tv_text));
        assertEquals("请先完成联系人认证", text(open(centre, R.id.rl_info_five, AuthingShowActivity.class), R.id.tv_text));
        NoFaceAutActivity noFace = open(centre, R.id.rl_info_six, NoFaceAutActivity.class);
        assertEquals("请先完成人脸识别", text(noFace, R.id.tv_text));
    }

    @Test
    public void apply_needsEveryPartThenGoesToAudit() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.ll_bottom_my);
        verified("idcard", "person", "work", "contact", "face");
        // the personal info was sent from this device
        ((java.util.Map<String, Object>) user.data.get("auth.person")).put("tdId", FMAgent.onEvent(RuntimeEnvironment.getApplication()));
        MyUserInfoActivity centre = centre();
        click(centre, R.id.btn_commint);
        await(() -> "请先完成全部认证".equals(toast()));
        assertEquals("0", user.userStat);

        verified("mobile");
        ((PullToRefreshBase<?>) centre.findViewById(R.id.pullRefresh)).pullDown();
        await(() -> text(centre, R.id.tv_info_state_six).equals("已完成"));
        assertTrue(centre.findViewById(R.id.btn_commint).isEnabled());
        // the receivables card row binds a card only (no membership payment)
        assertEquals("绑卡", text(open(centre, R.id.rl_info_nice, ReceivableAddBankActivity.class), R.id.btn_save));
        run(1100);
        org.robolectric.Shadows.shadowOf(centre).clearNextStartedActivities();
        click(centre, R.id.btn_commint);
        await(() -> "1".equals(user.userStat) && org.robolectric.Shadows.shadowOf(centre).peekNextStartedActivity() != null);
        android.content.Intent home = org.robolectric.Shadows.shadowOf(centre).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.hasExtra(MainActivity.SHOW_ONE));
        // back on the main screen, opened from the My tab (once the submission's own state check has
        // landed, and the audit has moved on): the status page in its place
        await(() -> "1".equals(MySharedData.getAllDate(centre, new UserBean.BodyBean()).getUserStat()));
        user.userStat = "5";
        main.newIntent(home);
        android.support.v4.app.FragmentManager tabs = main.get().getSupportFragmentManager();
        await(() -> tabs.findFragmentByTag(LoanStatusFragment.class.getName()) != null
                && tabs.findFragmentByTag(LoanStatusFragment.class.getName()).isVisible());
        assertTrue(tabs.findFragmentByTag(MainTwoFragment.class.getName()).isHidden());
        // submitted: the button is gone
        ((PullToRefreshBase<?>) centre.findViewById(R.id.pullRefresh)).pullDown();
        await(() -> centre.findViewById(R.id.btn_commint).getVisibility() == android.view.View.GONE);
    }
}
