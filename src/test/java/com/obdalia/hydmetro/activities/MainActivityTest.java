/*
 * Drives the home screen. Each test starts from a MainActivity that was set up with the update
 * data property cleared, clicks a button or menu item, and reads the intent Robolectric recorded
 * for it. The feature buttons must open their screens, and each screen is then built from its
 * intent to prove it starts. The nearest-stations button also depends on the location setting, and
 * the small buttons must hand off to the store, a share chooser and a mail chooser. The saved
 * property is put back after each test.
 */
package com.obdalia.hydmetro.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import com.obdalia.hydmetro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String TREE = "hydmetro.firebase.json";
    /**
     * Holds the property's value from before the test so tearDown can restore it; it stays null
     * when the property was unset.
     */
    private String savedTree;
    private MainActivity activity;

    @Before
    public void setUp() {
        // No update data: the check at start fails quietly and shows no dialog here.
        savedTree = System.getProperty(TREE);
        // The property must already be gone when buildActivity runs, because the check happens
        // while the activity starts.
        System.clearProperty(TREE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // When the property was unset before the test, nothing is restored, so it stays cleared.
        if (savedTree != null) {
            System.setProperty(TREE, savedTree);
        }
    }

    /**
     * Clicks the view and returns the activity intent it started, or null when it started none;
     * the recorded queue is consumed, so each call sees only what was started since the previous
     * one.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsToolbarAndNineButtons() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertEquals("Hyderabad Metro", toolbar.getTitle().toString());
        int[] ids = {R.id.btnRoutes, R.id.btnTravel, R.id.btnNearestStations, R.id.btnFamousPlaces,
                R.id.btnNibulaCards, R.id.btnRateUs, R.id.btnMoreApp, R.id.btnShare, R.id.btnFeedback};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            Button button = activity.findViewById(ids[i]);
            // isShown requires the button and all its ancestors to be visible, and
            // hasOnClickListeners requires a listener to be attached, so a hidden or unwired
            // button fails here.
            assertTrue(button.isShown() && button.hasOnClickListeners());
            texts[i] = button.getText().toString();
        }
        assertArrayEquals(new String[]{"Routes", "Travel", "Nearest Stations", "Famous Places",
                "Nebula Cards", "Rate Us", "More Apps", "Share", "Feedback"}, texts);
    }

    @Test
    public void featureButtonsOpenTheirScreens() {
        // Location is switched on first so that the nearest-stations button, last in the list,
        // starts its screen instead of the enable-location dialog tested below.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        int[] ids = {R.id.btnRoutes, R.id.btnTravel, R.id.btnFamousPlaces, R.id.btnNibulaCards,
                R.id.btnNearestStations};
        Class<?>[] screens = {RoutesActivity.class, StationSelectionActivity.class,
                FamousPlacesListActivity.class, TicketActivity.class, NearestStationsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = click(ids[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], intent).setup().get();
            assertTrue(!screen.isFinishing());
        }
        // No dialog at all may appear on this path, neither the location prompt nor any other.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void nearestStationsWithLocationOffAsksToEnableIt() {
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        // With location off, the click must start nothing and show a dialog instead.
        assertNull(click(R.id.btnNearestStations));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable Location!", shadowOf(dialog).getTitle().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Button enable = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enable", enable.getText().toString());
        enable.performClick();
        // The dialog button's handler may post work, so idling the main looper runs it before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Enable must lead to the system location settings screen, which is identified by its
        // action only.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void smallButtonsStartRateMoreAppsShareAndFeedback() {
        Intent rate = click(R.id.btnRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.obdalia.hydmetro", rate.getDataString());

        Intent more = click(R.id.btnMoreApp);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:Obdalia", more.getDataString());

        Intent share = click(R.id.btnShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.obdalia.hydmetro",
                sent.getStringExtra(Intent.EXTRA_TEXT));

        Intent feedback = click(R.id.btnFeedback);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback on Hyderabad Metro"));

        // without a store app, the browser opens the store's publisher search
        shadowOf(activity.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // The fake browser accepts only VIEW intents with the default category and an https
        // scheme, so only the web form of the link resolves.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("browser", "browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        assertEquals("https://play.google.com/store/search?q=pub:Obdalia", click(R.id.btnMoreApp).getDataString());
    }

    @Test
    public void updateMenuItemOpensUpdates() {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertEquals("Updates", menu.findItem(R.id.update).getTitle().toString());
        // performIdentifierAction returns true only when the item's action was handled, here by
        // starting the updates screen.
        assertTrue(menu.performIdentifierAction(R.id.update, 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdatesActivity.class.getName(), intent.getComponent().getClassName());
        // Setting up the updates screen is the assertion itself: an exception during its creation
        // fails the test.
        Robolectric.buildActivity(UpdatesActivity.class, intent).setup();
    }
}
