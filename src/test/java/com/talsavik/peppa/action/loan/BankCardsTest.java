/*
 * Covers the bank card screens: the empty list, binding a card by the four-factor or three-factor
 * form, the supported banks list, the bind agreement and the receivables card. A card is saved
 * only after the SMS code dialog is filled with the code the server sent, through enterCode. What
 * was saved is checked on the server's user data under "loan.cards" and on the screens that read
 * it back.
 */
package com.talsavik.peppa.action.loan;

import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.index.AddBankActivity;
import com.talsavik.peppa.action.activity.index.BankCardSupportActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.activity.users.MyBankCardActivity;
import com.talsavik.peppa.action.activity.users.NoBindBankCardActivity;
import com.talsavik.peppa.action.activity.users.ReceivablesBankCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My bank cards, adding a card (four- and three-factor), supported banks, the receivables card. */
public class BankCardsTest extends Loans {

    /**
     * The plain list inside the pull-to-refresh view, where the card rows live.
     */
    static ListView cards(MyBankCardActivity screen) {
        return ((PullToRefreshListView) screen.findViewById(R.id.lv_listView)).getRefreshableView();
    }

    @Test
    public void noCardYet_fourFactorBind_listsTheCardWithItsHolder() throws Exception {
        user("0");
        main();
        MyBankCardActivity empty = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        // With no card bound, the card list starts the screen for having none.
        NoBindBankCardActivity none = opened(empty, NoBindBankCardActivity.class);
        tap(none, R.id.lly_go_bindcard);
        // no real name known yet: the four-factor form
        AddBankActivity add = opened(none, AddBankActivity.class);
        assertTrue(add.findViewById(R.id.rly_userid_card).isShown());
        type(add, R.id.edt_name, "张三");
        type(add, R.id.edt_idcard_number, "110101199001011234");
        type(add, R.id.edt_card_number, "6217000012345678");
        // The card number is grouped by fours as typed: "6217000012345678" shows as "6217 0000
        // 1234 5678".
        assertEquals("6217 0000 1234 5678", text(add, R.id.edt_card_number));
        assertTrue(add.findViewById(R.id.btn_save).isEnabled());
        // the name edited last decides the save button too
        type(add, R.id.edt_name, "");
        // Clearing the name disables saving again, and typing it back enables it.
        assertFalse(add.findViewById(R.id.btn_save).isEnabled());
        type(add, R.id.edt_name, "张三");
        assertTrue(add.findViewById(R.id.btn_save).isEnabled());
        tap(add, R.id.btn_save);
        // Saving asks for the SMS code first; enterCode types the server's latest code and
        // confirms.
        enterCode();

        // After the bind the app opens the card list, which shows one card once loaded.
        MyBankCardActivity mine = opened(add, MyBankCardActivity.class);
        await(() -> cards(mine).getAdapter() != null && cards(mine).getCount() == 1);
        assertEquals("-----  最多可绑五张  -----", text(mine, R.id.tv_bindcard_number_tip));
        // The server recorded the bank name itself; the form never asks for it.
        List<?> kept = (List<?>) user.data.get("loan.cards");
        assertEquals("建设银行", ((Map<?, ?>) kept.get(0)).get("bankName"));

        // the receivables card names the holder typed in the form
        ReceivablesBankCardActivity receivables = Robolectric.buildActivity(ReceivablesBankCardActivity.class).setup().get();
        // The receivables screen loads in the background; it shows the name typed in the form as
        // the holder.
        await(() -> text(receivables, R.id.tv_bankCard_userName).equals("张三"));
    }

    @Test
    public void knownName_threeFactorBind_supportedBanksAgreementReceivables() throws Exception {
        // A known real name on the server turns the form into the three-factor one.
        user("0").userName = "张三";
        card("7001", "招商银行", "6225880012345678");
        main();
        MyBankCardActivity mine = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        // The first laid-out row carries the add-card item, which opens the form.
        await(() -> cards(mine).getAdapter() != null && cards(mine).getChildCount() == 1);
        tap(cards(mine).getChildAt(0).findViewById(R.id.rly_add_card_item));
        AddBankActivity add = opened(mine, AddBankActivity.class);
        // the holder's name is locked, the ID row hidden: the card number alone enables saving
        assertFalse(add.findViewById(R.id.rly_userid_card).isShown());
        assertEquals("张三", text(add, R.id.edt_name));
        assertFalse(add.findViewById(R.id.edt_name).isEnabled());
        type(add, R.id.edt_card_number, "6222020012344321");
        // With the name locked, the card number alone enables saving.
        assertTrue(add.findViewById(R.id.btn_save).isEnabled());

        tap(add, R.id.iv_problem);
        BankCardSupportActivity banks = opened(add, BankCardSupportActivity.class);
        // The supported banks grid is filled from the server with five banks.
        await(() -> ((GridView) banks.findViewById(R.id.gv_content)).getCount() == 5);
        tap(add, R.id.tv_agreement);
        // The agreement opens on the server's web address plus the bind agreement page.
        assertEquals(server.webUrl() + "agreement/bindCard.html",
                shadowOf(add).getNextStartedActivity().getStringExtra(MyWebViewActivity.WEB_URL));

        tap(add, R.id.btn_save);
        enterCode();
        // Saving returns to the card list and the server now keeps two cards.
        assertEquals(MyBankCardActivity.class.getName(), nextStarted(add));
        assertEquals(2, ((List<?>) user.data.get("loan.cards")).size());

        ReceivablesBankCardActivity receivables = Robolectric.buildActivity(ReceivablesBankCardActivity.class).setup().get();
        await(() -> text(receivables, R.id.tv_bankCard_name).equals("招商银行"));
        assertEquals("张三", text(receivables, R.id.tv_bankCard_userName));
        // The receivables card stays the one bound earlier; its number shows the first six and
        // last four digits: "6225880012345678" becomes "622588******5678".
        assertEquals("622588******5678", text(receivables, R.id.tv_bankCard_number));
    }
}
