/*
 * Opens pages of the app store. It first tries the market scheme and, when no app can handle that
 * intent, opens the same page on the store's website instead.
 */
package com.obdalia.hydmetro.stations;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PlayStoreLauncher {

	/**
	 * Opens this app's page in the store app.
	 */
	public static void launch(Context context) {
		open(context, "details?id=" + context.getPackageName());
	}

	/**
	 * Opens a store page in the store app, or in the browser when no store app is installed.
	 */
	static void open(Context context, String page) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
		} catch (ActivityNotFoundException e) {
			// On the web, details pages live under an extra apps/ segment while search pages do
			// not. So "details?id=x" gains "apps/" and "search?q=..." keeps its path as given.
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/" + (page.startsWith("details") ? "apps/" : "") + page)));
		}
	}
}
