package com.talsavik.peppa.action.account;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.view.GesturesView;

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

    /** A tap once the main looper is idle (ButterKnife lets the next click through only then). */
    static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, id);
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

    /** Draws a pattern ("1235": points left to right, top to bottom) with the finger. */
    static void draw(Activity activity, String pattern) {
        GesturesView view = activity.findViewById(R.id.mPassWordView);
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - cell * 3) / 2, top = (view.getHeight() - cell * 3) / 2;
        for (int i = 0; i < pattern.length(); i++) {
            int point = pattern.charAt(i) - '1';
            float x = left + cell * (point % 3) + cell / 2, y = top + cell * (point / 3) + cell / 2;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
            if (i == pattern.length() - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the message the app shows last in a popup. */
    static void confirmPopup() {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_popup_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
