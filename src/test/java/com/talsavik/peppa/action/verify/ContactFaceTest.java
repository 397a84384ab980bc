/*
 * Covers two centre rows with test doubles: a contacts provider that serves three fixed entries,
 * and the face service's AuthBuilder, whose next answer the test sets. The contact test fills two
 * relations from the list popup and two people from the picker. It checks that a duplicate phone
 * is refused, then checks what the server kept and that reopening the form shows it. The face test
 * waits for the service order, fails one attempt on a living-attack flag and passes the next.
 */
package com.talsavik.peppa.action.verify;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.authreal.api.AuthBuilder;
import com.google.gson.JsonArray;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.TableProvider;
import com.talsavik.peppa.action.activity.users.ContactInformationActivity;
import com.talsavik.peppa.action.activity.users.FaceRecognitionActivity;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Emergency contacts picked from the phone's contacts; face recognition through the face service. */
public class ContactFaceTest extends Centre {
    /**
     * Each entry is a name and then a number. The app strips the first number's country prefix,
     * spaces and dashes, as the 13900000021 check shows.
     */
    static final Object[][] PHONE = {{"李娜", "+86 139-0000-0021"}, {"王强", "13900000022"}, {"赵敏", "13900000023"}};

    /** The phone's contacts; a contact's own uri gives that contact. */
    public static class Contacts extends TableProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor.addRow throws unless the row length matches the projection, so the
            // app's query must ask for exactly two columns, name first.
            MatrixCursor cursor = new MatrixCursor(projection);
            String id = uri.getLastPathSegment();
            for (int i = 0; i < PHONE.length; i++) {
                // A numeric last segment selects that index; any other URI returns all three rows.
                // For example, a URI ending in 1 gives only 王强.
                if (!id.matches("\\d+") || Integer.parseInt(id) == i) {
                    cursor.addRow(PHONE[i]);
                }
            }
            return cursor;
        }
    }

    /** Taps a contact row; the phone's contact picker answers with contact `index`. */
    void pickContact(Activity form, int row, int index) {
        tap(form, row);
        // Discards the plain started-activity record; the picker intent is then read from the
        // for-result list.
        shadowOf(form).getNextStartedActivity();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result URI ends in the index, which the provider query above turns into that single
        // contact.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, index)));
    }

    @Test
    public void contacts_pickedSavedAndShownAgain() {
        // Registering under the contacts authority routes the app's contact queries to the
        // provider above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        verified("idcard", "person", "work");
        MyUserInfoActivity centre = centre();
        ContactInformationActivity form = open(centre, R.id.rl_info_four, ContactInformationActivity.class);
        tap(form, R.id.rl_ship);
        choose(0);
        tap(form, R.id.rl_ship_two);
        // List position 4 is saved as relationShip2 "5", one more than the position, and shown as
        // 朋友 on reopening.
        choose(4);
        pickContact(form, R.id.rl_lianxiren, 0);
        // Picking the same contact for both people gives equal numbers, which saving must refuse.
        pickContact(form, R.id.rl_lianxiren_two, 0);
        assertEquals("13900000021", text(form, R.id.tv_the_telone));
        tap(form, R.id.btn_save);
        assertEquals("两位联系人的电话不能相同", toast());
        // Contact index 1 gives the second person a different number, so saving goes through.
        pickContact(form, R.id.rl_lianxiren_two, 1);
        tap(form, R.id.btn_save);
        await(form::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> kept = (Map<String, Object>) user.data.get("auth.contact");
        assertEquals("李娜", kept.get("relationName1"));
        assertEquals("13900000022", kept.get("relationMob2"));
        assertEquals("5", kept.get("relationShip2"));
        // the address book went up once
        assertEquals(3, ((JsonArray) user.data.get("auth.contacts")).size());

        back(centre, form);
        await(() -> text(centre, R.id.tv_info_state_four).equals("已完成"));
        // Reopening the form loads the saved contacts back from the server.
        ContactInformationActivity again = open(centre, R.id.rl_info_four, ContactInformationActivity.class);
        await(() -> text(again, R.id.tv_guanxi_two).equals("朋友"));
        assertEquals("王强", text(again, R.id.edt_the_name_two));
    }

    @Test
    public void face_rejectedThenVerified() {
        verified("idcard", "person", "work", "contact");
        MyUserInfoActivity centre = centre();
        FaceRecognitionActivity face = open(centre, R.id.rl_info_five, FaceRecognitionActivity.class);
        // the face service's order arrived
        await(() -> user.data.containsKey("auth.faceOrder") && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("开始识别", text(face, R.id.btn_ok));
        // AuthBuilder hands this JSON back as the service's answer to the next recognition.
        AuthBuilder.nextResult = result("1", "0.95");
        tap(face, R.id.btn_ok);
        // A living-attack flag of "1" fails the comparison even with the higher 0.95 score, and
        // nothing is stored.
        await(() -> "人脸比对未通过，请重新识别".equals(toast()));
        assertEquals(null, user.data.get("auth.face"));

        // With the flag at "0", a score of 0.92 passes and the screen finishes.
        AuthBuilder.nextResult = result("0", "0.92");
        tap(face, R.id.btn_ok);
        await(face::isFinishing);
        back(centre, face);
        await(() -> text(centre, R.id.tv_info_state_five).equals("已完成"));
    }

    /** The face service's answer: living attack seen or not, similarity to the ID photo. */
    static String result(String attack, String score) {
        // Builds the reply from a fixed success code, the given similarity, a photo URL, an order
        // id and the living-attack flag nested under risk_tag.
        return "{\"ret_code\":\"000000\",\"be_idcard\":\"" + score + "\",\"living_photo\":\"http://127.0.0.1:9/living.jpg\","
                + "\"partner_order_id\":\"P1\",\"risk_tag\":{\"living_attack\":\"" + attack + "\"}}";
    }
}
