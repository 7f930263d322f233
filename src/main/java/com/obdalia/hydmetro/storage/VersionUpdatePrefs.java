/*
 * Reads one boolean flag from a private preferences file and returns false when it has never been
 * stored.
 */
package com.obdalia.hydmetro.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class VersionUpdatePrefs {
        /**
         * Static, so callers need only a Context, and the file name is local to this method.
         */
        public static boolean isUpdateDialogClocked(Context context)
        {
            String prefsName="version_update_shared_pref";
            SharedPreferences sharedPreferences= context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("is_update_dialog_clocked",false);
        }
}
