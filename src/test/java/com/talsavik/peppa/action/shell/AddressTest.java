/*
 * Tests how the server address is picked: from the environment dialog on the phone entry screen,
 * kept across an app restart, or typed on the address screen. The tests write the static URL
 * arrays in ConstantsUrls and the static base URLs in OkhttpUtil, so the arrays are copied before
 * each test and copied back afterwards. An empty typed address leaves everything unchanged.
 */
package com.talsavik.peppa.action.shell;

import android.app.AlertDialog;
import android.widget.EditText;

import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.ProjectAddressActivity;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.constants.ConstantsUrls;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import utils.MySharedData;
import utils.OkhttpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server address: the environment list on the phone entry and the typed address. */
public class AddressTest extends ShellScreens {
    /**
     * Field initialisers run for each test instance, so the copies are taken fresh before every
     * test body changes slot 2.
     */
    private final String[] appUrls = ConstantsUrls.APPUrl.clone(), webUrls = ConstantsUrls.WEBUrl.clone();

    @After
    public void restoreSlots() {
        // Copying into the same arrays, rather than assigning new ones, restores the values for
        // every holder of these static references.
        System.arraycopy(appUrls, 0, ConstantsUrls.APPUrl, 0, appUrls.length);
        System.arraycopy(webUrls, 0, ConstantsUrls.WEBUrl, 0, webUrls.length);
    }

    /** The phone entry as the app opens it (the "my" tab without a login), with its environment list. */
    private RegisteredPhoneActivity environments() {
        MainActivity main = main();
        tap(main, R.id.ll_bottom_my);
        RegisteredPhoneActivity entry = started(main, RegisteredPhoneActivity.class);
        tap(entry, R.id.tv_baseurl);
        return entry;
    }

    /**
     * Clicks the item at this index in the newest AlertDialog; index 6 is the last one, the typed
     * address.
     */
    private static void pick(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    @Test
    public void pickedEnvironmentIsUsedAndKeptAfterRestart() {
        // Slot 2 is pointed at the test server so that picking item 2 yields its URLs.
        ConstantsUrls.APPUrl[2] = server.appUrl();
        ConstantsUrls.WEBUrl[2] = server.webUrl();
        // An unreachable address first, so the assertions that follow prove the pick changed it.
        OkhttpUtil.setBaseAppURL("http://127.0.0.1:1/app/");
        RegisteredPhoneActivity entry = environments();
        pick(2);
        assertEquals(server.appUrl(), OkhttpUtil.baseAppURL);
        assertEquals(server.webUrl(), OkhttpUtil.baseWebURL);
        // The picked index, 2, is stored under "baseUrl" for the next start.
        assertEquals(2, MySharedData.sharedata_ReadInt(entry, "baseUrl"));

        // a new start of the app restores the stored environment
        OkhttpUtil.setBaseAppURL("");
        OkhttpUtil.setBaseWebURL("");
        // Re-running onCreate after blanking both URLs shows the stored index restores them.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(server.appUrl(), OkhttpUtil.baseAppURL);
        assertEquals(server.webUrl(), OkhttpUtil.baseWebURL);

        // the last item opens the typed address, which both base URLs then use
        tap(entry, R.id.tv_baseurl);
        pick(6);
        ProjectAddressActivity address = started(entry, ProjectAddressActivity.class);
        assertEquals("当前环境：" + server.appUrl(), text(address, R.id.textView));
        ((EditText) address.findViewById(R.id.editText)).setText(" http://127.0.0.1:" + server.port() + "/ ");
        tap(address, R.id.btn_save);
        assertEquals("切换成功", toast());
        assertTrue(address.isFinishing());
        assertEquals("http://127.0.0.1:" + server.port() + "/", OkhttpUtil.baseAppURL);
        assertEquals("http://127.0.0.1:" + server.port() + "/", OkhttpUtil.baseWebURL);
    }

    @Test
    public void emptyAddressIsRefused() {
        String before = OkhttpUtil.baseAppURL;
        RegisteredPhoneActivity entry = environments();
        pick(6);
        ProjectAddressActivity address = started(entry, ProjectAddressActivity.class);
        ((EditText) address.findViewById(R.id.editText)).setText("");
        tap(address, R.id.btn_save);
        assertEquals("不能为空", toast());
        assertFalse(address.isFinishing());
        assertEquals(before, OkhttpUtil.baseAppURL);
        // Nothing was picked or saved, so "baseUrl" still reads 0.
        assertEquals(0, MySharedData.sharedata_ReadInt(address, "baseUrl"));
    }
}
