/*
 * Shares the store web link for this package as plain text. The app name goes in as the subject,
 * and the chooser is always shown, so the user picks the target app each time.
 */
package com.obdalia.hydmetro.stations;

import android.content.Context;
import android.content.Intent;

import com.obdalia.hydmetro.R;

public class ShareHelper {

	/**
	 * Sends the app's store link as plain text through a share chooser.
	 */
	public static void share(Context context) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
				+ context.getPackageName());
		context.startActivity(Intent.createChooser(intent, "Share via"));
	}
}
