/*
 * Walks the carrier check screen reached from the centre's sixth row once the five earlier parts
 * are marked verified. One password field serves every step. It takes the service password, then
 * switches its hint to ask for the SMS code the server issued, and for the telecom number in the
 * second test to ask for a query password as well. A wrong password comes back as a toast and the
 * screen stays open. The reset test changes the service password through an SMS code and then
 * shows that only the new password passes.
 */
package com.talsavik.peppa.action.verify;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.GetUserPhonePasswordActivity;
import com.talsavik.peppa.action.activity.users.GetUserPhonePasswordAuthActivity;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;
import com.talsavik.peppa.action.activity.users.PhoneAlearySuccessfulActivity;
import com.talsavik.peppa.action.activity.users.PhoneAuthenticationActivity;

import android.widget.EditText;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Carrier check: service password, the carrier's SMS code; resetting the service password. */
public class CarrierTest extends Centre {

    @Test
    public void carrier_passwordThenSmsCode() {
        verified("idcard", "person", "work", "contact", "face");
        MyUserInfoActivity centre = centre();
        PhoneAuthenticationActivity auth = open(centre, R.id.rl_info_six, PhoneAuthenticationActivity.class);
        // The phone field is prefilled with the logged-in user's number.
        assertEquals(user.phone, text(auth, R.id.edt_phone));
        // The server rejects 12345 and accepts 123456 as the service password.
        type(auth, R.id.edt_phone_pwd, "12345");
        tap(auth, R.id.btn_commit);
        await(() -> "服务密码错误".equals(toast()));
        type(auth, R.id.edt_phone_pwd, "123456");
        tap(auth, R.id.btn_commit);
        await(() -> "请输入短信验证码".equals(((EditText) auth.findViewById(R.id.edt_phone_pwd)).getHint().toString()));
        // Uses the SMS code the server last issued for this phone.
        type(auth, R.id.edt_phone_pwd, server.lastCode(user.phone));
        tap(auth, R.id.btn_commit);
        await(auth::isFinishing);
        // Hands the finished screen's result back to the centre, which refreshes the row state.
        back(centre, auth);
        await(() -> text(centre, R.id.tv_info_state_six).equals("已完成"));
        // Once the row reads done, tapping it opens the success page instead of the form.
        PhoneAlearySuccessfulActivity done = open(centre, R.id.rl_info_six, PhoneAlearySuccessfulActivity.class);
        assertEquals(user.phone, text(done, R.id.tv_phone_name));
    }

    @Test
    public void carrier_telecomNumberAsksQueryPassword() throws Exception {
        // Replaces the user logged in by the shared setup, so the verified parts and the final
        // check apply to this number.
        user = loggedIn("18912345678");
        verified("idcard", "person", "work", "contact", "face");
        PhoneAuthenticationActivity auth = open(centre(), R.id.rl_info_six, PhoneAuthenticationActivity.class);
        type(auth, R.id.edt_phone_pwd, "123456");
        tap(auth, R.id.btn_commit);
        await(() -> "请输入短信验证码".equals(((EditText) auth.findViewById(R.id.edt_phone_pwd)).getHint().toString()));
        type(auth, R.id.edt_phone_pwd, server.lastCode(user.phone));
        tap(auth, R.id.btn_commit);
        await(() -> "请输入查询密码".equals(toast()));
        assertEquals("请输入查询密码", ((EditText) auth.findViewById(R.id.edt_phone_pwd)).getHint().toString());
        type(auth, R.id.edt_phone_pwd, "888888");
        tap(auth, R.id.btn_commit);
        await(auth::isFinishing);
        // "2" is the same value verified("mobile") writes for a passed carrier check.
        assertEquals("2", user.data.get("auth.mobile"));
    }

    @Test
    public void servicePassword_resetBySmsCode() {
        verified("idcard", "person", "work", "contact", "face");
        PhoneAuthenticationActivity auth = open(centre(), R.id.rl_info_six, PhoneAuthenticationActivity.class);
        GetUserPhonePasswordActivity reset = open(auth, R.id.tv_forget_password, GetUserPhonePasswordActivity.class);
        type(reset, R.id.edt_phone_pwd, "654321");
        GetUserPhonePasswordAuthActivity code = open(reset, R.id.btn_commit, GetUserPhonePasswordAuthActivity.class);
        // This is the code that existed before the resend tap; waiting for it to change proves the
        // tap requested a new code.
        String first = server.lastCode(user.phone);
        tap(code, R.id.tv_get_verification_code);
        await(() -> !first.equals(server.lastCode(user.phone)));
        type(code, R.id.edt_verification_code, server.lastCode(user.phone));
        tap(code, R.id.btn_commit);
        await(code::isFinishing);
        assertEquals("服务密码已重置", toast());
        // the carrier now takes only the new password
        type(auth, R.id.edt_phone_pwd, "123456");
        tap(auth, R.id.btn_commit);
        await(() -> "服务密码错误".equals(toast()));
        type(auth, R.id.edt_phone_pwd, "654321");
        tap(auth, R.id.btn_commit);
        // auth.mobileStep appears once the new password is accepted and the flow moves on.
        await(() -> user.data.containsKey("auth.mobileStep"));
    }
}
