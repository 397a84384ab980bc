package com.talsavik.peppa.action.wallet;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import server.AppServer;
import server.Wallet;

import static org.junit.Assert.assertEquals;
import static server.AppServer.map;

public class WalletTest extends ServerTest {
    AppServer.User user;

    @Before
    public void user() throws Exception {
        user = loggedIn("13812345678");
        Wallet.record(user, map("type", "1", "name", "邀请奖励", "amount", "120"));
    }

    MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_bottom_my);
        await(() -> text(main, R.id.tv_my_money_balance).equals(" 120.00"));
        return main;
    }

    @Test
    public void myTab_showsFigures() {
        user.data.put("repay.overdueSum", "1000");
        MainActivity main = myTab();
        assertEquals("138****5678", text(main, R.id.tv_login_or_registered));
        run(600);
        assertEquals("1000.00", text(main, R.id.tv_qianqian));
    }
}
