/*
 * Drives the app's start-up screens under Robolectric against the stub server from ServerTest. The
 * tests check which activity the splash opens, and when, under the server's splash config, a
 * failed request and a back press. await and run advance the main looper while background requests
 * finish on real threads, so timing checks depend on both.
 */
package com.talsavik.peppa.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.fragment.MainHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: launcher activity, splash, main screen with its home tab. */
public class StartTest extends ServerTest {

    private Activity launch() throws Exception {
        // The launcher activity is resolved from the manifest rather than named, so the test
        // checks what really launches.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass fails fast if the launcher class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherShowsSplashThenMainWithHomeTab() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        // the server's ad image shows with its skip bar, then its 3 s countdown opens the main screen
        await(() -> splash.findViewById(R.id.lly_tips).getVisibility() == View.VISIBLE);
        // Finishing the splash is the sign that its countdown ran out and main was started.
        await(splash::isFinishing);
        MainActivity main = started(splash, MainActivity.class);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(MainHomeFragment.class.getName());
        assertTrue(home.isVisible());
        assertEquals(main.getString(R.string.app_name), text(main, R.id.tv_title));
    }

    @Test
    public void configWithoutImageGoesOnAfterItsCountdown() throws Exception {
        // The server's catalogue is changed before launch, so the splash reads a config with no
        // image and a 2-second countdown.
        JsonObject splash = server.catalogue.getAsJsonObject("splash");
        splash.addProperty("image", "");
        splash.addProperty("countdown", "2");
        Activity activity = launch();
        run(2500);
        assertTrue("left before the countdown", !activity.isFinishing());
        // Without an image the skip bar stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.lly_tips).getVisibility());
        await(activity::isFinishing);
        started(activity, MainActivity.class);
    }

    @Test
    public void failedConfigRequestOpensMainOnceAfterTheFallback() throws Exception {
        // Stopping the server first makes the config request fail, so the splash takes its
        // fallback path.
        server.stop();
        Activity splash = launch();
        await(splash::isFinishing);
        started(splash, MainActivity.class);
        // Six more seconds let any later timer or reply fire that could open main a second time.
        run(6000);
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            // Any further started intent must carry no component, so no second activity, main
            // included, was opened.
            assertTrue("main opened twice", next.getComponent() == null);
        }
    }

    @Test
    public void backOnTheSplashQuitsWithoutMain() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is sent before any timer fires, and six seconds later nothing has been started.
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run(6000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // also once the ad request is out: its reply, back but not yet handed over, opens nothing
        SplashActivity pending = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1.6 s of looper time plus a real 1 s sleep let the ad request go out and its reply
        // arrive before back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Thread.sleep(1000);
        pending.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run(6000);
        assertNull(shadowOf(pending).getNextStartedActivity());
    }

    @Test
    public void gatedActionWithoutLoginOpensPhoneEntry() {
        // No login is stored in this test, so the gated button must divert to phone entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_continue);
        // 100 ms of looper time lets the click's posted work run.
        run(100);
        started(main, RegisteredPhoneActivity.class);
    }
}
