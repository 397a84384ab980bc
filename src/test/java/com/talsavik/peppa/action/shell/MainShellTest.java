/*
 * Tests MainActivity's duties beyond its tabs: the unread badge, device data sent at start, the
 * reaction to a failed status check, and logout. Fragments are found by the tag each tab is added
 * with, their class name. Helpers set up the server state (messages, a repayment plan, granted
 * permissions, a location fix) before the activity is built, then drive it by taps and new
 * intents.
 */
package com.talsavik.peppa.action.shell;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.activity.users.SecuritySettingsActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.fragment.MainHomeFragment;
import com.talsavik.peppa.action.fragment.MainTwoFragment;
import com.talsavik.peppa.action.fragment.RepaymentBillFragment;
import com.talsavik.peppa.action.utils.LocalUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import server.AppServer;
import server.Message;
import server.Repay;
import server.Shell;
import utils.MySharedData;
import utils.OkhttpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's own duties: unread badge, device data at start, logout. */
public class MainShellTest extends ShellScreens {

    /**
     * Returns null until the tab has been added.
     */
    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        return main.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static int badge(MainActivity main, Class<? extends Fragment> tab) {
        Fragment fragment = fragment(main, tab);
        // A tab not yet added counts as GONE, so the await can run before the tab exists.
        return fragment == null ? View.GONE : fragment.getView().findViewById(R.id.tv_message).getVisibility();
    }

    @Test
    public void unreadMessagesShowTheBadgeOnTheVisibleTab() throws Exception {
        AppServer.User user = loggedIn("13800000001");
        Message.add(user, "act", "新人活动", "注册即送优惠券", "");
        MainActivity main = main();
        // The badge must appear on the home tab, then again on the "my" tab once that tab is
        // shown.
        await(() -> badge(main, MainHomeFragment.class) == View.VISIBLE);
        tap(main, R.id.ll_bottom_my);
        await(() -> badge(main, MainTwoFragment.class) == View.VISIBLE);
    }

    @Test
    public void grantedPermissionsFillTheDeviceHeaders() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This Android id becomes the key under which the server stores the device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        // The GPS fix is what the app reports; the latitude and longitude arrive as strings,
        // "31.2304" and "121.4737".
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        loggedIn("13800000001");
        MainActivity main = main();
        run(200);
        tap(main, R.id.ll_bottom_more);
        // The device record is awaited only after the "more" tab has been opened.
        await(() -> Shell.state(server).devices.containsKey("a1b2c3d4e5f60718"));
        Map<String, Object> device = Shell.state(server).devices.get("a1b2c3d4e5f60718");
        assertEquals("31.2304", device.get("lati"));
        assertEquals("121.4737", device.get("long"));
        assertEquals(LocalUtils.getIPlocation(app), device.get("ip"));
        String blackBox = MySharedData.getAllDate(app, new PassWordBean()).getTongDunID();
        // The stored id must be exactly 64 lowercase hex characters; the message shows the actual
        // value on failure.
        assertTrue(blackBox, blackBox.matches("[0-9a-f]{64}"));
    }

    @Test
    public void leavingRightAfterTheHomeDataIsQuiet() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // With notifications off, the app would ask about them once the home data is handed over.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the home data is back but not yet handed over; handed over, it asks for notifications in 500 ms
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        // The activity is torn down before the 500 ms prompt is due, and running 1000 ms past that
        // checks that nothing fails on the destroyed screen; the test has no assertion beyond
        // that.
        controller.pause().stop().destroy();
        run(1000);
    }

    /** The main screen of a logged-in user with a repayment plan, once tab one shows the bill. */
    private ActivityController<MainActivity> mainOnTheRepaymentBill() throws Exception {
        AppServer.User user = loggedIn("13800000001");
        Repay.newPlan(user, 3000, 3);
        // The plan must exist before the activity is built so tab one shows the bill rather than
        // the home page.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        await(() -> fragment(main, RepaymentBillFragment.class) != null && fragment(main, RepaymentBillFragment.class).isVisible());
        return controller;
    }

    @Test
    public void failedStatusCheckPutsTheHomePageBackOnTabOne() throws Exception {
        ActivityController<MainActivity> controller = mainOnTheRepaymentBill();
        MainActivity main = controller.get();
        // With no active network the status check run for the new intent fails.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.newIntent(new Intent());
        run(100);
        assertTrue(fragment(main, MainHomeFragment.class).isVisible());
        assertFalse(fragment(main, RepaymentBillFragment.class).isVisible());
    }

    @Test
    public void safeExitClearsTheTokenAndResetsTheTabs() throws Exception {
        ActivityController<MainActivity> controller = mainOnTheRepaymentBill();
        MainActivity main = controller.get();
        tap(main, R.id.ll_bottom_my);
        run(300);
        // Clearing first means the awaited start can only be the one the settings row makes.
        shadowOf(main).clearNextStartedActivities();
        tap(main, R.id.rl_person_settings);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        SecuritySettingsActivity settings = started(main, SecuritySettingsActivity.class);

        tap(settings, R.id.btn_safe_exit);
        assertEquals("", MySharedData.getAllDate(settings, new PassWordBean()).getToken());
        assertEquals("", OkhttpUtil.accessToken);
        Intent back = shadowOf(settings).getNextStartedActivity();
        // The intent that settings starts is handed to the existing main screen, the way a running
        // activity receives it.
        controller.newIntent(back);
        assertEquals("注册/登录", text(main, R.id.tv_login_or_registered));
        tap(main, R.id.ll_bottom_index);
        assertTrue(fragment(main, MainHomeFragment.class).isVisible());
        assertFalse(fragment(main, RepaymentBillFragment.class).isVisible());
        tap(main, R.id.ll_bottom_my);
        run(100);
        // With the token gone, the "my" tab starts the phone entry instead of showing the user's
        // page.
        started(main, RegisteredPhoneActivity.class);
    }
}
