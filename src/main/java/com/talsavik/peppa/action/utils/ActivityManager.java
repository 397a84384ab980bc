/*
 * Keeps weak references to created activities in one static list, so the list does not keep them
 * in memory.
 */
package com.talsavik.peppa.action.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 已创建的页面（弱引用，页面销毁后自动释放）
 */
public class ActivityManager {

    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    public static void add(Activity activity) {
        // Before each add, entries whose activity was collected are pruned. The loop walks
        // backward so that removals don't shift indices still to be checked.
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (ACTIVITIES.get(i).get() == null) {
                ACTIVITIES.remove(i);
            }
        }
        ACTIVITIES.add(new WeakReference<>(activity));
    }
}
