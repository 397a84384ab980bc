/*
 * Tests the "more" tab: the version label, the channel the device reports, and the entries for
 * about, help, phone call and customer service. Each entry is tapped and the intent it starts is
 * checked, then built into its activity. Pages the web view would load are fetched from the test
 * server over HTTP. The customer service row is shown only when the server's catalogue lists the
 * channel.
 */
package com.talsavik.peppa.action.shell;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.more.AuoutUsActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.constants.ConstantsUrls;
import com.talsavik.peppa.action.fragment.MainThreeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import server.Shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "more" tab: version, about, help, phone call and customer service. */
public class MoreTabTest extends ShellScreens {

    /**
     * Signs in after the main screen exists, opens the tab and waits until exactly one device
     * record is on the server.
     */
    private View moreTab(MainActivity main) throws Exception {
        loggedIn("13800000001");
        tap(main, R.id.ll_bottom_more);
        View tab = main.getSupportFragmentManager().findFragmentByTag(MainThreeFragment.class.getName()).getView();
        await(() -> Shell.state(server).devices.size() == 1);
        run(100);
        return tab;
    }

    /** Taps an entry of the tab and returns what it started. */
    private static Intent open(MainActivity main, View tab, int id) {
        // Clearing first makes the returned intent the one this tap started, or null if it started
        // none.
        shadowOf(main).clearNextStartedActivities();
        // Idling first runs any posted click re-enable, so the tap is not dropped after an earlier
        // click.
        idle();
        tab.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The "\\A" delimiter makes the whole body one token; an empty body makes next() throw
     * NoSuchElementException.
     */
    static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void moreTabShowsVersionAndOpensItsEntries() throws Exception {
        MainActivity main = main();
        View tab = moreTab(main);
        assertEquals("手机贷 1.1", ((android.widget.TextView) tab.findViewById(R.id.tv_vision)).getText().toString());
        // The channel is read from the one device record stored at start.
        assertEquals("QQ", Shell.state(server).devices.values().iterator().next().get("channel"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_lianxiren).getVisibility());

        Intent about = open(main, tab, R.id.rl_about_us);
        Activity aboutUs = Robolectric.buildActivity(AuoutUsActivity.class, about).setup().get();
        assertEquals("版本号 V1.1", text(aboutUs, R.id.tv_vision));

        Intent help = open(main, tab, R.id.rl_help);
        MyWebViewActivity helpPage = Robolectric.buildActivity(MyWebViewActivity.class, help).setup().get();
        assertEquals("帮助中心", text(helpPage, R.id.tv_head_name));
        String url = shadowOf((WebView) helpPage.findViewById(R.id.wv_webView)).getLastLoadedUrl();
        assertEquals(server.webUrl() + "help.html", url);
        // The help page is fetched from the test server to check its content, since the shadow
        // WebView only records the URL.
        assertTrue(page(url).contains("<h3>帮助中心</h3><p>如何借款？"));

        Intent call = open(main, tab, R.id.rl_call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:400-0000-000"), call.getData());

        Intent kf = open(main, tab, R.id.rl_lianxiren);
        assertEquals(MyWebViewActivity.class.getName(), kf.getComponent().getClassName());
        assertEquals("在线客服", kf.getStringExtra(MyWebViewActivity.WEB_TITLE));
        assertEquals(ConstantsUrls.KF_URL, kf.getStringExtra(MyWebViewActivity.WEB_URL));
        // KF_URL is expected to start with WEBUrl[0]; its remaining path is requested from the
        // test server instead of the real host.
        String kfPath = ConstantsUrls.KF_URL.substring(ConstantsUrls.WEBUrl[0].length());
        assertTrue(page(server.webUrl() + kfPath).contains("<title>在线客服</title>"));
    }

    @Test
    public void customerServiceRowIsHiddenForAChannelWithoutIt() throws Exception {
        // Emptying the server's kfChannels list means the app's channel, "QQ", is no longer among
        // them.
        JsonArray channels = server.catalogue.getAsJsonObject("shell").getAsJsonArray("kfChannels");
        while (channels.size() > 0) {
            // Removing index 0 until the size is 0 empties the array in place.
            channels.remove(0);
        }
        View tab = moreTab(main());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_lianxiren).getVisibility());
    }
}
