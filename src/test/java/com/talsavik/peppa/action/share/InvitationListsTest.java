/*
 * Robolectric tests for the two invitation-list screens. Each test signs in a user, creates
 * invitees on the test server by setting their inviterId, and builds the activity. It then checks
 * the lists, the rule popup, the floating gift button and the share platforms. Popups are read
 * through the helpers inherited from SharePopups. Both tests reach the QR entry only once the
 * user's own invitation code is stored, because the QR popup shows that code.
 */
package com.talsavik.peppa.action.share;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.MySharedInvitationListActivity;
import com.talsavik.peppa.action.activity.users.InvitationListActivity;
import com.talsavik.peppa.action.activity.users.ShareContactsActivity;
import com.talsavik.peppa.action.bean.PassWordBean;
import com.talsavik.peppa.action.bean.UserBean;
import com.talsavik.peppa.action.listeners.ICertificationListener;
import com.talsavik.peppa.action.utils.ApplicationStateManager;
import com.talsavik.peppa.action.view.FloatView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import utils.MySharedData;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InvitationListsTest extends SharePopups {

    /** My invitations: SMS invitations, invitees, rewarded invitees with the income, the rule, and the QR code. */
    @Test
    public void myInvitationsByTab() throws Exception {
        // The second user is a plain invitee; the third also has userStat "4", which puts it on
        // the rewarded tab.
        AppServer.User me = loggedIn("13800000001");
        server.createUser("13800000002", "abc12345").inviterId = me.userId;
        AppServer.User lender = server.createUser("13800000003", "abc12345");
        lender.inviterId = me.userId;
        lender.userStat = "4";
        // Tab 0 holds SMS invitations, tab 1 all invitees and tab 2 rewarded invitees, the order
        // the assertions below rely on.
        MySharedInvitationListActivity screen = Robolectric.buildActivity(MySharedInvitationListActivity.class).setup().get();
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        // Tab 1's view is checked first, but rows() needs tab 2's view too; the counts expect both
        // invitees on tab 1 and only the userStat "4" one on tab 2.
        await(() -> tabs.get(1).getView() != null && rows(tabs.get(1)) == 2 && rows(tabs.get(2)) == 1);
        assertEquals(View.VISIBLE, tabs.get(0).getView().findViewById(R.id.lly_data_none).getVisibility());
        // No SMS invitations were made, so tab 0 shows its empty layout while the total still
        // reads 20.00 for the one rewarded invitee.
        assertEquals("20.00", ((TextView) tabs.get(0).getView().findViewById(R.id.tv_count_invitations)).getText().toString());
        // The row is built straight from the adapter with no parent, which is enough to read its
        // text views.
        View row = ((ListView) tabs.get(2).getView().findViewById(R.id.lv_list)).getAdapter().getView(0, null, null);
        // The phone 13800000003 keeps its first three and last four digits: "138" + "****" +
        // "0003".
        assertEquals("138****0003", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("+20.00", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());

        click(screen, R.id.iv_head_right);
        assertEquals("好友通过您的邀请码注册并成功借款（放款后），您即可获得20元奖励",
                ((TextView) latest().getContentView().findViewById(R.id.tv_popup_message)).getText().toString());

        // tab one's invite button: the QR code with the user's own invitation code
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Position 5 of the platforms popup is the QR code entry, as ShareIndexTest checks.
        platforms(tabs.get(0).getView().findViewById(R.id.btn_shared_money)).performItemClick(null, 5, 5);
        assertEquals("我的邀请码：" + me.inviteCode,
                ((TextView) latest().getContentView().findViewById(R.id.tv_popup_message)).getText().toString());
    }

    /** The older list: invitees, the floating gift button, sharing to contacts with the platform's id, and the QR code. */
    @Test
    public void oldListWithGiftAndShare() throws Exception {
        AppServer.User me = loggedIn("13800000001");
        server.createUser("13800000002", "abc12345").inviterId = me.userId;
        ShadowSettings.setCanDrawOverlays(true);
        InvitationListActivity screen = Robolectric.buildActivity(InvitationListActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.lv_listView)).getRefreshableView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        // The floating button lives in its own window, so it is found among all window views
        // rather than in the activity's layout.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view instanceof FloatView) {
                // A down and an up at the same point, 50 ms apart with no move between them, act
                // as a tap, and the tap opens the gift popup.
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20, 20, 0));
            }
        }
        assertEquals(R.drawable.btn_gift, shadowOf(((android.widget.ImageView) latest().getContentView()
                .findViewById(R.id.iv_popup_image)).getDrawable()).getCreatedFromResId());

        // Position 4 is the contacts platform; it starts ShareContactsActivity instead of showing
        // a popup.
        platforms(screen.findViewById(R.id.btn_now_commit)).performItemClick(null, 4, 4);
        Intent contacts = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareContactsActivity.class.getName(), contacts.getComponent().getClassName());
        // The default 10 makes a missing extra fail the check; the platform id sent is 5 even
        // though the item clicked was at position 4.
        assertEquals(5, contacts.getIntExtra(ShareContactsActivity.SHARE_ID, 10));

        // the state check (run by the tabs) stores the user's own invitation code for the QR code
        ApplicationStateManager.isAuthorized(screen, null, new ICertificationListener() {
            public void onSuccess(UserBean userBean) {
            }

            public void onError() {
            }
        });
        await(() -> me.inviteCode.equals(MySharedData.getAllDate(screen, new PassWordBean()).getPlainNum()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        platforms(screen.findViewById(R.id.btn_now_commit)).performItemClick(null, 5, 5);
        assertEquals("我的邀请码：" + me.inviteCode,
                ((TextView) latest().getContentView().findViewById(R.id.tv_popup_message)).getText().toString());
    }

    /**
     * Precondition: the fragment's view exists; a list with no adapter yet counts as 0 rows, so
     * the await predicate can run before the data arrives.
     */
    static int rows(Fragment tab) {
        ListView list = tab.getView().findViewById(R.id.lv_list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }
}
