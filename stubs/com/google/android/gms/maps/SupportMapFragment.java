// Stand-in for Google Maps' SupportMapFragment: a plain view; the map object arrives asynchronously.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an empty view. The map ({@link c}) exists while the fragment has its view; a(e), the
 * getMapAsync the app calls, hands it over on a later turn of the main looper, after the view is
 * made if it is not yet.
 */
public class SupportMapFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<e> waiting = new ArrayList<e>();
    private c map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new c();
        for (e callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    /** getMapAsync: must be called on the main thread. */
    public void a(e callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        if (map != null) {
            deliver(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void deliver(final e callback) {
        final c ready = map;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.a(ready);
            }
        });
    }
}
