/*
 * Covers the home tab's phone pick, the phone check report and the application it sends, for a
 * logged-in user and without login. The picks go through list popups whose rows are clicked before
 * confirm or cancel, and the test checks that only a confirmed row changes the shown model or
 * memory. The application itself is read from the server's user data under "loan.apply".
 */
package com.talsavik.peppa.action.loan;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.fragment.MainHomeFragment;
import com.talsavik.peppa.action.fragment.PhoneTestReportFragment;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Home tab: pick a phone model and memory, the phone check, the application. */
public class HomeApplyTest extends Loans {

    @Test
    public void pickedPhoneIsCheckedAndApplied_thenVerificationCentreOpens() throws Exception {
        user("0");
        main();
        MainHomeFragment home = shows(MainHomeFragment.class);
        // The home tab loads its model and memory in the background and starts at iPhone 8, 64G.
        await(() -> text(home, R.id.txt_phone_name).equals("iPhone 8"));
        assertEquals("64G", text(home, R.id.txt_phone_memory));

        // a picker cancelled after a row was touched keeps the model and its memory
        tap(view(home, R.id.txt_phone_name));
        pickInPopup(2);
        tap(popup().getContentView().findViewById(R.id.tv_popup_cancel));
        assertEquals("iPhone 8", text(home, R.id.txt_phone_name));
        // Row 2 confirmed gives iPhone X; memory row 1 confirmed gives 256G, and a later touched
        // row with cancel keeps 256G.
        tap(view(home, R.id.txt_phone_name));
        pickInPopup(2);
        tap(popup().getContentView().findViewById(R.id.tv_popup_confirm));
        tap(view(home, R.id.txt_phone_memory));
        pickInPopup(1);
        tap(popup().getContentView().findViewById(R.id.tv_popup_confirm));
        tap(view(home, R.id.txt_phone_memory));
        pickInPopup(0);
        tap(popup().getContentView().findViewById(R.id.tv_popup_cancel));
        assertEquals("iPhone X", text(home, R.id.txt_phone_name));
        assertEquals("256G", text(home, R.id.txt_phone_memory));

        tap(view(home, R.id.btn_continue));
        PhoneTestReportFragment check = shows(PhoneTestReportFragment.class);
        assertEquals("iPhone X (256G)", text(check, R.id.tv_phone_info));
        // After run(5500) the check screen's title has switched to the estimate.
        run(5500);
        assertEquals("预估报价", text(check, R.id.tv_title));
        // no amount is computed on the phone: the report shows none
        assertEquals("", text(check, R.id.tv_phone_report_amout));
        tap(view(check, R.id.btn_continue));

        // The application recorded on the server holds the model's dictId and the amount the
        // server set, 2500.0 for iPhone X with 256G.
        assertEquals(MyUserInfoActivity.class.getName(), nextStarted(main));
        Map<?, ?> apply = (Map<?, ?>) user.data.get("loan.apply");
        assertEquals("100024", apply.get("dictId"));
        assertEquals(2500.0, apply.get("amount"));
    }

    @Test
    public void withoutLogin_continueOpensPhoneEntry() {
        // No user is set up, so there is no login and continue opens the phone entry.
        main();
        MainHomeFragment home = shows(MainHomeFragment.class);
        tap(view(home, R.id.btn_continue));
        assertEquals(RegisteredPhoneActivity.class.getName(), nextStarted(main));
    }
}
