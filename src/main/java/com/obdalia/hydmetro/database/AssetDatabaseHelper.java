/*
 * Installs and opens an SQLite database that ships as the asset fonts/Arial.ttf. createIfNeeded
 * copies that asset to the app's databases directory as Arial.ttf whenever no openable database is
 * there or the version in DbVersionPrefs is below databaseVersion, and openDatabase then opens the
 * copy read-write. The SQLiteOpenHelper version is fixed at 1 and onCreate and onUpgrade do
 * nothing, so tables come only from the copied file. createIfNeeded must run before openDatabase
 * on a fresh install, or openDatabase has no file to open.
 */
package com.obdalia.hydmetro.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.obdalia.hydmetro.storage.DbVersionPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this above the stored version forces a fresh copy on the next createIfNeeded; a
     * stored value of 2, for example, gives 2 < 3 and recopies.
     */
    private static int databaseVersion = 3;

    /**
     * Static and reassigned by every constructor, so all helpers share the last path computed.
     */
    private static String databasePath;

    private final Context context;

    private android.database.sqlite.SQLiteDatabase database;

    public AssetDatabaseHelper(Context context) {
        super(context, "Arial.ttf", null, 1);
        // From API 17 the path comes from dataDir; older releases build it from the package name.
        if (Build.VERSION.SDK_INT >= 17) {
            databasePath = context.getApplicationInfo().dataDir
                    + "/databases/";
        } else {
            databasePath = "/data/data/" + context.getPackageName() +
                    "/databases/";
        }
        this.context = context;
    }

    private void deleteExisting() {
        String myPath = databasePath + "Arial.ttf";
        File databaseFile = new File(myPath);

        databaseFile.delete();

        // If the plain delete left the file, the canonical path and then Context.deleteFile by
        // name are tried in turn.
        if (databaseFile.exists()) {
            try {
                databaseFile.getCanonicalFile().delete();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (databaseFile.exists()) {
                context.deleteFile(databaseFile.getName());
            }
        }
    }
    private boolean needsCopy() {
        DbVersionPrefs dbVersionPrefs =  new DbVersionPrefs(context);
        int currentVersion = dbVersionPrefs.getDbVersion();
        return (currentVersion == -1 || currentVersion < databaseVersion);
    }
    private boolean databaseExists() {
        SQLiteDatabase checkDb = null;
        try {
            String myPath = databasePath + "Arial.ttf";
            // Any SQLiteException, for a missing or unopenable file, counts as no database.
            checkDb = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
            // database doesn't exist
        }

        if (checkDb != null) {
            checkDb.close();
        }
        return (checkDb != null);
    }


    private void copyFromAssets() throws IOException {
        InputStream assetDatabase = context.getAssets().open
                ("fonts/Arial.ttf");

        String databaseOutputFileName = databasePath + "Arial.ttf";
        OutputStream outputStream = new FileOutputStream(databaseOutputFileName);

        // transferring bytes from inputfile to OutputFile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = assetDatabase.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }

        // Close the streams
        outputStream.flush();
        outputStream.close();
        assetDatabase.close();
    }


    public void createIfNeeded() {

        boolean exists = databaseExists();
        boolean needsCopy = needsCopy();
        if (!exists || needsCopy) {

            if (exists) {
                deleteExisting();
            }
            // By calling this method and empty database will be created into
            // the default system path of your application so we are gonna be
            // able to overwrite that database with our database.
            this.getReadableDatabase();

            // copy the database from asset dir
            try {
                copyFromAssets();
                // The version is recorded only after the copy completes, so a failed copy is
                // retried on the next run.
                new DbVersionPrefs(context).setDbVersion(databaseVersion);
            } catch (IOException e) {
                // An IOException becomes an Error, which callers catching Exception do not
                // intercept.
                throw new Error("Error copying database");
            }
        }
    }

    public boolean openDatabase() {
        String myPath = databasePath + "Arial.ttf";
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        return database != null;
    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
    }
}
