/*
 * Runs the My tab, wallet, withdrawal and deal-record screens against the test server from
 * ServerTest, for a logged-in user whose wallet record and bank cards are set before each test.
 * Money changes only through Wallet.record and Repay.newPlan on the server side. The screens are
 * then driven with click(), pull-to-refresh and popup list clicks, and their text is checked once
 * await() sees it arrive. Screens that get started are followed with opened() or started(), while
 * next() only reads which screen was asked for. The static helpers tab() and rows() find the
 * deal-record tabs by their "type" argument.
 */
package com.talsavik.peppa.action.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.activity.MyDealRecordActivity;
import com.talsavik.peppa.action.activity.MyDealRecordDetailsActivity;
import com.talsavik.peppa.action.activity.MyMoneyBagActivity;
import com.talsavik.peppa.action.activity.MyWithdrawActivity;
import com.talsavik.peppa.action.activity.MyWithdrawDetailsActivity;
import com.talsavik.peppa.action.activity.users.ShareIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.AppServer;
import server.Repay;
import server.Wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.AppServer.map;

/** My tab, wallet, withdrawal with its receipt, deal records. The user has a 120.00 invitation reward. */
public class WalletTest extends ServerTest {
    /**
     * The account each test acts for, set in user() before each test.
     */
    AppServer.User user;

    @Before
    public void user() throws Exception {
        // Logs in by phone number; the My tab later shows it masked as 138****5678.
        user = loggedIn("13812345678");
        // A type "1" record of 120 is the starting balance each test expects to see.
        Wallet.record(user, map("type", "1", "name", "邀请奖励", "amount", "120"));
        // the bank cards the loan area keeps
        List<Map<String, Object>> cards = new ArrayList<>();
        cards.add(map("bankcardId", "1", "bankName", "招商银行", "accountNo", "6225880012345678", "bankCode", "308",
                "bankLogo", "", "backgroundColour", "#e05050|#c03030"));
        cards.add(map("bankcardId", "2", "bankName", "工商银行", "accountNo", "6222020012344321", "bankCode", "102",
                "bankLogo", "", "backgroundColour", "#d04040|#b02020"));
        // Two cards kept under "loan.cards". The first, ending 5678, is preselected on the
        // withdraw screen, and the second ends 4321. Each backgroundColour holds two colours split
        // by "|".
        user.data.put("loan.cards", cards);
    }

    /** The main screen on the My tab, the permissions the app asks for granted. */
    MainActivity myTab(String balance) {
        // Granted before the activity is built, so its permission checks already pass when it is
        // created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_bottom_my);
        // The balance text carries a leading space, so callers pass values such as " 120.00".
        // Waiting for it also means the My tab's data has arrived.
        await(() -> text(main, R.id.tv_my_money_balance).equals(balance));
        return main;
    }

    <T extends Activity> T opened(Activity from, Class<T> type) {
        // Waits until the activity has started something, then hands over to started() for the
        // given type.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from, type);
    }

    String next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so two calls in a row report
        // two different starts. The class name lets tests check the target without building it.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static PopupWindow popup() {
        // The latest popup anywhere in the application. It can be one already dismissed, hence the
        // isShowing checks in callers.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void myTab_showsFiguresAndUploadsAvatar() throws Exception {
        // A 1000 loan in four parts. The My tab shows 1040.00 owed in all and 260.00 due, that is
        // 1040 / 4.
        Repay.newPlan(user, 1000, 4);
        MainActivity main = myTab(" 120.00");
        assertEquals("138****5678", text(main, R.id.tv_login_or_registered));
        run(600);
        assertEquals("1040.00", text(main, R.id.tv_qianqian));
        assertEquals("260.00", text(main, R.id.tv_yinghuan));

        // avatar from the gallery, cropped by the device's crop screen
        click(main, R.id.iv_userLogo);
        await(() -> popup() != null && popup().isShowing());
        ((ListView) popup().getContentView().findViewById(R.id.lv_popup_list)).performItemClick(null, 1, 1);
        ShadowActivity screen = shadowOf(main);
        // An 8×8 PNG written to the cache dir serves as the picked image.
        File png = new File(main.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the gallery request makes the app start a crop request next. That request's
        // EXTRA_OUTPUT Uri is where the app looks for the result.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the crop screen's output: the picture at the media entry's file
        shadowOf(main.getContentResolver()).registerInputStream(cropped, new FileInputStream(png));
        // The PNG bytes are given both as the Uri's stream and as a file at its DATA path. mkdirs
        // creates that path's folder before the copy.
        Cursor entry = main.getContentResolver().query(cropped, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        entry.moveToFirst();
        File file = new File(entry.getString(0));
        file.getParentFile().mkdirs();
        Files.copy(png.toPath(), file.toPath());
        // A RESULT_OK crop with no data intent leads to the upload and its success toast.
        screen.receiveResult(crop, Activity.RESULT_OK, null);
        await(() -> "头像上传成功".equals(toast()));
        // Fetching user.icon over HTTP and comparing bytes shows the server holds exactly the
        // uploaded PNG.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(user.icon).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(png.toPath()), served);
    }

    @Test
    public void wallet_showsBalanceRefreshesAndRoutesButtons() {
        MainActivity main = myTab(" 120.00");
        click(main, R.id.rl_my_money_balance);
        MyMoneyBagActivity bag = opened(main, MyMoneyBagActivity.class);
        await(() -> text(bag, R.id.tytv_moneybag_balance).equals("120.00"));

        // A type "6" record of -100 lowers the balance to 20.00, which appears only after the
        // pull-down refresh.
        Wallet.record(user, map("type", "6", "name", "零钱还款", "amount", "-100"));
        ((PullToRefreshBase<?>) bag.findViewById(R.id.pullRefresh)).pullDown();
        await(() -> text(bag, R.id.tytv_moneybag_balance).equals("20.00"));
        // below the lowest withdrawal: the hint and a way to invite instead of the withdraw screen
        click(bag, R.id.btn_moneybag_withdraw);
        await(() -> popup() != null && popup().isShowing());
        assertEquals("余额满30元即可提现，快去邀请好友赚取奖励吧",
                ((TextView) popup().getContentView().findViewById(R.id.tv_popup_message)).getText().toString());
        // Confirming the hint starts ShareIndexActivity, the same target as the invite button
        // below.
        popup().getContentView().findViewById(R.id.tv_popup_confirm).performClick();
        assertEquals(ShareIndexActivity.class.getName(), next(bag));

        click(bag, R.id.btn_moneybag_invite);
        assertEquals(ShareIndexActivity.class.getName(), next(bag));
    }

    @Test
    public void withdraw_toPickedCardShowsReceiptAndRefreshesWallet() {
        // Built directly rather than through the My tab. It stays underneath the withdrawal and
        // receipt, so its later refresh can be checked.
        MyMoneyBagActivity bag = Robolectric.buildActivity(MyMoneyBagActivity.class).setup().get();
        await(() -> text(bag, R.id.tytv_moneybag_balance).equals("120.00"));
        click(bag, R.id.btn_moneybag_withdraw);
        MyWithdrawActivity withdraw = opened(bag, MyWithdrawActivity.class);
        await(() -> text(withdraw, R.id.tv_withdraw_all_amount).equals("120.00"));
        // The first kept card is preselected and shown by its last four digits.
        assertEquals("尾号5678", text(withdraw, R.id.tv_bank_number));

        click(withdraw, R.id.rl_bank_card_bg);
        ((ListView) popup().getContentView().findViewById(R.id.lv_popup_list)).performItemClick(null, 1, 1);
        assertEquals("工商银行", text(withdraw, R.id.tv_bank_name));
        ((EditText) withdraw.findViewById(R.id.edt_amount_money)).setText("50");
        click(withdraw, R.id.btn_commint);
        MyWithdrawDetailsActivity receipt = opened(withdraw, MyWithdrawDetailsActivity.class);
        assertEquals("工商银行 (尾号4321)", text(receipt, R.id.tv_my_withdraw_account));
        assertEquals("¥50.00", text(receipt, R.id.tv_withdraw_money));
        // The receipt shows the 50.00 amount and a 2.00 service charge separately.
        assertEquals("¥2.00", text(receipt, R.id.tv_withdraw_service_money));
        click(receipt, R.id.btn_ok);
        // btn_ok finishes the receipt at once.
        assertTrue(receipt.isFinishing());

        // the wallet under the receipt is refreshed without a pull-down
        await(() -> text(bag, R.id.tytv_moneybag_balance).equals("70.00"));
        // 120.00 less the 50 withdrawn gives 70.00, and the total withdrawn so far becomes 50.00.
        assertEquals("50.00", text(bag, R.id.tytv_moneybag_withdraw_total));
    }

    @Test
    public void withdraw_amountAboveBalanceOrBelowLowestIsRefused() {
        MyWithdrawActivity withdraw = Robolectric.buildActivity(MyWithdrawActivity.class).setup().get();
        await(() -> text(withdraw, R.id.tv_withdraw_all_amount).equals("120.00"));
        EditText amount = withdraw.findViewById(R.id.edt_amount_money);
        View submit = withdraw.findViewById(R.id.btn_commint);
        amount.setText("150");
        // 150 exceeds the 120.00 balance, so submit is disabled and the error tip shows.
        assertFalse(submit.isEnabled());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.tv_withdraw_tips_error).getVisibility());
        amount.setText("20");
        // 20 is under the lowest amount of 30, so submit stays disabled but the tip stays hidden.
        // The tip is only for amounts above the balance.
        assertFalse(submit.isEnabled());
        assertEquals(View.GONE, withdraw.findViewById(R.id.tv_withdraw_tips_error).getVisibility());
        amount.setText("30");
        // 30 is accepted, so the lowest amount is inclusive.
        assertTrue(submit.isEnabled());
    }

    @Test
    public void dealRecords_tabsPageAndOpenDetail() {
        // Eleven new records: ten type "4" repayments of -10 and one type "3" withdrawal of -50
        // with a 2.00 charge.
        for (int i = 0; i < 10; i++) {
            Wallet.record(user, map("type", "4", "name", "还款第" + (i + 1) + "期", "amount", "-10"));
        }
        Wallet.record(user, map("type", "3", "name", "提现", "amount", "-50", "bankName", "招商银行", "charge", "2.00"));
        // The test expects 70.00, which is 120 less the withdrawal alone; the type "4" records
        // leave the balance unchanged.
        MainActivity main = myTab(" 70.00");
        click(main, R.id.rl_my_deal_record);
        MyDealRecordActivity records = opened(main, MyDealRecordActivity.class);
        // Tab 1 holds only the withdrawal and tab 2 ten rows. Pages hold 10 rows, so tab 0 first
        // shows 10 of its 12 records, the reward included.
        await(() -> rows(records, 0) == 10 && rows(records, 1) == 1 && rows(records, 2) == 10);
        // read_over stays hidden on tab 0 while a page is left; pulling up loads the last two
        // rows.
        assertEquals(View.GONE, tab(records, 0).findViewById(R.id.lly_read_over).getVisibility());
        ((PullToRefreshBase<?>) tab(records, 0).findViewById(R.id.pullRefresh)).pullUp();
        await(() -> rows(records, 0) == 12);
        // Tab 1's single row is its whole list, so its read_over is shown.
        assertEquals(View.VISIBLE, tab(records, 1).findViewById(R.id.lly_read_over).getVisibility());

        ListView all = tab(records, 0).findViewById(R.id.lv_listView);
        // Row 0 of the all-records tab is the withdrawal. Its detail therefore shows -50.00,
        // expense, success and the 2.00 charge.
        all.performItemClick(null, 0, 0);
        MyDealRecordDetailsActivity detail = started(records, MyDealRecordDetailsActivity.class);
        await(() -> text(detail, R.id.tv_deal_amunt).equals("-50.00"));
        assertEquals("支出", text(detail, R.id.tv_deal_repayment));
        assertEquals("提现成功", text(detail, R.id.tv_deal_state));
        assertEquals("2.00元", text(detail, R.id.tv_deal_serive_money));
    }

    /**
     * Returns the view of the fragment whose "type" argument matches, skipping fragments without a
     * view yet; null if none matches.
     */
    static View tab(MyDealRecordActivity records, int type) {
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("type") == type && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    static int rows(MyDealRecordActivity records, int type) {
        View tab = tab(records, type);
        ListView list = tab == null ? null : tab.findViewById(R.id.lv_listView);
        // Counts 0 while the tab, list or adapter is missing, so await() can poll before the page
        // loads.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }
}
