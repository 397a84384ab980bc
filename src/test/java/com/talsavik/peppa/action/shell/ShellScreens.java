package com.talsavik.peppa.action.shell;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.view.GesturesView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** What the shell tests do on screen: open the main screen, tap, draw a gesture. */
abstract class ShellScreens extends ServerTest {

    /** A new run of the app: no gesture checked yet, the home tab's TongDun set-up already done. */
    @Before
    public void newRun() {
        ApplicationStateManager.STATE_GESTURESS = false;
        ApplicationStateManager.setFirstOpenState(RuntimeEnvironment.getApplication(), ApplicationStateManager.INITTONDUN, true);
    }

    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A tap once the main looper is idle (ButterKnife lets the next click through only then). */
    static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a pattern ("1235": points left to right, top to bottom) with the finger. */
    static void draw(Activity activity, String pattern) {
        GesturesView view = activity.findViewById(R.id.mPassWordView);
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - cell * 3) / 2, top = (view.getHeight() - cell * 3) / 2;
        for (int i = 0; i < pattern.length(); i++) {
            int point = pattern.charAt(i) - '1';
            float x = left + cell * (point % 3) + cell / 2, y = top + cell * (point / 3) + cell / 2;
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(),
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
