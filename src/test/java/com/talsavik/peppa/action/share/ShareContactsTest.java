/*
 * Tests the contacts share screen: a fake contacts provider supplies three phones, the screen is
 * reached from the invite home's share popup, and the checked contacts are sent an SMS invitation
 * through the test server. The @Before method leaves the screen, its contact list and the
 * signed-in user in fields for both tests. The server records sent phones under the user's
 * "share.sms" data.
 */
package com.talsavik.peppa.action.share;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.TableProvider;
import com.talsavik.peppa.action.activity.users.ShareContactsActivity;
import com.talsavik.peppa.action.activity.users.ShareIndexActivity;
import com.talsavik.peppa.action.bean.ContactBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import server.AppServer;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ShareContactsTest extends SharePopups {
    /**
     * Set by openContacts before each test and read by both tests.
     */
    AppServer.User me;
    ShareContactsActivity screen;
    ListView list;

    /** The phone's contacts. */
    public static class Contacts extends TableProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, selection, arguments and order are ignored, and each row has two values, so
            // the app's projection must have exactly two columns or addRow throws
            // IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The spaces and dashes in these numbers are stripped before sending; "138-0000-0012"
            // arrives as "13800000012".
            cursor.addRow(new Object[]{"张三", "138 0000 0011"});
            cursor.addRow(new Object[]{"李四", "138-0000-0012"});
            cursor.addRow(new Object[]{"王五", "13800000013"});
            return cursor;
        }
    }

    /** From the invite home: share, then the contacts platform. */
    @Before
    public void openContacts() throws Exception {
        me = loggedIn("13800000001");
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_CONTACTS);
        ShareIndexActivity home = Robolectric.buildActivity(ShareIndexActivity.class).setup().get();
        // The share button is pressed only after the invitation code has arrived, since the SMS
        // text includes it.
        await(() -> text(home, R.id.tv_invate_code).equals(me.inviteCode));
        // Position 4 is the contacts platform.
        platforms(home.findViewById(R.id.btn_share)).performItemClick(null, 4, 4);
        screen = started(home, ShareContactsActivity.class);
        list = screen.findViewById(R.id.lv_list_contact);
        // All three provider rows must be listed before a test runs.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void checkedContactsGetTheInvitationSms() {
        assertEquals("我在用手机借钱，注册时填写我的邀请码" + me.inviteCode + "即可领取新人福利：" + server.webUrl()
                + "share/register?code=" + me.inviteCode, text(screen, R.id.tv_sms));
        // Sorted by initials: 李四, 王五, 张三; the last one stays unchecked.
        assertEquals("李四", ((ContactBean) list.getAdapter().getItem(0)).getPhoneName());
        // Clicking the row view itself checks 李四.
        list.getAdapter().getView(0, null, list).performClick();
        // 王五 through the search, picked as the list picks an item (keyboard, accessibility).
        ((EditText) screen.findViewById(R.id.edt_search)).setText("王");
        // The search for "王" leaves 王五 as the only row.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((EditText) screen.findViewById(R.id.edt_search)).setText("");
        click(screen, R.id.btn_sms_send);
        // The toast reports 2 recipients, the two checked contacts.
        await(() -> "已向2位好友发送邀请短信".equals(toast()));
        List<Map<String, Object>> sent = (List<Map<String, Object>>) me.data.get("share.sms");
        // 王五 is stored first and 李四 second, the reverse of the order they were checked in.
        assertEquals("13800000013", sent.get(0).get("phone"));
        assertEquals("13800000012", sent.get(1).get("phone"));
    }

    @Test
    public void noContactCheckedSendsNothing() {
        // Nothing is checked; after the wait there is no toast and no "share.sms" entry, so no
        // request was sent.
        click(screen, R.id.btn_sms_send);
        run(1000);
        assertNull(toast());
        assertNull(me.data.get("share.sms"));
    }
}
