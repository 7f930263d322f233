// Stand-in for Play services' internal parcel helpers (aqa): booleans, nullable parcelables, binders.
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class aqa {
    private aqa() {
    }

    public static void a(Parcel out, boolean value) {
        out.writeInt(value ? 1 : 0);
    }

    public static boolean a(Parcel in) {
        return in.readInt() != 0;
    }

    /** A presence flag (1 or 0), then the parcelable when present. */
    public static void a(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    public static <T extends Parcelable> T a(Parcel in, Parcelable.Creator<T> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

    /** The object's binder, or null. */
    public static void a(Parcel out, IInterface value) {
        out.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
