/*
 * Lets tests check that a text is on screen by walking a view tree depth first for a TextView
 * whose text equals it exactly. A match counts only while the view is actually shown.
 */
package com.obdalia.hydmetro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Shared by the information-screen tests: finds a shown text anywhere in a view tree. */
public final class ScreenText {
    private ScreenText() {
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            // A matching but hidden view returns false, and the parent's loop then goes on to
            // search its siblings.
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
