package com.talsavik.peppa.action.verify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;
import com.talsavik.peppa.action.activity.users.MyUserInfoActivity;

import android.location.Address;
import android.location.Geocoder;

import com.talsavik.peppa.action.bean.UserStateBean;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import java.util.LinkedHashMap;
import java.util.Map;

import server.AppServer;
import utils.MySharedData;

import static org.robolectric.Shadows.shadowOf;

@Config(shadows = Centre.Places.class)
/** The verification centre as the home apply flow opens it, and what the verification tests do on screen. */
abstract class Centre extends ServerTest {
    static final String NAME = "张伟", ID_NO = "110105199003071239";
    AppServer.User user;

    @Before
    public void user() throws Exception {
        user = loggedIn("13812345678");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    /** ButterKnife lets the next click through once its posted task has run. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Marks parts verified on the server, as if the user had passed them earlier ("idcard", "person", ...). */
    void verified(String... parts) {
        for (String part : parts) {
            Map<String, Object> kept = new LinkedHashMap<>();
            kept.put("done", "1");
            user.data.put("auth." + part, part.equals("mobile") ? "2" : kept);
            if (part.equals("idcard")) {
                kept.put("userName", NAME);
                kept.put("userCard", ID_NO);
                user.userName = NAME;
            }
        }
    }

    /** The centre opened from the home apply flow (source "1"), its rows loaded. */
    MyUserInfoActivity centre() {
        UserStateBean unknown = new UserStateBean();
        unknown.setPerson("");
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), unknown);
        MyUserInfoActivity centre = Robolectric.buildActivity(MyUserInfoActivity.class,
                new Intent().putExtra(MyUserInfoActivity.SOURCE_INDEX, "1")).setup().get();
        await(() -> !MySharedData.getAllDate(centre, new UserStateBean()).getPerson().isEmpty());
        return centre;
    }

    /** Taps and returns the screen the tap opens. */
    <T extends Activity> T open(Activity from, int id, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        click(from, id);
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from, type);
    }

    /** Hands the result the screen set back to the screen that started it for a result. */
    static void back(Activity from, Activity to) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks an item of the list popup the screen shows and confirms it. */
    void choose(int position) {
        await(() -> popup() != null && popup().isShowing());
        ListView list = popup().getContentView().findViewById(R.id.lv_popup_list);
        list.performItemClick(null, position, position);
        popup().getContentView().findViewById(R.id.tv_popup_confirm).performClick();
    }

    /** Picks the place at the map's centre: a tap on the map, then save; the picker's result goes back to the form. */
    void pickPlace(Activity form, int row) {
        located();
        com.talsavik.peppa.action.activity.users.MapSelectLocActivity map =
                open(form, row, com.talsavik.peppa.action.activity.users.MapSelectLocActivity.class);
        run(300);
        android.view.View view = map.findViewById(R.id.map);
        float x = view.getWidth() / 2f + 10, y = view.getHeight() / 2f + 10;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        await(() -> text(map, R.id.tv_location).equals("北京市朝阳区建国路88号"));
        run(300);
        shadowOf(Looper.getMainLooper()).idle();
        click(map, R.id.tv_head_right);
        back(form, map);
    }

    /** The device is at Beijing's Chaoyang district and the geocoder names the place there. */
    static void located() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9219);
        fix.setLongitude(116.4436);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Activity.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        android.location.Address place = new android.location.Address(java.util.Locale.CHINA);
        place.setAddressLine(0, "北京市朝阳区建国路88号");
        place.setAdminArea("北京市");
        place.setLocality("北京市");
        place.setSubLocality("朝阳区");
        place.setThoroughfare("建国路");
        place.setSubThoroughfare("88号");
        place.setLatitude(39.9219);
        place.setLongitude(116.4436);
        Places.found = java.util.Collections.singletonList(place);
    }

    /** The device's geocoder: knows the place set by located(). */
    @Implements(Geocoder.class)
    public static class Places {
        static List<Address> found = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return found;
        }
    }
}
