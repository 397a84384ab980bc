/*
 * Drives the main screen's update check against the test server. When the catalogue's shell
 * version code is raised, the first test waits for the offer dialog and checks its title, its
 * notes and what the server recorded of the check. It then taps the positive button and follows
 * the download. The package fails the signature comparison, so the log must show the mismatch, the
 * file must be gone and no view intent may have started. With the catalogue left as it is, the
 * second test expects no dialog and a download count of zero.
 */
package com.talsavik.peppa.action.shell;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.utils.UpdateUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import server.Shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check at the start of the main screen. */
public class UpdateTest extends ShellScreens {

    @Test
    public void newerVersionIsOfferedDownloadedAndChecked() {
        // Raising this version code is what makes the app see a newer version; the second test
        // leaves the catalogue untouched.
        server.catalogue.getAsJsonObject("shell").getAsJsonObject("version").addProperty("versionCode", 20180601);
        // Storage must read as mounted, because the download is written under the external storage
        // directory that is checked below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = main();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(offer).getTitle().toString());
        assertEquals("1. 借款流程更顺畅\n2. 修复已知问题", shadowOf(offer).getMessage().toString());
        assertEquals("20180510", Shell.state(server).lastCheck.get("versionCode"));
        assertEquals("1.1", Shell.state(server).lastCheck.get("jhVer"));

        // Cleared so the loop at the end sees only the screens started after the download began.
        shadowOf(main).clearNextStartedActivities();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateUtils);
        // Exactly one download request reached the server.
        assertEquals(1, Shell.state(server).downloads.get());
        // Gives the download and the signature check time to finish before the log and the file
        // are inspected.
        run(500);
        // the package is not signed like the installed app: it is removed, not installed
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "apk signature mismatch".equals(log.msg)));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "feiniaodai.apk").exists());
        // Drains every started intent; none may carry ACTION_VIEW, so nothing was handed on to be
        // opened.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertTrue(!Intent.ACTION_VIEW.equals(next.getAction()));
        }
    }

    @Test
    public void noNewerVersionShowsNothing() {
        main();
        // Waits until the server has recorded the check, then runs on briefly so any reply can act
        // before the asserts.
        await(() -> Shell.state(server).lastCheck != null);
        run(300);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, Shell.state(server).downloads.get());
    }
}
