/*
 * Reads the AppVersion node from Firebase Realtime Database once and, depending on its versionCode
 * and the showNotification flag, shows an update dialog, a later dialog, an up-to-date dialog or
 * nothing. doInBackground only registers the listener and returns true at once; the result arrives
 * later in onDataChange or onCancelled. On a successful read the callback's onUpToDate runs before
 * any dialog, whatever versionCode is. Dialogs need the context to be an Activity, since they are
 * posted through runOnUiThread.
 */
package com.obdalia.hydmetro.update;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obdalia.hydmetro.stations.DialogUtils;
import com.obdalia.hydmetro.stations.PlayStoreLauncher;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckTask extends AsyncTask<String,Void,Boolean> {
    /**
     * Logged under UpdateChecker's simple name, not this class's.
     */
    private static final String TAG = UpdateChecker.class.getSimpleName();
    private Context context;
    private UpdateCallback callback;
    private boolean showNotification;

    public UpdateCheckTask(Context context, UpdateCallback callback, boolean showNotification) {
        this.context = context;
        this.callback = callback;
        this.showNotification = showNotification;
    }
    /**
     * Choices, traced: versionCode 13 with showNotification true shows Update/Cancel; 13 with
     * false shows Update/Later; 12 or lower with true shows the up-to-date dialog; 12 or lower
     * with false shows nothing. A non-Activity context shows nothing at all.
     */
    private void notifyIfUpdate(final Context context, final boolean showNotification, final int versionCode){
        if(context instanceof Activity){
            Log.d("loadPost","loadPost"+versionCode+" : : 12");
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if(versionCode > 12) {
                        if (showNotification) {
                            showUpdateDialog(context);
                        } else {
                            showLaterDialog(context);
                        }

                    }else if(showNotification){
                        // Shown only for a user-requested check, so silent checks stay quiet when
                        // nothing is newer.
                        DialogUtils.showDialog(context,"Update Check!", "Your app is up to date. No updates available.","OK");
                    }
                }
            });

        }
    }

    private static void showUpdateDialog(final Context context) {
        DialogUtils.showDialog(
                context,
                "Update Is Available!",
                "An update for this application is available.",
                "Update",
                "Cancel",
                null,
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        PlayStoreLauncher.launch(context);
                    }
                }
        );
    }

    private static void showLaterDialog(final Context context) {
        DialogUtils.showDialog(
                context,
                "Update Is Available!",
                "An update for this application is available.",
                "Update",
                "Later",
                null,
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        PlayStoreLauncher.launch(context);
                    }
                }
        );
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        FirebaseDatabase.getInstance().getReference("AppVersion").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.d(TAG, "loadPost:onDatachange Success"+dataSnapshot.getValue().toString());

                //convert the obj to string
                String dataObject = dataSnapshot.getValue().toString();

                // Stays 0 if the value is not JSON with an integer versionCode, which then counts
                // as no update.
                int versionCode = 0;
                try {
                    JSONObject jsonObject = new JSONObject(dataObject);
                    versionCode = jsonObject.getInt("versionCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called on every successful read, including when a newer version is found.
                if(callback != null) {
                    callback.onUpToDate();
                }
                notifyIfUpdate(context,showNotification,versionCode);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Cancellation reaches the callback as onError with the DatabaseError's text; no
                // dialog is shown.
                if(callback != null) {
                    callback.onError(databaseError.toString());
                }
                Log.e(TAG, "loadPost:onCancelled", databaseError.toException());
            }
        });
        // The true return only means the listener was registered, not that the check finished.
        return true;
    }
}
