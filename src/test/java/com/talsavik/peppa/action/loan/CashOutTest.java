/*
 * Follows the approved loan from the withdrawal fragment to the repayment plan. One test picks a
 * bound card and pays out, then checks the plan, the receivables card and the inviter's reward in
 * the inviter's own wallet; the other shows that without a card the pick opens the add-card form
 * and nothing is paid out. Server state (user state, application, cards) is set before the main
 * screen opens, and checks read the server's records directly.
 */
package com.talsavik.peppa.action.loan;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MyMoneyBagActivity;
import com.talsavik.peppa.action.activity.index.AddBankActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.fragment.RepaymentBillFragment;
import com.talsavik.peppa.action.fragment.WithdrawCashFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.AppServer;
import server.Repay;
import server.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The approved loan (state 6): the cash goes to a card the user picks and becomes a repayment plan. */
public class CashOutTest extends Loans {

    @Test
    public void cashToPickedCard_becomesRepaymentPlan() throws Exception {
        user("6");
        // An inviter linked to the user, so the payout also has a reward to give.
        AppServer.User inviter = server.createUser("13900000001", "abc12345");
        user.inviterId = inviter.userId;
        applied("100024", "64G", 2000);
        card("7001", "招商银行", "6225880012345678");
        main();
        WithdrawCashFragment cash = shows(WithdrawCashFragment.class);
        // The amount is the 2000 of the application, shown with two decimals.
        await(() -> text(cash, R.id.tv_money).equals("2000.00"));
        assertEquals("租用期限 12 周", text(cash, R.id.tv_time));
        tap(view(cash, R.id.tv_agreement2));
        await(() -> next(main) != null);
        String lease = shadowOf(main).getNextStartedActivity().getStringExtra(MyWebViewActivity.WEB_URL);
        // The lease agreement URL carries the user's taskId as a query parameter.
        assertTrue(lease, lease.contains("?taskId=" + user.taskId + "&"));

        tap(view(cash, R.id.tv_withdraw_cash_bankcard_select));
        // The picked card is shown as bank name plus the last four digits of its number.
        pickInPopup(0);
        assertEquals("招商银行(5678)", text(cash, R.id.tv_withdraw_cash_bankcard));
        tap(view(cash, R.id.btn_commint));

        // Paying out moves the app to the repayment bill, the server state to "4", and splits the
        // 2000 into three periods.
        shows(RepaymentBillFragment.class);
        assertEquals("4", user.userStat);
        Repay.Plan plan = Repay.plans(user).get(0);
        assertEquals(2000, plan.amount, 0.001);
        assertEquals(3, plan.periods.size());
        assertEquals("7001", user.data.get("loan.receivable"));

        // the loan paid out earns the inviter the reward, in their wallet
        loggedIn(inviter);
        MyMoneyBagActivity bag = Robolectric.buildActivity(MyMoneyBagActivity.class).setup().get();
        await(() -> text(bag, R.id.tytv_moneybag_balance).equals("20.00"));
    }

    @Test
    public void noCard_pickOpensAddCardForResult() throws Exception {
        user("6");
        applied("100024", "64G", 2000);
        main();
        WithdrawCashFragment cash = shows(WithdrawCashFragment.class);
        tap(view(cash, R.id.tv_withdraw_cash_bankcard_select));
        // With no card bound, the pick starts the add-card form for a result instead of a list
        // popup.
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(AddBankActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // without a card nothing is paid out
        tap(view(cash, R.id.btn_commint));
        await(() -> "请选择收款银行卡~".equals(toast()));
        assertEquals("6", user.userStat);
    }
}
