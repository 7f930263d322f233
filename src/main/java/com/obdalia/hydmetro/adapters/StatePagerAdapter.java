package com.obdalia.hydmetro.adapters;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter that adds the fragment returned by getItem for each page and keeps no saved page
 * state. saveState() returns null and the restore method does nothing, so pages are not rebuilt from saved
 * state.
 */
public abstract class StatePagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private FragmentTransaction curTransaction = null;
    private Fragment currentPrimary = null;

    public StatePagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    // Nothing to prepare before an update
    @Override
    public void startUpdate(ViewGroup container) {
    }

    // Adds the fragment for this position to the pending transaction
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // One transaction collects every add and remove of an update pass. It is created lazily
        // and committed once in finishUpdate.
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        getItemId(position);
        Fragment fragment = getItem(position);
        curTransaction.add(container.getId(),
                fragment, null);

        // Pages other than the current primary start with both flags false. Only the fragment
        // passed to setPrimaryItem gets them set to true.
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    // Queues the page's fragment in the pending transaction
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        curTransaction.remove((Fragment)object);
    }

    // Marks the new primary fragment and clears the previous one
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment)object;
        if (fragment != currentPrimary) {
            // The previous primary is cleared before the new one is set, so at most one page has
            // the flags true. A null object clears the primary.
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    // Commits the pending transaction
    @Override
    public void finishUpdate(ViewGroup container) {
        // The field is reset after committing so the next pass starts a new transaction.
        // executePendingTransactions runs only when something was queued.
        if (curTransaction != null) {
            curTransaction.commitAllowingStateLoss();
            curTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    // Whether the fragment's view is the given view
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment)object).getView() == view;
    }

    // No state is saved
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Ids are simply the positions, so page 3 has id 3.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}
}
