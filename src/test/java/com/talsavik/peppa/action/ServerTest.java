package com.talsavik.peppa.action;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.utils.SafePassword;
import com.talsavik.peppa.action.view.GesturesView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AppServer;
import utils.MySharedData;
import utils.OkhttpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the server replacement on a free port, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        OkhttpUtil.setBaseAppURL(server.appUrl());
        OkhttpUtil.setBaseWebURL(server.webUrl());
    }

    @After
    public void stopServer() {
        // runs what the last click posted (ButterKnife re-enables clicks from the main looper)
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds; background requests run meanwhile. */
    protected void await(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        fail("condition not reached");
    }

    /** Lets the clock run for the given time, requests included. */
    protected void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A registered user whose login the app has stored, as after an earlier session. */
    protected AppServer.User loggedIn(String phone) throws Exception {
        return loggedIn(server.createUser(phone, "abc12345"));
    }

    /** The given user's login stored by the app. */
    protected static AppServer.User loggedIn(AppServer.User user) {
        PassWordBean bean = new PassWordBean();
        bean.setUserName(user.phone);
        bean.setPassword(SafePassword.savePassword("abc12345"));
        bean.setToken(user.token);
        bean.setUserID(user.userId);
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), bean);
        OkhttpUtil.accessToken = user.token;
        return user;
    }

    /** The activity the app started last, created and shown as Android would. */
    protected <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** A tap once the main looper is idle (ButterKnife lets the next click through only then). */
    protected static void tap(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        click(activity, id);
        ShadowLooper.idleMainLooper();
    }

    /** Draws a pattern ("1235": points left to right, top to bottom) with the finger. */
    protected static void draw(Activity activity, String pattern) {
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
        ShadowLooper.idleMainLooper();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Text of the last toast, plain or with the app's own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null) {
            TextView tip = view.findViewById(R.id.tv_tip);
            return tip != null ? tip.getText().toString() : null;
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
