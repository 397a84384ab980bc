/*
 * Static geometry helpers for points in a plane, with no shared state.
 */
package com.talsavik.peppa.action.utils;

public class MathUtil {

    public static double distance(double x1, double y1, double x2, double y2) {
        double x = Math.abs(x1 - x2);
        double y = Math.abs(y1 - y2);
        return Math.sqrt(x * x + y * y);
    }

    public static double pointTotoDegrees(double dx, double dy) {
        // atan2 gets dx first, so the angle is measured from the y axis toward x, in degrees:
        // dx=1, dy=0 gives 90, and dx=0, dy=1 gives 0.
        return Math.toDegrees(Math.atan2(dx, dy));
    }

    //判断触碰点是否在圆里面
    public static boolean checkInRound(float x, float y, float r, float centerX, float centerY) {
        double result = Math.sqrt((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY));
        // The test is strict, so a point exactly on the edge counts as outside.
        if (result < r) {
            return true;
        } else {
            return false;
        }
    }
}
