// Stand-in for the AMap map SDK (a native renderer): a plain view; drags move its AMap's camera and taps report map clicks.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();
    private float lastX, lastY;
    private boolean dragged;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /** Lifecycle calls: the plain view has no renderer to start, pause or free. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - lastX, dy = event.getY() - lastY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                    map.dragBy(dx, dy, false);
                    break;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    map.dragBy(dx, dy, true);
                } else {
                    map.tap(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f);
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
