// Stand-in for Google Maps' IPolylineDelegate (model.a.a): the methods h.java implements, codes in h.java.
package com.google.android.gms.maps.model.a;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.d;
import com.google.android.gms.maps.model.g;

import java.util.List;

public interface a extends IInterface {
    void a();

    void a(float width);

    void a(int color);

    void a(com.google.android.gms.a.a tag);

    void a(d startCap);

    void a(List<LatLng> points);

    void a(boolean visible);

    boolean a(a other);

    String b();

    void b(float zIndex);

    void b(int jointType);

    void b(d endCap);

    void b(List<g> pattern);

    void b(boolean geodesic);

    List<LatLng> c();

    void c(boolean clickable);

    float d();

    int e();

    float f();

    boolean g();

    boolean h();

    int i();

    boolean j();

    d k();

    d l();

    int m();

    List<g> n();

    com.google.android.gms.a.a o();
}
