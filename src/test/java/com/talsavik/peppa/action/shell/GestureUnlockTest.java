/*
 * Tests the gesture unlock screen that MainActivity starts once a gesture password is stored and a
 * login exists. The right pattern logs in again: the server issues a new token, the token is
 * stored and STATE_GESTURESS is set before MainActivity opens. A wrong pattern only shows a toast,
 * and the password login link leads to the phone entry.
 */
package com.talsavik.peppa.action.shell;

import com.talsavik.peppa.action.GesturesToUnLockActivity;
import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.utils.ApplicationStateManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import utils.MySharedData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The gesture lock the app shows when it comes to the foreground with a stored login. */
public class GestureUnlockTest extends ShellScreens {

    private GesturesToUnLockActivity returnToApp() throws Exception {
        // The stored pattern "1235" must exist before MainActivity starts, or no unlock screen is
        // launched.
        ApplicationStateManager.setGuesturesPwd(RuntimeEnvironment.getApplication(), "1235");
        return started(main(), GesturesToUnLockActivity.class);
    }

    private static String storedToken() {
        return MySharedData.getAllDate(RuntimeEnvironment.getApplication(), new PassWordBean()).getToken();
    }

    @Test
    public void rightPatternLogsInAgainSilently() throws Exception {
        AppServer.User user = loggedIn("13800000001");
        String oldToken = user.token;
        GesturesToUnLockActivity unlock = returnToApp();
        // The hint shows the phone masked, 13800000001 as "138****0001".
        assertEquals("138****0001", text(unlock, R.id.multi_tv_token_time_hint));
        draw(unlock, "1235");
        await(unlock::isFinishing);
        assertNotEquals(oldToken, user.token);
        assertEquals(user.token, storedToken());
        assertTrue(ApplicationStateManager.STATE_GESTURESS);
        started(unlock, MainActivity.class);
    }

    @Test
    public void wrongPatternSaysSoAndPasswordLoginLeadsToPhoneEntry() throws Exception {
        AppServer.User user = loggedIn("13800000001");
        GesturesToUnLockActivity unlock = returnToApp();
        draw(unlock, "1478");
        assertEquals("手势密码错误", toast());
        // The wait shows the screen stays open after the error rather than closing a moment later.
        run(200);
        assertFalse(unlock.isFinishing());
        // A wrong pattern keeps the old token.
        assertEquals(user.token, storedToken());
        tap(unlock, R.id.tv_jump);
        assertTrue(unlock.isFinishing());
        started(unlock, RegisteredPhoneActivity.class);
    }
}
