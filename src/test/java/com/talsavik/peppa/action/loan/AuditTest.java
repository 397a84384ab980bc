/*
 * Checks the audit screens after an application: the stage pages, the membership offer to a user
 * without VIP, approval, and the failure page for a rejected application. Each test sets the
 * server state first (user state, application, messages), opens the main screen and waits for the
 * fragment the app shows; pulling to refresh makes the app ask the server again and switch
 * fragments. The user object is the server's own record, so changes the server makes during a
 * request, such as userStat or rejectTime, are checked straight on it.
 */
package com.talsavik.peppa.action.loan;

import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.CommonWebActivity;
import com.talsavik.peppa.action.activity.other.MyMemberBuyActivity;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.fragment.AuditFailureFragment;
import com.talsavik.peppa.action.fragment.AuditStatusFragment;
import com.talsavik.peppa.action.fragment.AuditStatusShowFragment;
import com.talsavik.peppa.action.fragment.LoanStatusFragment;
import com.talsavik.peppa.action.fragment.WithdrawCashFragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import org.junit.Test;

import server.AppServer;
import server.Message;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The audit after the application: its stages, the membership offer, approval and rejection. */
public class AuditTest extends Loans {

    /**
     * A pull-down on the fragment's pull-to-refresh view, which makes the app reload its state
     * from the server.
     */
    static void pull(Fragment fragment) {
        ((PullToRefreshScrollView) view(fragment, R.id.pullRefresh)).pullDown();
    }

    /**
     * Collects "message:state" for each audit stage page that has a view, e.g. "资料审核:进行中"; pages
     * without a view yet are skipped.
     */
    List<String> stagePages() {
        List<String> names = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuditStatusShowFragment && f.getView() != null) {
                names.add(text(f, R.id.tv_state_message) + ":" + text(f, R.id.tv_state));
            }
        }
        return names;
    }

    @Test
    public void auditPassed_nonMemberOffered_memberApproved() throws Exception {
        user("1");
        applied("100024", "64G", 2000);
        Message.add(user, "notice", "审核中", "您的借款申请正在审核", "");
        main();
        AuditStatusFragment audit = shows(AuditStatusFragment.class);
        await(() -> stagePages().contains("资料审核:进行中"));
        await(() -> view(audit, R.id.tv_message).getVisibility() == android.view.View.VISIBLE);
        // Loading the audit state has already changed the user's state on the server from "1" to
        // "5".
        assertEquals("5", user.userStat);
        // The pager is on its second page, index 1.
        assertEquals(1, ((ViewPager) view(audit, R.id.vp_content)).getCurrentItem());

        // The refresh moves the main screen to the progress fragment; a user without VIP gets the
        // membership popup, and its confirm opens the membership purchase.
        pull(audit);
        LoanStatusFragment progress = shows(LoanStatusFragment.class);
        await(() -> popup() != null && popup().isShowing());
        assertEquals("请购买VIP会员卡，购买后100%放款",
                ((TextView) popup().getContentView().findViewById(R.id.tv_popup_message)).getText().toString());
        assertEquals("请购买VIP会员卡，购买后100%放款", text(progress, R.id.tv_status_time));
        tap(popup().getContentView().findViewById(R.id.tv_popup_confirm));
        assertEquals(MyMemberBuyActivity.class.getName(), nextStarted(main));

        // With VIP set, the first refresh moves the server state to "6" and the second shows the
        // withdrawal fragment.
        user.vip = true; // as after the membership purchase
        pull(progress);
        await(() -> "6".equals(user.userStat));
        pull(progress);
        shows(WithdrawCashFragment.class);
    }

    @Test
    public void lowValuePhone_rejected_failurePageUntilRejectTime() throws Exception {
        user("1");
        // A 900 amount gets this application rejected: the server sets the state to "2".
        applied("100021", "64G", 900);
        main();
        AuditStatusFragment audit = shows(AuditStatusFragment.class);
        await(() -> "2".equals(user.userStat));
        // the reject period: 30 days from now
        assertTrue(user.rejectTime.compareTo(java.time.LocalDateTime.now().plusDays(29).toString().replace('T', ' ')) > 0);
        pull(audit);
        AuditFailureFragment failure = shows(AuditFailureFragment.class);
        // The apply button on the failure page opens the web screen on JYTZ_URL.
        tap(view(failure, R.id.btn_apply));
        await(() -> next(main) != null);
        Intent web = next(main);
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ConstantsUrls.JYTZ_URL, web.getStringExtra("url"));
    }

    @Test
    public void stagePagesNameTheirOwnStage_beforeAnyStatus() throws Exception {
        user("1");
        // The audit state request fails with 503, so each page only knows its own stage name.
        server.on("loan/auditState", req -> AppServer.status(503, "服务器繁忙"));
        main();
        shows(AuditStatusFragment.class);
        // Three pages with three different names; the loan stage shows an empty state after the
        // colon.
        await(() -> stagePages().size() == 3);
        assertEquals(3, new java.util.HashSet<>(stagePages()).size());
        assertTrue(stagePages().contains("放款审核:"));
    }
}
