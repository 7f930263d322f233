// Stand-in for Google Maps' Cap (a polyline end cap), Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Cap implements Parcelable {
    /** 0 butt, 1 square, 2 round. */
    public final int type;

    public Cap(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
    }

    public static final Creator<Cap> CREATOR = new Creator<Cap>() {
        @Override
        public Cap createFromParcel(Parcel in) {
            return new Cap(in.readInt());
        }

        @Override
        public Cap[] newArray(int size) {
            return new Cap[size];
        }
    };
}
