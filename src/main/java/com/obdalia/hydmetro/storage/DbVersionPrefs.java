/*
 * Saves and reads one integer database version in a private SharedPreferences file under a fixed
 * key.
 */
package com.obdalia.hydmetro.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class DbVersionPrefs
{
    private final String prefsName="db_version_update_shared_pref";
    private final String versionKey="db_version";

    Context context;

    public DbVersionPrefs(Context context) {
        this.context = context;
    }

    public int getDbVersion()
    {
        SharedPreferences sharedPreferences=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Returns -1 when no version has been saved yet, that is, before setDbVersion has ever
        // run.
        return sharedPreferences.getInt(versionKey, -1);
    }

    public void setDbVersion(int version)
    {
        SharedPreferences sharedPreferences=context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt(versionKey, version);
        // commit writes synchronously, so a getDbVersion that follows sees the new value.
        editor.commit();
    }
}
