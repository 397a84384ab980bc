/*
 * Drives the membership purchase screens against the test server. The price screen needs a card
 * before it will pay. The card picker hands its choice back through an activity result, and a
 * card-binding form is reached from the picker when no card exists. Payment stays refused until
 * the user's PAYMENT_CONFIRMED flag is set in server data, and only then does the user become vip.
 * The binding tests share bindForMembership, which leaves the binding form open so each test can
 * fill it in differently.
 */
package com.talsavik.peppa.action.loan;

import android.app.Activity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.ReceivableAddBankActivity;
import com.talsavik.peppa.action.activity.other.BankCardSelectActivity;
import com.talsavik.peppa.action.activity.other.MyMemberBuyActivity;
import com.talsavik.peppa.action.activity.other.MyMemberDiscountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import server.Loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The membership: price, the card to pay with, the payment; binding a card for it. */
public class MembershipTest extends Loans {

    /**
     * The picker's cards sit inside a pull-to-refresh wrapper, so the plain ListView is its
     * refreshable view.
     */
    static ListView cards(Activity select) {
        return ((PullToRefreshListView) select.findViewById(R.id.lv_listView)).getRefreshableView();
    }

    /**
     * The discounted price of 199.00 shows against the original 399.00. Paying before any card is
     * chosen is refused with the add-card prompt.
     */
    @Test
    public void chosenCardPays_refusedUntilThePaymentIsMade() throws Exception {
        user("5");
        card("7001", "招商银行", "6225880012345678");
        main();
        MyMemberBuyActivity buy = Robolectric.buildActivity(MyMemberBuyActivity.class).setup().get();
        await(() -> text(buy, R.id.tv_xj_value).equals("价格：¥199.00"));
        assertEquals("¥399.00", text(buy, R.id.tv_yj_value));
        tap(buy, R.id.btn_play);
        assertEquals("请添加银行卡", toast());

        tap(buy, R.id.lly_add_bankcard);
        // The picker is built from the very intent the buy screen started for a result, so its
        // result can be routed back to that screen.
        ShadowActivity.IntentForResult pick = shadowOf(buy).getNextStartedActivityForResult();
        // Clearing the queue here keeps later checks of started screens from finding the picker
        // again.
        shadowOf(buy).clearNextStartedActivities();
        BankCardSelectActivity select = Robolectric.buildActivity(BankCardSelectActivity.class, pick.intent).setup().get();
        // Exactly one row is expected: the card added by card(...) before the app was launched.
        await(() -> cards(select).getAdapter() != null && cards(select).getChildCount() == 1);
        cards(select).performItemClick(cards(select).getChildAt(0), 0, 0);
        // Tapping the row finishes the picker with result code 70, which is handed to the buy
        // screen by hand. Its label then shows the bank and the last four digits, 5678 of
        // 6225880012345678.
        assertEquals(70, shadowOf(select).getResultCode());
        shadowOf(buy).receiveResult(pick.intent, 70, shadowOf(select).getResultIntent());
        assertEquals("招商银行 (尾号5678)", text(buy, R.id.tv_add_bankinfo));

        // a purchase: not paid until the payment service confirms it
        tap(buy, R.id.btn_play);
        // The first attempt is refused with the payment-incomplete toast, and vip stays false.
        await(() -> "支付未完成，请稍后重试".equals(toast()));
        assertFalse(user.vip);
        user.data.put(Loan.PAYMENT_CONFIRMED, true);
        tap(buy, R.id.btn_play);
        // With the flag set, the same tap opens the member page, which shows the phone number
        // masked in the middle.
        MyMemberDiscountActivity member = opened(buy, MyMemberDiscountActivity.class);
        assertTrue(user.vip);
        assertEquals("139****1111", text(member, R.id.tv_my_phoneNumber));
    }

    /** From the card choice with no card yet: bind one, the membership is paid with it at once. */
    ReceivableAddBankActivity bindForMembership() throws Exception {
        // The user's name is set so the form can be checked for prefilling it. With no card bound,
        // the picker shows its add-card row.
        user("5").userName = "李四";
        main();
        BankCardSelectActivity select = Robolectric.buildActivity(BankCardSelectActivity.class).setup().get();
        await(() -> select.findViewById(R.id.rly_add_card_item).isShown());
        tap(select, R.id.rly_add_card_item);
        ReceivableAddBankActivity add = opened(select, ReceivableAddBankActivity.class);
        // The service fee text, 1元, appearing tells that the form has loaded its data.
        await(() -> text(add, R.id.tv_server_money).equals("1元"));
        assertEquals("李四", text(add, R.id.edt_name));
        return add;
    }

    /**
     * Saving a card and entering the code pays for the membership with that card. Payment is still
     * unconfirmed, yet the new card's bankcardId is stored as loan.vipCard and the buy screen is
     * opened again.
     */
    @Test
    public void boundCardPaysTheMembership_unpaidLeadsBackToBuying() throws Exception {
        ReceivableAddBankActivity add = bindForMembership();
        type(add, R.id.edt_card_number, "6225880012345678");
        tap(add, R.id.btn_save);
        enterCode();
        await(() -> "支付未完成，请稍后重试".equals(toast()));
        List<?> cards = (List<?>) user.data.get("loan.cards");
        assertEquals(((Map<?, ?>) cards.get(0)).get("bankcardId"), user.data.get("loan.vipCard"));
        assertEquals(MyMemberBuyActivity.class.getName(), nextStarted(add));
    }

    @Test
    public void tooShortCardNumberOrEmptyName_refused() throws Exception {
        ReceivableAddBankActivity add = bindForMembership();
        // Four digits keep save disabled. Eleven digits enable it, but saving is refused with the
        // format error and nothing is stored under loan.pending.
        type(add, R.id.edt_card_number, "1234");
        assertFalse(add.findViewById(R.id.btn_save).isEnabled());
        type(add, R.id.edt_card_number, "62258800123");
        tap(add, R.id.btn_save);
        await(() -> "银行卡号格式错误".equals(toast()));
        assertEquals(null, user.data.get("loan.pending"));

        // An empty name disables save even with a full 16-digit number.
        type(add, R.id.edt_name, "");
        type(add, R.id.edt_card_number, "6225880012345678");
        assertFalse(add.findViewById(R.id.btn_save).isEnabled());
    }
}
