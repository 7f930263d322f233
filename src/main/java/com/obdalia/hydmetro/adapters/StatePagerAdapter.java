package com.obdalia.hydmetro.adapters;

import android.os.Parcelable;
import android.support.v4.a.n;
import android.support.v4.a.t;
import android.support.v4.view.p;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter that adds the fragment returned by getItem for each page and keeps no saved page
 * state. a() returns null and the restore method does nothing, so pages are not rebuilt from saved
 * state.
 */
public abstract class StatePagerAdapter extends p {
    private final n fragmentManager;
    private t curTransaction = null;
    private android.support.v4.a.i currentPrimary = null;

    public StatePagerAdapter(n fm) {
        this.fragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract android.support.v4.a.i getItem(int position);

    // Nothing to prepare before an update
    @Override
    public void a(ViewGroup container) {
    }

    // Adds the fragment for this position to the pending transaction
    @Override
    public Object a(ViewGroup container, int position) {
        // One transaction collects every add and remove of an update pass. It is created lazily
        // and committed once in b(ViewGroup).
        if (curTransaction == null) {
            curTransaction = fragmentManager.a();
        }

        getItemId(position);
        android.support.v4.a.i fragment = getItem(position);
        curTransaction.a(container.getId(),
                fragment, null);

        // Pages other than the current primary start with both flags false. Only the fragment
        // passed to b(..., Object) gets them set to true.
        if (fragment != currentPrimary) {
            fragment.d(false);
            fragment.e(false);
        }

        return fragment;
    }

    // Queues the page's fragment in the pending transaction
    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.a();
        }
        curTransaction.a((android.support.v4.a.i)object);
    }

    // Marks the new primary fragment and clears the previous one
    @Override
    public void b(ViewGroup container, int position, Object object) {
        android.support.v4.a.i fragment = (android.support.v4.a.i)object;
        if (fragment != currentPrimary) {
            // The previous primary is cleared before the new one is set, so at most one page has
            // the flags true. A null object clears the primary.
            if (currentPrimary != null) {
                currentPrimary.d(false);
                currentPrimary.e(false);
            }
            if (fragment != null) {
                fragment.d(true);
                fragment.e(true);
            }
            currentPrimary = fragment;
        }
    }

    // Commits the pending transaction
    @Override
    public void b(ViewGroup container) {
        // The field is reset after committing so the next pass starts a new transaction.
        // fragmentManager.b() runs only when something was queued.
        if (curTransaction != null) {
            curTransaction.d();
            curTransaction = null;
            fragmentManager.b();
        }
    }

    // Whether the fragment's view is the given view
    @Override
    public boolean a(View view, Object object) {
        return ((android.support.v4.a.i)object).r() == view;
    }

    // No state is saved
    @Override
    public Parcelable a() {
        return null;
    }

    /**
     * Ids are simply the positions, so page 3 has id 3.
     */
    public long getItemId(int position) {
        return (long)position;
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {}
}
