/*
 * Drives the identity, personal-info and work-info screens from the user centre through the
 * helpers inherited from Centre, and checks both what the screens show and what was kept for the
 * user under "auth." keys in user.data. Each test starts from centre(). It moves between screens
 * with open() and back(), fills fields with type(), tap(), choose() and pickPlace(), and uses
 * await() to wait for the answers that arrive later. The second and third tests first pass the
 * names of earlier steps to verified(). The second then expects the stored name on screen without
 * ever entering it.
 */
package com.talsavik.peppa.action.verify;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.authreal.api.AuthBuilder;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.IDInformationActivity;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;
import com.talsavik.peppa.action.activity.users.UpdateInfoActivity;
import com.talsavik.peppa.action.activity.users.WorkInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ID card by OCR, personal info with its pickers and map, work info. */
public class PersonTest extends Centre {
    /**
     * Successful OCR reply with ret_code "000000", carrying NAME and ID_NO plus card address,
     * issuer, dates, sex and two image URLs on the loopback address. The first test sets it as
     * AuthBuilder.nextResult before its second camera tap.
     */
    static final String OCR = "{\"ret_code\":\"000000\",\"id_name\":\"" + NAME + "\",\"id_no\":\"" + ID_NO + "\","
            + "\"addr_card\":\"北京市朝阳区建国路1号\",\"branch_issued\":\"北京市公安局朝阳分局\",\"start_card\":\"2015.03.01\","
            + "\"url_frontcard\":\"http://127.0.0.1:9/front.jpg\",\"url_backcard\":\"http://127.0.0.1:9/back.jpg\","
            + "\"date_birthday\":\"1990.03.07\",\"flag_sex\":\"男\",\"state_id\":\"汉\"}";

    /**
     * Returns what was kept for one step under "auth." plus the step name, so kept("work") reads
     * "auth.work". The unchecked cast assumes a map is stored there, and an absent key gives null.
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> kept(String part) {
        return (Map<String, Object>) user.data.get("auth." + part);
    }

    @Test
    public void idCard_ocrThenSubmitAndShowStored() {
        UpdateInfoActivity info = open(centre(), R.id.rl_info_one, UpdateInfoActivity.class);
        IDInformationActivity id = open(info, R.id.rl_userinfo, IDInformationActivity.class);
        // the OCR service is out of reach: its message
        tap(id, R.id.iv_caramer_font);
        await(() -> "实名认证服务暂不可用".equals(toast()));

        // The same camera tap fills the form only once this reply is set. The ID number appearing
        // shows the reply was read, and the name arrives with it.
        AuthBuilder.nextResult = OCR;
        tap(id, R.id.iv_caramer_font);
        await(() -> text(id, R.id.tv_idcard).equals(ID_NO));
        assertEquals(NAME, text(id, R.id.tv_name));
        // a name cleared by hand disables save
        tap(id, R.id.iv_input);
        type(id, R.id.tv_name, "");
        // Save follows the name field: empty disables it, and retyping NAME enables it again.
        assertFalse(id.findViewById(R.id.btn_save).isEnabled());
        type(id, R.id.tv_name, NAME);
        assertTrue(id.findViewById(R.id.btn_save).isEnabled());
        tap(id, R.id.btn_save);
        // Save closes the screen. By then the user's name is NAME and "auth.ocr" holds 1.
        await(id::isFinishing);
        assertEquals(NAME, user.userName);
        assertEquals(1, (int) (Integer) user.data.get("auth.ocr"));

        // Returning to the info screen shows the saved name. Reopening the ID screen then shows
        // the stored number with save hidden, so a stored identity is only displayed.
        back(info, id);
        await(() -> text(info, R.id.tv_userinfo).equals(NAME));
        IDInformationActivity stored = open(info, R.id.rl_userinfo, IDInformationActivity.class);
        assertEquals(ID_NO, text(stored, R.id.tv_idcard));
        assertEquals(View.GONE, stored.findViewById(R.id.btn_save).getVisibility());
        // leaving the personal info unfinished asks first
        tap(info, R.id.tv_back);
        await(() -> popup() != null && popup().isShowing());
        assertEquals("您的个人信息还未完成，确定要离开吗？",
                ((android.widget.TextView) popup().getContentView().findViewById(R.id.tv_popup_message)).getText().toString());
    }

    @Test
    public void personalInfo_pickersAndMapThenWorkInfo() {
        verified("idcard");
        UpdateInfoActivity info = open(centre(), R.id.rl_info_one, UpdateInfoActivity.class);
        await(() -> text(info, R.id.tv_userinfo).equals(NAME));
        tap(info, R.id.rl_jiaoyu);
        // choose(3) picks the fourth row, shown as 本科 and sent as eduLv "4", so the code sent is
        // the index plus one. Likewise choose(1) below gives isMarry "2".
        choose(3);
        assertEquals("本科", text(info, R.id.tv_jiaoyu));
        // opened again and cancelled: the pick shown stays the one sent
        tap(info, R.id.rl_jiaoyu);
        await(() -> popup() != null && popup().isShowing());
        // Cancelling the reopened picker leaves the value alone: the eduLv check below still reads
        // "4".
        popup().getContentView().findViewById(R.id.tv_popup_cancel).performClick();
        tap(info, R.id.rl_hunyin);
        choose(1);
        // pickPlace fills the street address, and the district 朝阳区 from the same place is sent as
        // country.
        pickPlace(info, R.id.rl_address);
        assertEquals("北京市朝阳区建国路88号", text(info, R.id.tv_address));
        type(info, R.id.edt_address_info, "3号楼1单元101");
        // Save-and-next opens the work screen, and by then the personal map is kept under
        // "auth.person".
        WorkInfoActivity work = open(info, R.id.btn_save_and_next, WorkInfoActivity.class);
        Map<String, Object> person = kept("person");
        assertEquals("4", person.get("eduLv"));
        assertEquals("2", person.get("isMarry"));
        assertEquals("朝阳区", person.get("country"));
        assertEquals("3号楼1单元101", person.get("addrDown"));
        // tdId is only checked to be non-empty.
        assertFalse(String.valueOf(person.get("tdId")).isEmpty());
    }

    @Test
    public void workInfo_formDateMapAndPayDay() {
        verified("idcard", "person");
        MyUserInfoActivity centre = centre();
        WorkInfoActivity work = open(centre, R.id.rl_info_three, WorkInfoActivity.class);
        // the stored work info (none yet) arrived
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(work, R.id.tv_company_name, "北京某某科技有限公司");
        type(work, R.id.edt_job_info, "工程师");
        pickPlace(work, R.id.rl_company_address);
        type(work, R.id.tv_please_input_address_detail, "18层");
        type(work, R.id.tv_company_phone, "65001234");
        // The income field keeps two decimals: typing 8000.505 leaves 8000.50, with the third
        // decimal dropped.
        type(work, R.id.tv_please_input_monthly_income, "8000.505");
        assertEquals("8000.50", text(work, R.id.tv_please_input_monthly_income));
        tap(work, R.id.tv_please_input_in_the_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 6 is July and the field shows 2016-07-01.
        date.updateDate(2016, 6, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date callback reach the field before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2016-07-01", text(work, R.id.tv_please_input_in_the_time));
        tap(work, R.id.tv_salary_date);
        // Row 14 is the 15th day, shown as 每月15日 and kept as payDay "15".
        choose(14);
        assertEquals("每月15日", text(work, R.id.tv_salary_date));
        // a rejected save-and-next leaves the plain commit returning to the centre
        type(work, R.id.tv_please_input_monthly_income, "0");
        // Income 0 makes save-and-next refuse with a toast and the form stays open. After a valid
        // income is restored, the plain commit finishes with RESULT_OK.
        tap(work, R.id.btn_save_and_next);
        await(() -> "请填写正确的月收入".equals(toast()));
        type(work, R.id.tv_please_input_monthly_income, "8000.50");
        tap(work, R.id.btn_commint);
        await(work::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(work).getResultCode());
        Map<String, Object> kept = kept("work");
        assertEquals("北京某某科技有限公司", kept.get("companyName"));
        assertEquals("北京市朝阳区建国路88号", kept.get("addrUp"));
        // The phone is kept with a hyphen before the typed number: 65001234 becomes "-65001234".
        assertEquals("-65001234", kept.get("companyTel"));
        assertEquals("15", kept.get("payDay"));
        back(centre, work);
        // Back on the centre, the third row reports the work step as done (已完成).
        await(() -> text(centre, R.id.tv_info_state_three).equals("已完成"));
        // the stored work info comes back
        WorkInfoActivity again = open(centre, R.id.rl_info_three, WorkInfoActivity.class);
        await(() -> text(again, R.id.tv_company_name).equals("北京某某科技有限公司"));
    }
}
