/*
 * Checks the message centre's three tabs against messages placed straight into the test server.
 * The first tab lists "normal" messages, the second "notice" and the third "act", each with an
 * unread badge. The static helpers find a tab's fragment by class in the activity's fragment
 * manager and read its list, so tests can wait on row counts and titles. Opening a message or
 * showing the activity tab marks messages read on the server. The badges and a freshly built
 * centre then reflect that.
 */
package com.talsavik.peppa.action.message;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.activity.MessageCenterActivity;
import com.talsavik.peppa.action.activity.more.MyWebViewActivity;
import com.talsavik.peppa.action.fragment.MessageActivityFragment;
import com.talsavik.peppa.action.fragment.MessageMytipFragment;
import com.talsavik.peppa.action.fragment.MessageNoticeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import server.AppServer;
import server.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageCenterTest extends ServerTest {

    /** The three tabs list their own kind, newest first, with the unread counts as badges. */
    @Test
    public void centreListsEachKindWithBadges() throws Exception {
        // Two normal messages, one notice and one act message give badges of 2, 1 and 1.
        AppServer.User me = loggedIn("13800000001");
        Message.add(me, "normal", "注册成功", "欢迎注册", "");
        Message.add(me, "normal", "借款申请已提交", "请耐心等待审核", "");
        Message.add(me, "notice", "系统维护公告", "今晚系统维护", "");
        Message.add(me, "act", "新人福利", "新用户专享", "");
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        await(() -> rows(centre, MessageMytipFragment.class) == 2 && text(centre, R.id.tv_sms_tips1).equals("2"));
        // The second normal message added is the newest, so it is the first tab's top title.
        assertEquals("借款申请已提交", title(centre, MessageMytipFragment.class));
        assertEquals("1", text(centre, R.id.tv_sms_tips2));
        assertEquals("1", text(centre, R.id.tv_sms_tips3));

        click(centre, R.id.rll_tab2);
        await(() -> rows(centre, MessageNoticeFragment.class) == 1);
        assertEquals("系统维护公告", title(centre, MessageNoticeFragment.class));
        // The activities are read once listed, and the badges are loaded again.
        click(centre, R.id.rll_tab3);
        // Showing the act tab reads its one message, so that badge goes GONE. The first tab's
        // badge stays visible because its two messages are still unread.
        await(() -> rows(centre, MessageActivityFragment.class) == 1
                && centre.findViewById(R.id.tv_sms_tips3).getVisibility() == View.GONE);
        assertEquals("新人福利", title(centre, MessageActivityFragment.class));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_sms_tips1).getVisibility());
    }

    /**
     * Opening a message hides its unread mark at once, and the badge drops from 2 to 1 once
     * reloaded. A web page for that message is also started.
     */
    @Test
    public void openedMessageLosesItsMarkAndLowersTheCount() throws Exception {
        AppServer.User me = loggedIn("13800000001");
        Message.add(me, "normal", "注册成功", "欢迎注册", "");
        Message.add(me, "normal", "借款申请已提交", "请耐心等待审核", "");
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView list = list(centre, MessageMytipFragment.class);
        await(() -> list.getChildCount() == 2 && text(centre, R.id.tv_sms_tips1).equals("2"));
        // Row 1 is the older message, 注册成功, because rows are newest first.
        View row = list.getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_mytip_tips).getVisibility());
        list.performItemClick(row, 1, 1);
        assertEquals(View.GONE, row.findViewById(R.id.tv_mytip_tips).getVisibility());
        await(() -> text(centre, R.id.tv_sms_tips1).equals("1"));

        Intent page = shadowOf(centre).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra(MyWebViewActivity.WEB_URL);
        // The page URL carries the message id. Fetching it from the test server must return the
        // message title in an h3.
        assertTrue(url, url.startsWith(server.webUrl() + "message/page?msgId="));
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes next() return the whole stream as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h3>注册成功</h3>"));
        }
        // Reopened, the list keeps the message read.
        MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView rows = list(again, MessageMytipFragment.class);
        await(() -> rows.getChildCount() == 2);
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_mytip_tips).getVisibility());
        // Row 0 was never opened, so it keeps its mark.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_mytip_tips).getVisibility());
    }

    /**
     * With no messages, the first tab shows its empty block and text, and the badge is GONE rather
     * than showing 0.
     */
    @Test
    public void emptyListShowsItsText() throws Exception {
        loggedIn("13800000001");
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        View tab = fragment(centre, MessageMytipFragment.class).getView();
        await(() -> tab.findViewById(R.id.lly_data_none).getVisibility() == View.VISIBLE);
        TextView tips = tab.findViewById(R.id.tv_tips);
        assertTrue(tips.isShown());
        assertEquals("您还没有信息哦~", tips.getText().toString());
        assertEquals(View.GONE, centre.findViewById(R.id.tv_sms_tips1).getVisibility());
    }

    /**
     * Returns the first attached fragment of the given class. When none is attached, it throws an
     * AssertionError naming the missing class.
     */
    static Fragment fragment(MessageCenterActivity centre, Class<?> type) {
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getName());
    }

    static ListView list(MessageCenterActivity centre, Class<?> type) {
        return fragment(centre, type).getView().findViewById(R.id.lv_list);
    }

    /**
     * A list with no adapter yet counts as zero rows, so waits can poll before the first load.
     */
    static int rows(MessageCenterActivity centre, Class<?> type) {
        ListView list = list(centre, type);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /**
     * Builds row 0 fresh from the adapter with no recycled view, so the title comes from the data
     * even if the row is not laid out. An empty adapter throws.
     */
    static String title(MessageCenterActivity centre, Class<?> type) {
        ListView list = list(centre, type);
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title)).getText().toString();
    }
}
