// Stand-in for Google Maps' IPolylineDelegate: the methods PolylineDelegateProxy implements, codes there.
package com.google.android.gms.maps.model.internal;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

/**
 * No method here declares RemoteException, unlike the library's interface, where each does.
 */
public interface IPolylineDelegate extends IInterface {
    void remove();

    void setWidth(float width);

    void setColor(int color);

    void setTag(IObjectWrapper tag);

    void setStartCap(Cap startCap);

    void setPoints(List<LatLng> points);

    void setVisible(boolean visible);

    boolean equalsRemote(IPolylineDelegate other);

    String getId();

    void setZIndex(float zIndex);

    void setJointType(int jointType);

    void setEndCap(Cap endCap);

    void setPattern(List<PatternItem> pattern);

    void setGeodesic(boolean geodesic);

    List<LatLng> getPoints();

    void setClickable(boolean clickable);

    float getWidth();

    int getColor();

    float getZIndex();

    boolean isVisible();

    boolean isGeodesic();

    int hashCodeRemote();

    boolean isClickable();

    Cap getStartCap();

    Cap getEndCap();

    int getJointType();

    List<PatternItem> getPattern();

    IObjectWrapper getTag();
}
