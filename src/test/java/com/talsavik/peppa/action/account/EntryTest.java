/*
 * Drives phone entry, registration and login from a tap on the main screen's "my" tab while no
 * login is stored. Each test creates the users it needs on the test server first, then types into
 * fields by id and follows screens with open, which clears earlier started intents, taps and waits
 * until the next activity has started. Results are checked on both sides: the server's user
 * records and the login kept on the phone, read back through stored().
 */
package com.talsavik.peppa.action.account;

import android.view.View;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.GesturesLockSetActivity;
import com.talsavik.peppa.action.activity.users.LoginActivity;
import com.talsavik.peppa.action.activity.users.RegisteredActivity;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.utils.SafePassword;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Phone entry, registration and login, from a gated action of the main screen with no login stored. */
public class EntryTest extends Screens {

    @Test
    public void phoneEntryChecksTheNumberAndOpensLoginForAKnownOne() {
        // The user must exist before the number is typed, so that this number leads to login
        // rather than to registration.
        server.createUser("13800000001", "abc12345");
        RegisteredPhoneActivity entry = phoneEntry();
        // Ten digits keep the next button disabled, so the format check is never reached.
        type(entry, R.id.et_tel, "1380000000");
        assertFalse(entry.findViewById(R.id.btn_next).isEnabled());
        // Eleven digits enable the button, but this number, starting with 2, fails the format
        // check on tap and shows the format toast.
        type(entry, R.id.et_tel, "23800000001");
        tap(entry, R.id.btn_next);
        assertEquals("手机号格式不正确", toast());
        type(entry, R.id.et_tel, "13800000001");
        // The login screen gets the number from the entry screen and shows it locked, so it cannot
        // be changed there.
        LoginActivity login = open(entry, R.id.btn_next, LoginActivity.class);
        assertEquals("13800000001", text(login, R.id.et_tel));
        assertFalse(login.findViewById(R.id.et_tel).isEnabled());
    }

    @Test
    public void aNewNumberRegistersWithSmsCodeAndInviteCode() {
        // The inviter is created first so that its inviteCode resolves on the server to its
        // userId.
        AppServer.User inviter = server.createUser("13800000001", "abc12345");
        RegisteredPhoneActivity entry = phoneEntry();
        type(entry, R.id.et_tel, "13900000002");
        RegisteredActivity register = open(entry, R.id.btn_next, RegisteredActivity.class);
        assertEquals("13900000002", text(register, R.id.tv_phone));
        tap(register, R.id.tv_get_code);
        // The code is sent in the background: typing before the server has recorded one would type
        // null.
        await(() -> server.lastCode("13900000002") != null);
        type(register, R.id.et_code, server.lastCode("13900000002"));
        type(register, R.id.et_password, "abc12345");
        type(register, R.id.et_invite, inviter.inviteCode);
        open(register, R.id.btn_regist, GesturesLockSetActivity.class);
        AppServer.User user = server.usersByPhone.get("13900000002");
        // The server keeps SafePassword.savePassword of the password, not the password itself, and
        // the phone stores the same value next to the token.
        assertEquals(SafePassword.savePassword("abc12345"), user.pwdMd5);
        assertEquals(inviter.userId, user.inviterId);
        assertEquals(user.token, stored().getToken());
        assertEquals(user.pwdMd5, stored().getPassword());
    }

    @Test
    public void loginStoresTheSessionAndAWrongPasswordShowsTheSlideCheck() {
        AppServer.User user = server.createUser("13800000001", "abc12345");
        RegisteredPhoneActivity entry = phoneEntry();
        type(entry, R.id.et_tel, "13800000001");
        LoginActivity login = open(entry, R.id.btn_next, LoginActivity.class);
        type(login, R.id.et_password, "wrong123");
        tap(login, R.id.btn_login);
        // The failed login answers in the background, so the test waits for the toast before
        // checking the screen.
        await(() -> "密码错误".equals(toast()));
        // After a wrong password the slide check shows and the login button stays disabled until
        // it is passed; no dialog is left open.
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_slider).getVisibility());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A fresh login screen from the same entry screen; open first clears the intents already
        // started, so the wait sees only this one.
        login = open(entry, R.id.btn_next, LoginActivity.class);
        type(login, R.id.et_password, "abc12345");
        // a cleared password disables the button again
        type(login, R.id.et_password, "");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_password, "abc12345");
        open(login, R.id.btn_login, GesturesLockSetActivity.class);
        assertEquals(user.token, stored().getToken());
        assertEquals("13800000001", stored().getUserName());
        assertEquals(user.pwdMd5, stored().getPassword());
        // The next gated action finds the login and stores the user id.
        tap(main, R.id.ll_bottom_index);
        tap(main, R.id.ll_bottom_my);
        await(() -> user.userId.equals(stored().getUserID()));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}
