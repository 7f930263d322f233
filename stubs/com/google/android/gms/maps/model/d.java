// Stand-in for Google Maps' Cap (model.d, a polyline end cap), Parcelable.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class d implements Parcelable {
    /** 0 butt, 1 square, 2 round. */
    public final int type;

    public d(int type) {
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

    public static final Creator<d> CREATOR = new Creator<d>() {
        @Override
        public d createFromParcel(Parcel in) {
            return new d(in.readInt());
        }

        @Override
        public d[] newArray(int size) {
            return new d[size];
        }
    };
}
