/*
 * Decides whether to start an UpdateCheckTask, reporting onError(null) to a non-null callback
 * whenever it declines.
 */
package com.obdalia.hydmetro.update;

import android.content.Context;
import android.widget.Toast;

import com.obdalia.hydmetro.storage.VersionUpdatePrefs;
import com.obdalia.hydmetro.stations.NetworkUtils;

public class UpdateChecker {

    public static void checkForUpdate(Context context, boolean showNotification, AbstractUpdateCallback callback) {

        // A user-requested check without network tells the user by toast before giving up.
        if(showNotification && !NetworkUtils.isNetworkAvailable(context)){
            Toast.makeText(context, "Network unavailable. Please Connect to Network and retry", Toast.LENGTH_LONG).show();
            if(callback != null){callback.onError(null);}
            return;
        }
        // A silent check is also skipped when VersionUpdatePrefs.isUpdateDialogClocked returns
        // true.
        if(!NetworkUtils.isNetworkAvailable(context) || (!showNotification && VersionUpdatePrefs.isUpdateDialogClocked(context))) {
            if(callback != null){callback.onError(null);}
            return;
        }
        new UpdateCheckTask(context, callback, showNotification).execute();

    }
}
