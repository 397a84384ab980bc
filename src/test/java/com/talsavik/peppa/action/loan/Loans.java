package com.talsavik.peppa.action.loan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.dialog.AddBankPhoneAuthDialog;
import com.talsavik.peppa.action.utils.ApplicationStateManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.AppServer;
import utils.MySharedData;

import static org.robolectric.Shadows.shadowOf;

/** What the loan tests do on screen, and the server state they start from. */
abstract class Loans extends ServerTest {
    static final String PHONE = "13900001111";
    AppServer.User user;
    MainActivity main;

    /** A logged-in user in the given loan state (not the app's first start). */
    AppServer.User user(String userStat) throws Exception {
        user = loggedIn(PHONE);
        user.userStat = userStat;
        // no campaign dialog in front of the screens these tests follow
        server.catalogue.getAsJsonObject("shell").getAsJsonObject("campaign").addProperty("running", false);
        MySharedData.sharedata_WriteBoolean(RuntimeEnvironment.getApplication(), ApplicationStateManager.INITTONDUN, true);
        return user;
    }

    /** The application the home tab would have sent: a phone worth the amount lent. */
    void applied(String dictId, String memory, double amount) {
        user.data.put("loan.apply", AppServer.map("dictId", dictId, "model", "", "memory", memory, "amount", amount,
                "time", "2026-12-01 10:00:00", "auditTime", "", "loanTime", ""));
    }

    /** A card bound earlier (as the loan area keeps it). */
    @SuppressWarnings("unchecked")
    void card(String id, String bankName, String accountNo) {
        ((List<Map<String, Object>>) user.data.computeIfAbsent("loan.cards", k -> new ArrayList<>())).add(AppServer.map(
                "bankcardId", id, "bankName", bankName, "accountNo", accountNo, "bankCode", "308", "bankLogo", "",
                "backgroundColour", "#e05050|#c03030"));
    }

    /** The main screen as the app opens it. */
    MainActivity main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    /** The fragment of that class on the main screen once it shows. */
    <T extends Fragment> T shows(Class<T> type) {
        await(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isVisible() && f.getView() != null;
        });
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    static <V extends View> V view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    /** A tap once the main looper is idle (ButterKnife lets the next click through only then). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the activity `from` starts next and creates it as Android would. */
    <T extends Activity> T opened(Activity from, Class<T> type) {
        await(() -> next(from) != null);
        return started(from, type);
    }

    /** The next activity started (from the activity or the application), without taking it. */
    static Intent next(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The class the next started activity is of, once there is one; takes it. */
    String nextStarted(Activity from) {
        await(() -> next(from) != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent.getComponent().getClassName();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks a row of the list popup now showing. */
    void pickInPopup(int position) {
        await(() -> popup() != null && popup().isShowing());
        ListView list = popup().getContentView().findViewById(R.id.lv_popup_list);
        list.performItemClick(null, position, position);
    }

    /** The SMS code dialog: types the code the server sent and confirms. */
    void enterCode() {
        await(() -> codeDialog() != null);
        Dialog dialog = codeDialog();
        ((EditText) dialog.findViewById(R.id.ed_verification_code)).setText(server.lastCode(PHONE));
        tap(dialog.findViewById(R.id.btn_save));
    }

    static Dialog codeDialog() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            found = dialog instanceof AddBankPhoneAuthDialog && dialog.isShowing() ? dialog : found;
        }
        return found;
    }
}
