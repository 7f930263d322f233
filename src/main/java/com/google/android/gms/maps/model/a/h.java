package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.apy;
import com.google.android.gms.internal.aqa;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Client-side proxy for the remote polyline delegate. Each method packs its arguments into the
 * parcel from q() and sends it under a fixed transaction code. The numbers must agree with the
 * receiving side, so they cannot be renumbered or reused.
 */
public final class h extends apy implements a {
    h(IBinder iBinder) {
        // Interface descriptor of the remote delegate. It has to stay identical to the name the
        // implementing side expects.
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final void a() {
        b(1, q());
    }

    @Override
    public final void a(float f) {
        // Most codes pair up: a setter sends its value under an odd code and the matching getter
        // reads it back under the next even one. For example, 5 writes this float and 6 returns
        // it.
        Parcel parcel = q();
        parcel.writeFloat(f);
        b(5, parcel);
    }

    @Override
    public final void a(int i) {
        Parcel parcel = q();
        parcel.writeInt(i);
        b(7, parcel);
    }

    @Override
    public final void a(com.google.android.gms.a.a remoteObject) {
        Parcel parcel = q();
        aqa.a(parcel, remoteObject);
        b(27, parcel);
    }

    @Override
    public final void a(com.google.android.gms.maps.model.d value) {
        Parcel parcel = q();
        aqa.a(parcel, value);
        b(19, parcel);
    }

    @Override
    public final void a(List<LatLng> list) {
        Parcel parcel = q();
        // writeTypedList writes the element count, then each LatLng. A null list is written as a
        // count of -1.
        parcel.writeTypedList(list);
        b(3, parcel);
    }

    @Override
    public final void a(boolean z) {
        Parcel parcel = q();
        aqa.a(parcel, z);
        b(11, parcel);
    }

    @Override
    public final boolean a(a other) {
        Parcel parcel = q();
        aqa.a(parcel, other);
        // The result is read out before recycle(), because the reply parcel must not be used after
        // it is recycled.
        Parcel reply = a(15, parcel);
        boolean result = aqa.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String b() {
        Parcel reply = a(2, q());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void b(float f) {
        Parcel parcel = q();
        parcel.writeFloat(f);
        b(9, parcel);
    }

    @Override
    public final void b(int i) {
        Parcel parcel = q();
        parcel.writeInt(i);
        b(23, parcel);
    }

    @Override
    public final void b(com.google.android.gms.maps.model.d value) {
        Parcel parcel = q();
        aqa.a(parcel, value);
        b(21, parcel);
    }

    @Override
    public final void b(List<com.google.android.gms.maps.model.g> list) {
        Parcel parcel = q();
        parcel.writeTypedList(list);
        b(25, parcel);
    }

    @Override
    public final void b(boolean z) {
        Parcel parcel = q();
        aqa.a(parcel, z);
        b(13, parcel);
    }

    @Override
    public final List<LatLng> c() {
        Parcel reply = a(4, q());
        // Builds a new list on every call, or returns null when the reply holds a count of -1.
        List<LatLng> createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void c(boolean z) {
        Parcel parcel = q();
        aqa.a(parcel, z);
        b(17, parcel);
    }

    @Override
    public final float d() {
        Parcel reply = a(6, q());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final int e() {
        Parcel reply = a(8, q());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final float f() {
        Parcel reply = a(10, q());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final boolean g() {
        Parcel reply = a(12, q());
        boolean result = aqa.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean h() {
        Parcel reply = a(14, q());
        boolean result = aqa.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int i() {
        Parcel reply = a(16, q());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final boolean j() {
        Parcel reply = a(18, q());
        boolean result = aqa.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.maps.model.d k() {
        Parcel reply = a(20, q());
        com.google.android.gms.maps.model.d result = aqa.a(reply, com.google.android.gms.maps.model.d.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.maps.model.d l() {
        Parcel reply = a(22, q());
        com.google.android.gms.maps.model.d result = aqa.a(reply, com.google.android.gms.maps.model.d.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final int m() {
        Parcel reply = a(24, q());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final List<com.google.android.gms.maps.model.g> n() {
        Parcel reply = a(26, q());
        List<com.google.android.gms.maps.model.g> createTypedArrayList = reply.createTypedArrayList(com.google.android.gms.maps.model.g.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final com.google.android.gms.a.a o() {
        Parcel reply = a(28, q());
        // The reply holds a binder rather than a parcelable, so it is read with readStrongBinder
        // and passed to a_2.a.
        com.google.android.gms.a.a result = com.google.android.gms.a.a.a_2.a(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
