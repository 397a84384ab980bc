/*
 * Follows a campaign through the JS bridge. With a logged-in user who holds a repayment plan, the
 * main screen shows a web dialog whose URL carries the access token and terminal query. A bridge
 * call from that dialog closes it and yields the intent for the common web page. The test builds
 * that page from the intent and dispatches the title, right-item, open, login, share, back and
 * close handlers in turn. For each handler it checks the screen started or the view changed, and
 * every reply collected must be the same success answer.
 */
package com.talsavik.peppa.action.shell;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talsavik.peppa.action.MainActivity;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.CommonWebActivity;
import com.talsavik.peppa.action.activity.MyMoneyBagActivity;
import com.talsavik.peppa.action.activity.MySharedInvitationListActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.activity.users.RegisteredPhoneActivity;
import com.talsavik.peppa.action.dialog.ActivityWebDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;
import server.Repay;
import utils.MySharedData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-app web pages: the campaign dialog a reply header brings, the common web page and its bridge. */
public class WebPagesTest extends ShellScreens {
    /**
     * Holds each reply the bridge callback receives. The single test checks them all at its end,
     * and JUnit builds a fresh instance for each test.
     */
    private final List<String> answers = new ArrayList<>();

    /** Runs a bridge handler as the page does and returns the screen it started, if any. */
    private Intent call(Activity host, WebView view, String handler, String data) {
        // Clearing first means the returned intent is the one this dispatch started, or null when
        // the handler starts nothing.
        shadowOf(host).clearNextStartedActivities();
        // dispatch must report that the handler exists; the handler name serves as the assertion
        // message.
        assertTrue(handler, ((BridgeWebView) view).dispatch(handler, data, answers::add));
        return shadowOf(host).getNextStartedActivity();
    }

    private static String loaded(WebView view) {
        return shadowOf(view).getLastLoadedUrl();
    }

    /** The page title as the page's own title tag gives it to the web view. */
    private static void pageTitle(WebView view) throws Exception {
        // Fetches the loaded page from the server again and cuts out the text between the tags;
        // the +7 skips the length of "<title>" itself.
        String html = MoreTabTest.page(loaded(view));
        String title = html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        // The test web view renders nothing, so the chrome client's title callback is called by
        // hand to let the screen set its header.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, title);
    }

    @Test
    public void campaignDialogAndCommonWebPageDispatchTheBridge() throws Exception {
        AppServer.User user = loggedIn("13800000001");
        Repay.newPlan(user, 3000, 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main();
        await(() -> ShadowDialog.getLatestDialog() instanceof ActivityWebDialog);
        Dialog campaign = ShadowDialog.getLatestDialog();
        WebView dialogPage = campaign.findViewById(R.id.webv_content);
        // The app appends this token and terminal query to every page URL it loads, including
        // relative ones from bridge calls, as the URL checks below show.
        String query = "?accessToken=" + user.token + "&term=android";
        assertEquals(server.webUrl() + "activity/invite.html" + query, loaded(dialogPage));
        assertTrue(MoreTabTest.page(loaded(dialogPage)).contains("<h3>邀请好友 领现金</h3>"));

        // Open Page from the dialog returns the intent for the common web page and dismisses the
        // dialog.
        Intent open = call(main, dialogPage, "Open Page", "{\"url\":\"" + server.webUrl() + "jytz.html\"}");
        assertFalse(campaign.isShowing());
        // the campaign runs in the default catalogue: each new home screen shows it again
        main();
        // A second dialog, different from the first, proves the campaign is shown again for each
        // new home screen.
        await(() -> ShadowDialog.getLatestDialog() != campaign && ShadowDialog.getLatestDialog() instanceof ActivityWebDialog);
        // Builds the page screen from the intent the dialog's bridge call produced.
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, open).setup().get();
        WebView page = web.findViewById(R.id.webv_content);
        assertEquals(server.webUrl() + "jytz.html" + query, loaded(page));
        pageTitle(page);
        assertEquals("借款攻略", text(web, R.id.tv_head_name));

        // The right item's relative URL is resolved against the server's web root once the header
        // item is tapped.
        call(web, page, "Add RightItem", "{\"title\":\"绑卡协议\",\"url\":\"agreement/bindCard.html\"}");
        assertEquals("绑卡协议", text(web, R.id.tv_head_right));
        tap(web, R.id.tv_head_right);
        Intent right = shadowOf(web).getNextStartedActivity();
        assertEquals("绑卡协议", right.getStringExtra(MyWebViewActivity.WEB_TITLE));
        String agreement = right.getStringExtra(MyWebViewActivity.WEB_URL);
        assertEquals(server.webUrl() + "agreement/bindCard.html" + query, agreement);
        // The agreement is personalised with the logged-in user's masked phone number.
        assertTrue(MoreTabTest.page(agreement).contains("<p>尊敬的用户 138****0001：</p>"));

        // An http URL opens the plain web view screen, whose header also comes from the page
        // title.
        Intent help = call(web, page, "Open Page", "{\"url\":\"" + server.webUrl() + "help.html\"}");
        MyWebViewActivity helpPage = Robolectric.buildActivity(MyWebViewActivity.class, help).setup().get();
        pageTitle(helpPage.findViewById(R.id.wv_webView));
        assertEquals("帮助中心", text(helpPage, R.id.tv_head_name));
        assertEquals(MySharedInvitationListActivity.class.getName(),
                call(web, page, "Open Page", "{\"url\":\"fnd://inviter/list\"}").getComponent().getClassName());
        assertEquals(MyMoneyBagActivity.class.getName(),
                call(web, page, "Open Page", "{\"url\":\"fnd://wallet/withdraw\"}").getComponent().getClassName());
        // Login opens the registration screen and also stores the current page's URL under WebUrl,
        // so the page can be found again afterwards.
        Intent login = call(web, page, "Login", "");
        assertEquals(RegisteredPhoneActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(open.getStringExtra("url"), MySharedData.sharedata_ReadString(web, "WebUrl"));

        // Share Page takes an array of share entries and shows the share popup.
        call(web, page, "Share Page", "[{\"id\":1,\"shareTerminal\":\"100097\",\"shareType\":3,\"shareLink\":\""
                + server.webUrl() + "share/register\",\"content\":\"一起来借钱\"}]");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        call(web, page, "Page Back", "");
        assertTrue(web.isFinishing());
        // Close is tried on a fresh screen, because the first one is already finishing after Page
        // Back.
        CommonWebActivity again = Robolectric.buildActivity(CommonWebActivity.class, open).setup().get();
        call(again, again.findViewById(R.id.webv_content), "Page Close", "");
        assertTrue(again.isFinishing());
        // Every handler reply, including those of calls whose result was not checked above, must
        // be the success answer.
        for (String answer : answers) {
            assertEquals("{\"msg\":\"成功\",\"code\":200}", answer);
        }
    }
}
