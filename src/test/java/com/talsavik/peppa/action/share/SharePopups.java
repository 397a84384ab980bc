package com.talsavik.peppa.action.share;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.ServerTest;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The share tests' base: the popups the share screens open. */
abstract class SharePopups extends ServerTest {

    /** ButterKnife re-enables clicks (a static flag) by a posted task: run it before the looper is reset. */
    @After
    public void enableClicks() {
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a share button and returns the list of the platforms popup it opens. */
    ListView platforms(View button) {
        PopupWindow before = latest();
        button.performClick();
        await(() -> latest() != before && latest().isShowing());
        return latest().getContentView().findViewById(R.id.lv_popup_list);
    }

    static PopupWindow latest() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
