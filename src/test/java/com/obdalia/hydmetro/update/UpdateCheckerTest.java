/*
 * Checks the app's update prompt under Robolectric by writing a versionCode into a temporary JSON
 * file and putting its path in the hydmetro.firebase.json system property, the file
 * FirebaseDatabase reads as its tree on every query. Each test builds MainActivity, whose setup
 * can start a check of its own, and may call UpdateChecker.checkForUpdate with a Result that
 * records which callback fired. Answers are posted to the main looper, so the tests alternate
 * short sleeps with idle() until an answer or a dialog shows. The property is JVM-wide, so
 * restoreTree puts its earlier value back after each test.
 */
package com.obdalia.hydmetro.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;

import com.obdalia.hydmetro.activities.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    private static final String TREE = "hydmetro.firebase.json";
    /**
     * JUnit makes a new instance for each test, so this holds the property's value from just
     * before that test, or null if it was unset.
     */
    private final String savedTree = System.getProperty(TREE);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restoreTree() {
        if (savedTree == null) {
            System.clearProperty(TREE);
        } else {
            System.setProperty(TREE, savedTree);
        }
    }

    /**
     * Each call makes a fresh temporary file, and the tree is read anew on every query, so a later
     * call changes what the next check sees; publishVersion(13) writes
     * {"AppVersion":{"versionCode":13}}.
     */
    private void publishVersion(int versionCode) throws Exception {
        File file = folder.newFile();
        FileWriter out = new FileWriter(file);
        out.write("{\"AppVersion\":{\"versionCode\":" + versionCode + "}}");
        out.close();
        System.setProperty(TREE, file.getPath());
    }

    /** Lets the read on the task's thread post its answer, then runs it (at most 5 s). */
    private static void waitFor(Result result) throws InterruptedException {
        for (int i = 0; i < 100 && !result.done; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the update check", result.done);
    }

    /**
     * done is set by either callback and upToDate only by onUpToDate, so done with upToDate still
     * false means onError was called.
     */
    private static class Result extends AbstractUpdateCallback {
        boolean done, upToDate;
        String error;

        @Override
        public void onUpToDate() {
            done = upToDate = true;
        }

        @Override
        public void onError(String error) {
            done = true;
            this.error = error;
        }
    }

    @Test
    public void newerVersionAtStartOffersUpdateThatOpensStorePage() throws Exception {
        publishVersion(13);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Same 5 s polling as waitFor, but it ends when the startup check's dialog appears, since
        // that check has no callback to wait on.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Is Available!", shadowOf(dialog).getTitle().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Update", update.getText().toString());
        update.performClick();
        // The click's work is posted to the main looper; idling runs it so the started activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obdalia.hydmetro", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sameVersionOrFailedReadShowsNothing() throws Exception {
        // With the property unset the tree cannot be read, so the check started in setup fails;
        // the assertNull calls below also cover that it showed no dialog.
        System.clearProperty(TREE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // 12 is answered through onUpToDate, while 13 in the first test brings up a dialog.
        publishVersion(12);
        Result current = new Result();
        UpdateChecker.checkForUpdate(activity, false, current);
        waitFor(current);
        assertTrue(current.upToDate);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Names a file that was never created, so the read throws an IOException that reaches
        // onError with a non-null message.
        System.setProperty(TREE, new File(folder.getRoot(), "missing.json").getPath());
        Result failed = new Result();
        UpdateChecker.checkForUpdate(activity, false, failed);
        waitFor(failed);
        assertFalse(failed.upToDate);
        assertNotNull(failed.error);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void manualCheckReadsEvenWhenClocked() throws Exception {
        publishVersion(13);
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flag is in place before MainActivity is built and
        // before the check it starts in setup.
        app.getSharedPreferences("version_update_shared_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("is_update_dialog_clocked", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Result manual = new Result();
        UpdateChecker.checkForUpdate(activity, true, manual);
        waitFor(manual);
        assertTrue(manual.upToDate);
        // Runs whatever was posted after the callback, so the dialog is up before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Is Available!", shadowOf(dialog).getTitle().toString());
        // Cancel here, where the startup prompt shows Later, tells the manual prompt apart.
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void clockedOrOfflineSkipsTheReadAndManualCheckOfflineWarns() throws Exception {
        publishVersion(13);
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences("version_update_shared_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("is_update_dialog_clocked", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Result clocked = new Result();
        // No waitFor: a clocked automatic check has already answered when the call returns, before
        // any looper turn.
        UpdateChecker.checkForUpdate(activity, false, clocked);
        assertTrue(clocked.done);
        // Done with a null error and, as checked at the end, upToDate false; only onError leaves
        // that state, so the skip arrives as onError(null).
        assertNull(clocked.error);

        // Clearing the preferences lifts the clock, so from here only the missing network can stop
        // the read.
        app.getSharedPreferences("version_update_shared_pref", Context.MODE_PRIVATE).edit().clear().commit();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Result offline = new Result();
        UpdateChecker.checkForUpdate(activity, false, offline);
        assertTrue(offline.done);
        assertNull(offline.error);
        // An automatic check stays silent offline; only the manual check below shows a toast.
        assertNull(ShadowToast.getLatestToast());

        Result manual = new Result();
        UpdateChecker.checkForUpdate(activity, true, manual);
        assertTrue(manual.done);
        assertEquals("Network unavailable. Please Connect to Network and retry", ShadowToast.getTextOfLatestToast());

        // About 1 s of looper turns gives any read that did start time to answer; none may report
        // up to date or show a dialog.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(clocked.upToDate || offline.upToDate || manual.upToDate);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
