/*
 * Checks two routes for a user who cannot borrow right now. One goes from the audit status page to
 * a paged list of other lenders' products; the server records the pick, and the product opens in a
 * web page. The other goes from the home tab back into a new application. Each test sets up its
 * user and loan state before main(), so the first screen reflects it.
 */
package com.talsavik.peppa.action.loan;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.CommonWebActivity;
import com.talsavik.peppa.action.activity.LoanStoppingActivity;
import com.talsavik.peppa.action.bean.LoanStoppingListBean;
import com.talsavik.peppa.action.fragment.AuditStatusFragment;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;
import com.talsavik.peppa.action.fragment.MainHomeFragment;
import com.talsavik.peppa.action.fragment.PhoneTestReportFragment;

import android.content.Intent;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Other lenders' products from the audit page; the home tab and a new application after the reject period. */
public class RecommendedTest extends Loans {

    static ListView list(Fragment fragment) {
        return view(fragment, R.id.lv_listView);
    }

    /**
     * Reads the channel name from the adapter's data item rather than the row views, so rows not
     * yet laid out still count. It throws if the adapter holds another bean type.
     */
    static String name(ListView list, int row) {
        return ((LoanStoppingListBean.BodyBean.PagesBean.DataBean) list.getAdapter().getItem(row)).getChannelName();
    }

    @Test
    public void fromAuditPage_pagedProducts_pickRecordedAndOpened() throws Exception {
        user("1");
        applied("100024", "64G", 2000);
        main();
        AuditStatusFragment audit = shows(AuditStatusFragment.class);
        tap(view(audit, R.id.btn_commint));
        LoanStoppingActivity stopping = opened(main, LoanStoppingActivity.class);
        Fragment products = stopping.getSupportFragmentManager().getFragments().get(0);
        // The first page holds 10 products; pulling up loads another page, taking the count to 12.
        await(() -> list(products).getAdapter() != null && list(products).getAdapter().getCount() == 10);
        assertEquals("信用钱包", name(list(products), 0));
        assertEquals("已有9765人通过推荐产品成功借款", text(products, R.id.tv_tips_info));

        ((PullToRefreshScrollView) view(products, R.id.pullRefresh)).pullUp();
        await(() -> list(products).getAdapter().getCount() == 12);

        // Picking the first product opens it in the web screen with its name as the title. The
        // server records its channel id, 4, in loan.picks.
        list(products).performItemClick(list(products).getChildAt(0), 0, 0);
        Intent web = opened(stopping, CommonWebActivity.class).getIntent();
        assertEquals("信用钱包", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/web/loan/channel/4.html"));
        await(() -> Collections.singletonList("4").equals(user.data.get("loan.picks")));
    }

    @Test
    public void refusedAfterRejectPeriod_appliesAgainFromHome() throws Exception {
        user("2").rejectTime = "2026-01-01 00:00:00";
        main();
        MainHomeFragment home = shows(MainHomeFragment.class);
        await(() -> text(home, R.id.txt_phone_name).equals("iPhone 8"));
        // Continuing starts the phone test. The report screen's continue then leads to the user
        // info form, and the server resets userStat to 0.
        tap(view(home, R.id.btn_continue));
        run(5500);
        tap(view(shows(PhoneTestReportFragment.class), R.id.btn_continue));
        assertEquals(MyUserInfoActivity.class.getName(), nextStarted(main));
        assertEquals("0", user.userStat);
    }
}
