/*
 * Opens the store's search for the apps of the publisher named in publisher, by way of
 * PlayStoreLauncher.open. That method falls back to the browser when no store app can take the
 * intent.
 */
package com.obdalia.hydmetro.stations;

import android.content.Context;

public class MoreAppHelper {
	static String publisher = "Obdalia";

	/**
	 * Opens the store's list of this publisher's apps.
	 */
	public static void openMoreApps(Context context) {
		PlayStoreLauncher.open(context, "search?q=pub:" + publisher);
	}
}
