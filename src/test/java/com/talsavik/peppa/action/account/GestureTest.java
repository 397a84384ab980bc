/*
 * Walks the gesture password through the security settings: switched on with two matching
 * drawings, changed after the old one is drawn, then switched off. The stored gesture is read
 * after each step through ApplicationStateManager, and the change row's visibility shows whether
 * settings count a gesture as set. Results of the setup screen are handed back to settings by hand
 * with receiveResult before that row is checked.
 */
package com.talsavik.peppa.action.account;

import android.app.Activity;
import android.view.View;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.GesturesLockSetActivity;
import com.talsavik.peppa.action.activity.users.SecuritySettingsActivity;
import com.talsavik.peppa.action.activity.users.ValidationGuestActivity;
import com.talsavik.peppa.action.utils.ApplicationStateManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gesture password from the security settings: switched on, changed, switched off. */
public class GestureTest extends Screens {

    /**
     * Reads the stored gesture; the asserts below expect an empty string while none is set.
     */
    static String gesture() {
        return ApplicationStateManager.getGuesturesPwd(RuntimeEnvironment.getApplication());
    }

    @Test
    public void gesturePasswordIsSetTwiceAlikeChangedAndSwitchedOff() throws Exception {
        loggedIn("13800000001");
        openMyTab();
        SecuritySettingsActivity settings = open(main, R.id.rl_person_settings, SecuritySettingsActivity.class);
        View change = settings.findViewById(R.id.rl_rest_guest_pwd);
        // The change row stays hidden as long as no gesture is set.
        assertEquals(View.GONE, change.getVisibility());
        GesturesLockSetActivity set = open(settings, R.id.iv_guest, GesturesLockSetActivity.class);
        // A cancelled setup leaves the switch off: the next tap opens the setup again.
        shadowOf(settings).receiveResult(set.getIntent(), Activity.RESULT_CANCELED, null);
        set = open(settings, R.id.iv_guest, GesturesLockSetActivity.class);

        // A second drawing that differs shows the mismatch hint and stores nothing; the first
        // drawing is kept, so the next matching one stores it.
        draw(set, "1235");
        draw(set, "1478");
        assertEquals("两次绘制不一致，请重新绘制", text(set, R.id.multi_tv_token_time_hint));
        assertEquals("", gesture());
        draw(set, "1235");
        assertEquals("1235", gesture());
        confirmPopup();
        assertTrue(set.isFinishing());
        // Settings only update once the setup screen's own result code reaches them, which then
        // shows the change row.
        shadowOf(settings).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), null);
        assertEquals(View.VISIBLE, change.getVisibility());

        ValidationGuestActivity validation = open(settings, R.id.rl_rest_guest_pwd, ValidationGuestActivity.class);
        // The old gesture is drawn first, then the new one twice; the confirm popup ends the
        // change.
        draw(validation, "1235");
        draw(validation, "3578");
        draw(validation, "3578");
        confirmPopup();
        assertEquals("3578", gesture());

        // Tapping the switch while a gesture is set clears it at once, without opening the setup
        // screen.
        tap(settings, R.id.iv_guest);
        assertEquals("", gesture());
        assertEquals(View.GONE, change.getVisibility());
    }
}
