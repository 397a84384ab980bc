/*
 * Tests the invite home: it shows the user's code and invitee count, lists six share platforms,
 * opens the QR popup, and shows a failure toast for a platform app that is not installed.
 */
package com.talsavik.peppa.action.share;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.users.ShareIndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class ShareIndexTest extends SharePopups {

    /** The invite home: code and invitee count, the platforms, the QR code, and a platform app that is missing. */
    @Test
    public void inviteHomeShowsCodeInviteesAndShares() throws Exception {
        AppServer.User me = loggedIn("13800000001");
        server.createUser("13800000002", "abc12345").inviterId = me.userId;
        server.createUser("13800000003", "abc12345").inviterId = me.userId;
        // This user has no inviter, so the count is 2, from the two users above.
        server.createUser("13800000004", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        ShareIndexActivity home = Robolectric.buildActivity(ShareIndexActivity.class).setup().get();
        await(() -> text(home, R.id.tv_invate_code).equals(me.inviteCode));
        assertEquals("2人", text(home, R.id.tv_invate_number));

        ListView platforms = platforms(home.findViewById(R.id.btn_share));
        assertEquals(6, platforms.getCount());
        assertEquals("二维码", platforms.getItemAtPosition(5));
        platforms.performItemClick(null, 5, 5);
        View qr = latest().getContentView();
        assertEquals("我的邀请码：" + me.inviteCode, ((TextView) qr.findViewById(R.id.tv_popup_message)).getText().toString());
        // The QR image must hold a generated bitmap, not just a placeholder drawable.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_popup_image)).getDrawable()).getBitmap());

        // The share popup is opened again because the QR popup is now the latest, and platforms()
        // waits for a popup newer than that.
        platforms = platforms(home.findViewById(R.id.btn_share));
        assertEquals("微信好友", platforms.getItemAtPosition(0));
        platforms.performItemClick(null, 0, 0);
        // No WeChat app exists in the test device, so sharing fails with this toast.
        assertEquals("分享失败", toast());
    }
}
