/*
 * Checks the standalone message list screen against the test server. It shows messages of every
 * kind in one list, newest first, each with a full date and time.
 */
package com.talsavik.peppa.action.message;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.activity.index.MessageListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import server.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageListTest extends ServerTest {

    /** The older list (nothing in the app starts it): every kind, newest first, with its time. */
    @Test
    public void listShowsAllMessagesWithTheirTime() throws Exception {
        AppServer.User me = loggedIn("13800000001");
        Message.add(me, "normal", "注册成功", "欢迎注册", "");
        Message.add(me, "notice", "系统维护公告", "今晚系统维护", "");
        // The screen is started with an explicit intent naming itself.
        MessageListActivity screen = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)).setup().get();
        ListView list = screen.findViewById(R.id.lv_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Row 0 is built fresh from the adapter; the notice, added last, comes first.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("系统维护公告", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        String time = ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
        // The time must be a four-digit year, then a two-digit month and day, each with its
        // Chinese mark, then a space and a two-digit hh:mm:ss clock.
        assertTrue(time, time.matches("\\d{4}年\\d{2}月\\d{2}日 \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(screen.findViewById(R.id.tv_nolist_tips).isShown());
    }
}
