/*
 * A client-side binder proxy for a polyline delegate. Every setter writes exactly one value into
 * the parcel from q() and hands it to b, while every getter passes the parcel to a and reads one
 * value back from the returned Parcel. The order and type of what is written must match what the
 * receiving side reads for that code. Replies are recycled only after their value has been copied
 * out, and no state is kept between calls apart from what the superclass holds.
 */
package com.google.android.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.apy;
import com.google.android.gms.internal.aqa;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

/**
 * Client-side proxy for the remote polyline delegate. Each method packs its arguments into the
 * parcel from q() and sends it under a fixed transaction code. The numbers must agree with the
 * receiving side, so they cannot be renumbered or reused.
 */
public final class PolylineDelegateProxy extends apy implements IPolylineDelegate {
    PolylineDelegateProxy(IBinder iBinder) {
        // Interface descriptor of the remote delegate. It has to stay identical to the name the
        // implementing side expects.
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    /**
     * Code 1 writes no arguments. Together with getId's code 2, it falls outside the setter and
     * getter pairing.
     */
    @Override
    public final void remove() {
        b(1, q());
    }

    @Override
    public final void setWidth(float width) {
        // Most codes pair up: a setter sends its value under an odd code and the matching getter
        // reads it back under the next even one. For example, 5 writes this float and 6 returns
        // it.
        Parcel parcel = q();
        parcel.writeFloat(width);
        b(5, parcel);
    }

    @Override
    public final void setColor(int color) {
        // The colour travels as one int under code 7, and getColor reads it back under code 8.
        Parcel parcel = q();
        parcel.writeInt(color);
        b(7, parcel);
    }

    @Override
    public final void setTag(IObjectWrapper remoteObject) {
        // Tags travel under code 27, and getTag reads them back under code 28.
        Parcel parcel = q();
        aqa.a(parcel, remoteObject);
        b(27, parcel);
    }

    @Override
    public final void setStartCap(Cap value) {
        // The start cap uses codes 19 and 20, and the end cap uses 21 and 22, so swapping the
        // codes would swap the two ends.
        Parcel parcel = q();
        aqa.a(parcel, value);
        b(19, parcel);
    }

    @Override
    public final void setPoints(List<LatLng> points) {
        Parcel parcel = q();
        // writeTypedList writes the element count, then each LatLng. A null list is written as a
        // count of -1.
        parcel.writeTypedList(points);
        b(3, parcel);
    }

    @Override
    public final void setVisible(boolean visible) {
        // Visibility uses codes 11 and 12, geodesic uses 13 and 14, and clickable uses 17 and 18.
        // All three are written and read back with the aqa.a boolean overloads.
        Parcel parcel = q();
        aqa.a(parcel, visible);
        b(11, parcel);
    }

    @Override
    public final boolean equalsRemote(IPolylineDelegate other) {
        // Codes 15 and 16 are a comparison pair rather than a setter and getter: this call sends
        // the other delegate, and hashCodeRemote sends nothing.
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
    public final String getId() {
        // The id is read as a string from the reply to code 2, with no arguments sent.
        Parcel reply = a(2, q());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setZIndex(float zIndex) {
        // The z-index is a float under code 9, read back by getZIndex under code 10.
        Parcel parcel = q();
        parcel.writeFloat(zIndex);
        b(9, parcel);
    }

    @Override
    public final void setJointType(int jointType) {
        // The joint type is a plain int under code 23, paired with getJointType under code 24.
        Parcel parcel = q();
        parcel.writeInt(jointType);
        b(23, parcel);
    }

    @Override
    public final void setEndCap(Cap value) {
        Parcel parcel = q();
        aqa.a(parcel, value);
        b(21, parcel);
    }

    @Override
    public final void setPattern(List<PatternItem> pattern) {
        Parcel parcel = q();
        // This is written like setPoints, with a count followed by the items, so a null pattern
        // goes as -1. It uses code 25, and getPattern reads it under code 26.
        parcel.writeTypedList(pattern);
        b(25, parcel);
    }

    @Override
    public final void setGeodesic(boolean geodesic) {
        Parcel parcel = q();
        aqa.a(parcel, geodesic);
        b(13, parcel);
    }

    @Override
    public final List<LatLng> getPoints() {
        // Code 4 pairs with setPoints' code 3. The list returned is new on each call, so changing
        // it does not change the polyline.
        Parcel reply = a(4, q());
        // Builds a new list on every call, or returns null when the reply holds a count of -1.
        List<LatLng> createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setClickable(boolean clickable) {
        Parcel parcel = q();
        aqa.a(parcel, clickable);
        b(17, parcel);
    }

    @Override
    public final float getWidth() {
        // This reads back the float that setWidth sent under code 5.
        Parcel reply = a(6, q());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final int getColor() {
        Parcel reply = a(8, q());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final float getZIndex() {
        Parcel reply = a(10, q());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final boolean isVisible() {
        Parcel reply = a(12, q());
        boolean result = aqa.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isGeodesic() {
        Parcel reply = a(14, q());
        boolean result = aqa.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int hashCodeRemote() {
        // This only reads an int back, and nothing is written before the call.
        Parcel reply = a(16, q());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final boolean isClickable() {
        Parcel reply = a(18, q());
        boolean result = aqa.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final Cap getStartCap() {
        Parcel reply = a(20, q());
        // The Cap is rebuilt from the reply through Cap.CREATOR, and getEndCap does the same under
        // code 22.
        Cap result = aqa.a(reply, Cap.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Cap getEndCap() {
        Parcel reply = a(22, q());
        Cap result = aqa.a(reply, Cap.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final int getJointType() {
        Parcel reply = a(24, q());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final List<PatternItem> getPattern() {
        Parcel reply = a(26, q());
        // Like getPoints, this returns a new list, or null when the reply holds a count of -1.
        List<PatternItem> createTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final IObjectWrapper getTag() {
        Parcel reply = a(28, q());
        // The reply holds a binder rather than a parcelable, so it is read with readStrongBinder
        // and passed to IObjectWrapper.Stub.asInterface.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
