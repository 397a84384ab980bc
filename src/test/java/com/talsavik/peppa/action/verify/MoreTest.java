/*
 * Exercises the centre's seventh row through the Moxie import, its gate page while the phone check
 * is missing, and the feedback screen opened from the My tab. The Gallery provider answers every
 * image query with one file the test writes, so picked pictures have real bytes to upload. The
 * import test shows a result for another user id failing and one matching the user's taskId
 * passing. The feedback test picks a type, types text and fills four picture slots through the
 * picker. It then checks what the server stored.
 */
package com.talsavik.peppa.action.verify;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieSDK;
import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.TableProvider;
import com.talsavik.peppa.action.activity.other.AuthSuccessShowActivity;
import com.talsavik.peppa.action.activity.other.AuthingShowActivity;
import com.talsavik.peppa.action.activity.users.LittltReportActivity;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;
import com.talsavik.peppa.action.activity.users.NoPhoneAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Bank data through the Moxie import, the feedback page, the status pages. */
public class MoreTest extends Centre {
    /**
     * Static because Robolectric creates the provider itself; it must be set before the provider
     * is registered and queried.
     */
    static File picture;

    /** The phone's gallery: every picture is the file `picture`. */
    public static class Gallery extends TableProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // One row holds the file path, whatever the URI asked for, so every picked picture is
            // the same file and the projection must have one column.
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }
    }

    /** Forgets the screens started so far. */
    static void drain(Activity activity) {
        // Empties the for-result list and then the plain list, so the next read returns only what
        // the following tap starts.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void bankData_importRejectedThenVerified() {
        verified("idcard", "person", "work", "contact", "face", "mobile");
        MyUserInfoActivity centre = centre();
        // the service reports the import for someone else: failed
        MoxieSDK.nextResult = new MoxieCallBackData(1, "bank", "T1", "99999", true, "");
        tap(centre, R.id.rl_info_seven);
        await(() -> text(centre, R.id.tv_info_state_seven).equals("认证失败"));
        // the business user id the app configured the service with: the state reply's taskId
        MoxieSDK.nextResult = new MoxieCallBackData(1, "bank", "T2", user.taskId, true, "");
        tap(centre, R.id.rl_info_seven);
        await(() -> text(centre, R.id.tv_info_state_seven).equals("已完成"));
        assertEquals("2", user.data.get("auth.wage"));
        // A completed row opens the success page for the wage card check.
        AuthSuccessShowActivity shown = open(centre, R.id.rl_info_seven, AuthSuccessShowActivity.class);
        assertEquals("工资卡认证", text(shown, R.id.tv_auth_type));
    }

    @Test
    public void statusPages_showTheirTexts() {
        verified("idcard", "person", "work", "contact", "face");
        // Without the mobile part verified, the seventh row opens this gate page, which asks for
        // the phone check first.
        AuthingShowActivity gate = open(centre(), R.id.rl_info_seven, AuthingShowActivity.class);
        assertEquals("工资卡认证", text(gate, R.id.tv_head_name));
        assertEquals("请先完成手机认证", text(gate, R.id.tv_text));
        // nothing in the app opens this page
        NoPhoneAuthActivity noPhone = Robolectric.buildActivity(NoPhoneAuthActivity.class).setup().get();
        assertEquals("请先完成手机认证", text(noPhone, R.id.tv_text));
    }

    @Test
    public void feedback_typeTextAndUpToFourPictures() throws Exception {
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        // The bytes are kept so the upload can be compared with the file byte for byte.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.ll_bottom_my);
        LittltReportActivity report = open(main, R.id.rl_baogao, LittltReportActivity.class);
        GridView types = report.findViewById(R.id.gd_probrom);
        // The five feedback types come from the server, so the test waits for the adapter to fill.
        await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 5);
        // Position 2 is stored as type "3", one more than the position.
        types.performItemClick(null, 2, 2);
        type(report, R.id.edt_text, "还款后额度没有恢复");
        // The counter shows the characters left: the text has 9 characters, and 128 - 9 = 119.
        assertEquals("119/128", text(report, R.id.tv_tips_number));
        GridView pictures = report.findViewById(R.id.gd_girdView);
        for (int i = 0; i < 4; i++) {
            drain(report);
            // Tapping slot i opens the picker; the returned image URI ends in i, though Gallery
            // ignores the index.
            pictures.performItemClick(null, i, i);
            Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
            shadowOf(report).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + i)));
        }
        // a fifth picture is not offered
        drain(report);
        // After four pictures the fifth cell starts no picker, and the grid keeps five cells.
        pictures.performItemClick(null, 4, 4);
        assertNull(shadowOf(report).getNextStartedActivityForResult());
        assertEquals(5, pictures.getAdapter().getCount());
        tap(report, R.id.btn_commint);
        await(report::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> kept = ((List<Map<String, Object>>) user.data.get("auth.reports")).get(0);
        assertEquals("3", kept.get("type"));
        assertEquals("还款后额度没有恢复", kept.get("content"));
        @SuppressWarnings("unchecked")
        List<byte[]> sent = (List<byte[]>) kept.get("pictures");
        // All four pictures were uploaded, and the first one matches the written file exactly.
        assertEquals(4, sent.size());
        assertArrayEquals(Files.readAllBytes(picture.toPath()), sent.get(0));
    }
}
