/*
 * Covers the three-step reset of a forgotten password, reached from the login screen, and the
 * change of password from the security settings. Both tests end on the gesture setup screen and
 * then compare three things: the hash the server keeps, the hash stored on the phone and the
 * session token. Failing inputs are tried first on each screen (an unknown number, a wrong code, a
 * wrong old password) to show that they change nothing before the valid input is typed.
 */
package com.talsavik.peppa.action.account;

import android.os.Looper;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.GesturesLockSetActivity;
import com.talsavik.peppa.action.activity.users.LoginActivity;
import com.talsavik.peppa.action.activity.users.PasswordBackOneNumActivity;
import com.talsavik.peppa.action.activity.users.PasswordBackThreeActivity;
import com.talsavik.peppa.action.activity.users.PasswordBackTwoActivity;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.activity.users.SecuritySettingsActivity;
import com.talsavik.peppa.action.activity.users.UpdatePasswordActivity;
import com.talsavik.peppa.action.utils.SafePassword;

import org.junit.Test;

import java.time.Duration;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password (from the login screen) and change of password (from the security settings). */
public class PasswordTest extends Screens {

    @Test
    public void forgottenPasswordIsResetInThreeStepsWithANewSmsCode() {
        AppServer.User user = server.createUser("13800000001", "abc12345");
        RegisteredPhoneActivity entry = phoneEntry();
        type(entry, R.id.et_tel, "13800000001");
        LoginActivity login = open(entry, R.id.btn_next, LoginActivity.class);
        PasswordBackOneNumActivity one = open(login, R.id.tv_forget_password, PasswordBackOneNumActivity.class);
        // An unregistered number gives the toast and no code: the server has nothing recorded for
        // it.
        type(one, R.id.et_tel, "13900000009");
        tap(one, R.id.btn_login);
        await(() -> "该手机号未注册".equals(toast()));
        assertNull(server.lastCode("13900000009"));

        type(one, R.id.et_tel, "13800000001");
        // Opening step two has made the server send a code; it is kept to tell the resent code
        // from it.
        PasswordBackTwoActivity two = open(one, R.id.btn_login, PasswordBackTwoActivity.class);
        String first = server.lastCode("13800000001");
        // A wrong code gives a toast and opens no next screen.
        type(two, R.id.ed_verification_code, "wrong");
        tap(two, R.id.btn_setpassword);
        await(() -> "验证码错误".equals(toast()));
        assertNull(shadowOf(two).peekNextStartedActivity());
        // Moves the main looper's clock on 61 seconds before the resend tap, so any timer started
        // with the first code has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tap(two, R.id.tv_get_verification_code);
        // Waits for a code that differs from the first, so the typed code is the new one.
        await(() -> !first.equals(server.lastCode("13800000001")));
        type(two, R.id.ed_verification_code, server.lastCode("13800000001"));

        PasswordBackThreeActivity three = open(two, R.id.btn_setpassword, PasswordBackThreeActivity.class);
        type(three, R.id.et_password, "newpass99");
        type(three, R.id.et_password_again, "newpass99");
        open(three, R.id.btn_setpassword, GesturesLockSetActivity.class);
        // The server now holds the hash of the new password, the phone the same hash, and the
        // phone keeps the server's token for the user.
        assertEquals(SafePassword.savePassword("newpass99"), user.pwdMd5);
        assertEquals(user.pwdMd5, stored().getPassword());
        assertEquals(user.token, stored().getToken());
    }

    @Test
    public void changedPasswordNeedsTheOldOne() throws Exception {
        AppServer.User user = loggedIn("13800000001");
        openMyTab();
        SecuritySettingsActivity settings = open(main, R.id.rl_person_settings, SecuritySettingsActivity.class);
        UpdatePasswordActivity update = open(settings, R.id.rl_update_pwd, UpdatePasswordActivity.class);
        // An old password that does not match gives the toast and leaves the server's hash at the
        // original password.
        type(update, R.id.edt_old_pwd, "abc12399");
        type(update, R.id.edt_new_pwd, "newpass99");
        type(update, R.id.edt_confirm_new_pwd, "newpass99");
        tap(update, R.id.btn_commint);
        assertEquals("原密码不正确", toast());
        assertEquals(SafePassword.savePassword("abc12345"), user.pwdMd5);

        type(update, R.id.edt_old_pwd, "abc12345");
        // With the right old password the change goes through and the app moves to the gesture
        // setup screen.
        open(update, R.id.btn_commint, GesturesLockSetActivity.class);
        assertEquals(SafePassword.savePassword("newpass99"), user.pwdMd5);
        // only the new password's MD5 is kept on the phone
        assertEquals(SafePassword.savePassword("newpass99"), stored().getPassword());
        assertEquals(user.token, stored().getToken());
    }
}
