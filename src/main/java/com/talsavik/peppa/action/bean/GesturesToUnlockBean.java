/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a parcel round trip yields a new, empty instance.
 */
package com.talsavik.peppa.action.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GesturesToUnlockBean implements Parcelable {
    protected GesturesToUnlockBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR rebuilds instances through the protected constructor and sizes arrays for Parcelable
     * arrays.
     */
    public static final Creator<GesturesToUnlockBean> CREATOR = new Creator<GesturesToUnlockBean>() {
        @Override
        public GesturesToUnlockBean createFromParcel(Parcel in) {
            return new GesturesToUnlockBean(in);
        }

        @Override
        public GesturesToUnlockBean[] newArray(int size) {
            return new GesturesToUnlockBean[size];
        }
    };
}
