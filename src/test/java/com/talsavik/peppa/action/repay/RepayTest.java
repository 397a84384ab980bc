/*
 * Drives the repayment screens for a loan of 3000 in 3 periods, created on the test server before
 * each test. The main screen lists the periods as a bill. A floating button over it opens a menu
 * that adds due dates to the phone calendar or starts early repayment, and each period row starts
 * a repayment or opens its agreement. Tests pay through the screens, then read the plan back from
 * Repay.plans to check what the server recorded. The main activity controller is kept in a field
 * so a later intent can be delivered to the same bill.
 */
package com.talsavik.peppa.action.repay;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.activity.index.AdvanceRepaymentConfigActivity;
import com.talsavik.peppa.action.activity.index.RepaymentActivity;
import com.talsavik.peppa.action.activity.index.RepaymentDetailActivity;
import com.talsavik.peppa.action.activity.index.RepaymentHistoryActivity;
import com.talsavik.peppa.action.activity.index.ShowPdfActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.activity.users.BorrrowRecordActivity;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.view.FloatView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.AppServer;
import server.Repay;
import utils.MySharedData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repayment jobs from a user whose loan of 3000 in 3 periods was just paid out to a card. */
public class RepayTest extends ServerTest {
    /**
     * The account logged in for each test; assertions read its data and plan back.
     */
    private AppServer.User user;
    /**
     * Set by bill(). historyOpensTheLoanDetail uses its own local activity instead.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void paidOut() throws Exception {
        user = loggedIn("13800138000");
        List<Map<String, Object>> cards = new ArrayList<>();
        // One bound card, id 501, whose account number ends in 5678, as the repayment screen
        // shows.
        cards.add(AppServer.map("bankcardId", "501", "bankName", "招商银行", "accountNo", "6214830012345678",
                "bankLogo", "", "backgroundColour", "#3366FF|#33CCFF", "bankCode", "CMB"));
        user.data.put("loan.cards", cards);
        Repay.newPlan(user, 3000, 3);
        MySharedData.sharedata_WriteBoolean(RuntimeEnvironment.getApplication(), ApplicationStateManager.INITTONDUN, true);
        // Overlay drawing is allowed so the FloatView can be added to the window manager that
        // floatMenu searches. The calendar and storage permissions cover the calendar reminder and
        // the PDF file.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The app's main screen showing the bill, once its periods are listed. */
    private MainActivity bill() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until at least one period row is laid out, then clears started activities so later
        // peeks see only what the test triggers.
        await(() -> periods(main.get()) != null && periods(main.get()).getChildCount() > 0);
        shadowOf(main.get()).clearNextStartedActivities();
        return main.get();
    }

    private static ListView periods(Activity activity) {
        return activity.findViewById(R.id.lv_content);
    }

    private static View row(Activity activity, int index) {
        return periods(activity).getChildAt(index);
    }

    private static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    /** The floating button over the bill, tapped: its dialog. */
    private static ShadowDialog floatMenu(Activity activity) {
        // Finds the FloatView among the views the shadow window manager holds and sends it a down
        // and an up at the same point, which counts as a tap. The menu is taken to be the latest
        // dialog shown.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(WindowManager.class));
        for (View view : windows.getViews()) {
            if (view instanceof FloatView) {
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            }
        }
        return shadowOf(ShadowDialog.getLatestDialog());
    }

    private RepaymentActivity repayFirstPeriod() {
        MainActivity bill = bill();
        // Only the first row's pay button is enabled, so period 1 is the one paid.
        row(bill, 0).findViewById(R.id.tv_pay).performClick();
        await(() -> shadowOf(bill).peekNextStartedActivity() != null);
        RepaymentActivity repay = started(bill, RepaymentActivity.class);
        // The amount field fills once the repayment details have loaded.
        await(() -> text(repay, R.id.tv_amountmoney).length() > 0);
        return repay;
    }

    /**
     * Each period is 1030.00: 1000 of principal from 3000 over 3, plus 30 of fees. Only the first
     * period is payable.
     */
    @Test
    public void billListsPeriodsAndAddsDueDatesToCalendar() throws Exception {
        MainActivity bill = bill();
        assertEquals("3000", text(bill, R.id.tv_money));
        assertEquals("还款中", text(bill, R.id.tv_state));
        assertEquals(3, periods(bill).getAdapter().getCount());
        View first = row(bill, 0), second = row(bill, 1);
        assertEquals("第1期", text(first, R.id.tv_stage));
        assertEquals("1030.00", text(first, R.id.tv_stage_money));
        assertEquals("待还款", text(first, R.id.tv_state));
        assertTrue(first.findViewById(R.id.tv_pay).isEnabled());
        assertFalse(second.findViewById(R.id.tv_pay).isEnabled());

        // A fake calendars cursor with one row, id 1, gives the app a calendar to insert into.
        RoboCursor phoneCalendar = new RoboCursor();
        phoneCalendar.setColumnNames(Collections.singletonList(CalendarContract.Calendars._ID));
        phoneCalendar.setResults(new Object[][]{{1L}});
        ShadowContentResolver calendar = shadowOf(bill.getContentResolver());
        calendar.setCursor(CalendarContract.Calendars.CONTENT_URI, phoneCalendar);
        floatMenu(bill).clickOn(R.id.igv_calendar);
        await(() -> "已添加还款提醒到日历".equals(toast()));
        // Only inserts into the events table count. Each description is the task id plus the
        // period number, so there are 3 and the first is taskId-1.
        List<String> events = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : calendar.getInsertStatements()) {
            if (insert.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                events.add(insert.getContentValues().getAsString(CalendarContract.Events.DESCRIPTION));
            }
        }
        assertEquals(3, events.size());
        assertEquals(user.taskId + "-1", events.get(0));

        // The third row's agreement opens a web page whose URL carries the task id, access token
        // and term. The fetched page lists period 3 with its due date from the plan.
        row(bill, 2).findViewById(R.id.tv_agreement).performClick();
        String page = shadowOf(bill).getNextStartedActivity().getStringExtra(MyWebViewActivity.WEB_URL);
        assertEquals(server.webUrl() + "agreement/phoneRecycle.html?taskId=" + user.taskId + "&accessToken="
                + user.token + "&term=android", page);
        try (java.util.Scanner html = new java.util.Scanner(new java.net.URL(page).openStream(), "UTF-8")) {
            assertTrue(html.useDelimiter("\\A").next().contains("第3期 " + Repay.plans(user).get(0).periods.get(2).due));
        }
    }

    /**
     * The repay screen splits the 1030.00 into 1000.00 of principal and 30.00 of fees, and names
     * the card by its last four digits.
     */
    @Test
    public void repayingOnePeriodMarksItPaid() {
        RepaymentActivity repay = repayFirstPeriod();
        assertEquals("1000.00", text(repay, R.id.tv_benjin_money));
        assertEquals("30.00", text(repay, R.id.tv_zonghe_money));
        assertEquals("1030.00", text(repay, R.id.tv_amountmoney));
        assertEquals("尾号5678", text(repay, R.id.tv_bank_number));

        click(repay, R.id.btn_commint);
        await(repay::isFinishing);
        // When the repay screen finishes, it starts main again with REQUEST_GO_ONE set to "1". The
        // server now has the full 1030 paid on period 1.
        Intent back = shadowOf(repay).getNextStartedActivity();
        assertEquals("1", back.getStringExtra(MainActivity.REQUEST_GO_ONE));
        assertEquals(1030.0, Repay.plans(user).get(0).periods.get(0).paid, 0.001);

        // Delivering that intent to the existing bill reloads it: period 1 reads as paid and
        // period 2 becomes payable.
        main.newIntent(back);
        await(() -> "已还款".equals(text(row(main.get(), 0), R.id.tv_state)));
        assertTrue(row(main.get(), 1).findViewById(R.id.tv_pay).isEnabled());
    }

    /**
     * The bounds are the period's 1030.00 above and 100.00 below. Both refusals show a toast and
     * leave period 1 unpaid.
     */
    @Test
    public void amountAbovePeriodOrBelowLowestIsRefused() {
        RepaymentActivity repay = repayFirstPeriod();
        ((android.widget.EditText) repay.findViewById(R.id.tv_amountmoney)).setText("2000");
        click(repay, R.id.btn_commint);
        assertEquals("还款金额不能大于1030.00元", toast());

        ((android.widget.EditText) repay.findViewById(R.id.tv_amountmoney)).setText("50");
        run(1100);
        click(repay, R.id.btn_commint);
        assertEquals("最低还款不能低于100.00元", toast());
        run(500);
        assertEquals(0, Repay.plans(user).get(0).periods.get(0).paid, 0.001);
    }

    /**
     * Early repayment starts from the floating menu. By default it shows one period: a minimum of
     * 1030.00 with 1000.00 of principal, against 3050.00 to settle everything.
     */
    @Test
    public void repayingAllAheadSettlesTheLoan() {
        MainActivity bill = bill();
        floatMenu(bill).clickOn(R.id.igv_repayment);
        await(() -> shadowOf(bill).peekNextStartedActivity() != null);
        AdvanceRepaymentConfigActivity ahead = started(bill, AdvanceRepaymentConfigActivity.class);
        await(() -> text(ahead, R.id.tv_all_repayment).length() > 0);
        assertEquals("1030.00", text(ahead, R.id.tv_mini_back_money));
        assertEquals("1000.00", text(ahead, R.id.tv_benjin_money));
        assertEquals("3050.00", text(ahead, R.id.tv_all_repayment));

        click(ahead, R.id.rl_quanbu);
        // Choosing "all" shows 3030.00 of principal plus a 20.00 settlement fee, summing to that
        // 3050.00. This is less than the 3090.00 of three full periods.
        assertEquals("3030.00", text(ahead, R.id.tv_benjin_money));
        assertEquals("20.00", text(ahead, R.id.tv_ettlement_money));
        click(ahead, R.id.btn_commint);
        await(ahead::isFinishing);
        // Paying everything makes the server record the plan as closed and change the user's
        // status.
        assertEquals("7B", Repay.plans(user).get(0).closed);
        assertEquals("8", user.userStat);
    }

    /**
     * From the My tab's borrowing record, the history lists the loan. Its detail shows 3 periods,
     * the third at 1030.00.
     */
    @Test
    public void historyOpensTheLoanDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_bottom_my);
        run(300);
        // Clearing after the tab switch leaves only the history screen to be found.
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.rl_borrowing_record);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        RepaymentHistoryActivity history = started(main, RepaymentHistoryActivity.class);
        ListView list = history.findViewById(R.id.lv_listView);
        await(() -> list.getChildCount() > 0);
        View loan = list.getChildAt(0);
        assertEquals("3000", text(loan, R.id.tv_money));
        assertEquals("还款中", text(loan, R.id.tv_state));

        list.performItemClick(loan, 0, 0);
        RepaymentDetailActivity detail = started(history, RepaymentDetailActivity.class);
        await(() -> periods(detail).getChildCount() > 0);
        assertEquals("期限3期", text(detail, R.id.tv_time));
        assertEquals("1030.00", text(row(detail, 2), R.id.tv_other_money));
    }

    /**
     * With a second account that has no plan, the history screen finishes at once and starts the
     * borrow record screen instead.
     */
    @Test
    public void noLoanOpensTheBorrowRecord() throws Exception {
        loggedIn("13800138001");
        RepaymentHistoryActivity history = Robolectric.buildActivity(RepaymentHistoryActivity.class).setup().get();
        await(history::isFinishing);
        started(history, BorrrowRecordActivity.class);
    }

    /**
     * The contract PDF is downloaded from the test server while a dialog shows. Once the dialog
     * closes, the file in external storage must begin with the PDF header and carry the plan's
     * task id, amount and period count.
     */
    @Test
    public void contractPdfIsDownloadedAndShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPdfActivity.class)
                .putExtra(ShowPdfActivity.TITLE_NAME, "借款合同")
                .putExtra(ShowPdfActivity.PDF_URL, server.webUrl() + "agreement/contract.pdf?taskId=" + user.taskId);
        ShowPdfActivity pdf = Robolectric.buildActivity(ShowPdfActivity.class, intent).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        File file = new File(Environment.getExternalStorageDirectory(), "jiehu_xieyi.pdf");
        // ISO-8859-1 maps each byte to one char, so the binary PDF bytes can be searched as text.
        String content = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
        assertTrue(content.startsWith("%PDF-"));
        assertTrue(content.contains(user.taskId + ": 3000.00 CNY in 3 periods"));
        assertEquals("借款合同", text(pdf, R.id.tv_head_name));
    }
}
