// Stand-in for Google Maps' PatternItem (model.g, a dash, dot or gap of a stroke), Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class g implements Parcelable {
    /** 0 dash, 1 dot, 2 gap. */
    public final int type;
    /** Length in pixels; null for a dot. */
    public final Float length;

    public g(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeValue(length);
    }

    public static final Creator<g> CREATOR = new Creator<g>() {
        @Override
        public g createFromParcel(Parcel in) {
            int type = in.readInt();
            return new g(type, (Float) in.readValue(Float.class.getClassLoader()));
        }

        @Override
        public g[] newArray(int size) {
            return new g[size];
        }
    };
}
