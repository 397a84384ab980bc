package com.talsavik.peppa.action.account;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.bean.PassWordBean;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import utils.MySharedData;

import static org.robolectric.Shadows.shadowOf;

/** What the account tests do on screen: tap, type, draw a gesture, follow to the next screen. */
abstract class Screens extends ServerTest {
    MainActivity main;

    /** ButterKnife blocks clicks until a task it posts on a click has run: let it run before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen as the app opens it, then a tap on the "my" tab, which needs a login. */
    MainActivity openMyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.ll_bottom_my);
        return main;
    }

    /** With no login stored, the "my" tab opens the phone entry. */
    RegisteredPhoneActivity phoneEntry() {
        return started(openMyTab(), RegisteredPhoneActivity.class);
    }

    /** Taps and returns the activity the tap opens, once the app has started it. */
    <T extends Activity> T open(Activity from, int id, Class<T> type) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        tap(from, id);
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from, type);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static PassWordBean stored() {
        return MySharedData.getAllDate(RuntimeEnvironment.getApplication(), new PassWordBean());
    }

    /** Confirms the message the app shows last in a popup. */
    static void confirmPopup() {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_popup_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
