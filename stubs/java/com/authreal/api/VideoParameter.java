// Stand-in for the authreal ID/face verification SDK: face-capture settings (not kept: the stand-in captures nothing).
package com.authreal.api;

public class VideoParameter {

    public enum PhotoType {
        GRIDE
    }

    public static VideoParameter getInstance(String orderId) {
        return new VideoParameter();
    }

    public void setPhoteType(PhotoType type) {
    }
}
