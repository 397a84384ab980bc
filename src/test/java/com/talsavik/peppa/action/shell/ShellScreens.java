package com.talsavik.peppa.action.shell;

import android.app.Activity;
import android.os.Looper;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.utils.ApplicationStateManager;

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
}
