// Stand-in for the Moxie data-import SDK: the look of its title bar (not kept: the stand-in opens no screen).
package com.moxie.client.model;

public class TitleParams {

    public static class Builder {

        public Builder leftNormalImgResId(int resId) {
            return this;
        }

        public Builder leftPressedImgResId(int resId) {
            return this;
        }

        public Builder titleColor(int color) {
            return this;
        }

        public Builder backgroundDrawable(int resId) {
            return this;
        }

        public Builder immersedEnable(boolean enable) {
            return this;
        }

        public Builder leftTextColor(int color) {
            return this;
        }

        public Builder leftText(String text) {
            return this;
        }

        public TitleParams build() {
            return new TitleParams();
        }
    }
}
