/*
 * Opens an app chooser for sending feedback. Its main target is an email intent with the fixed
 * recipients and a subject built from the app name and device details. It then queries activities
 * that accept a text/html send and matches their package names by substring. A matching email app
 * narrows the email intent to that package, while certain messaging, social and mail apps each get
 * a labeled entry offered as extra chooser choices.
 */
package com.obdalia.hydmetro.stations;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.obdalia.hydmetro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback class that helps in sending feedback via email 
 * whenever the method is invoked
 * 
 */
public class FeedbackUtils {
	/**
	 * Shared by the main email intent and the android.gm entry.
	 */
	static String[] feedbackEmails = new String[] { "feedback@app.example"};

	// sending feedback or bug reports via email
	public static void sendFeedback(Context context) {

		String subject = "Feedback on "
				+ context.getResources().getString(R.string.app_name)
				+ " - ver.1.12" + "-" + android.os.Build.MANUFACTURER + "-"
				+ android.os.Build.MODEL + "-" + android.os.Build.VERSION.SDK_INT;

		Intent emailIntent = new Intent();
		emailIntent.setAction(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, feedbackEmails);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.setType("message/rfc822");

		// The context must be an Activity, or this cast throws ClassCastException.
		PackageManager pm = ((Activity) context).getPackageManager();
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		// Used only to query which activities accept a send of this type; it is never started.
		sendIntent.setType("text/html");

		Intent openInChooser = Intent.createChooser(emailIntent,
				"Give feedback using..");
		List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
		for (int i = 0; i < resInfo.size(); i++) {
			// Extract the label and repackage it in a LabeledIntent
			ResolveInfo ri = resInfo.get(i);
			String packageName = ri.activityInfo.packageName;

			// The first matching substring wins, so each package yields at most one entry.
			if (packageName.contains("android.email")) {
				emailIntent.setPackage(packageName);
			} else if (packageName.contains("twitter")
					|| packageName.contains("facebook")
					|| packageName.contains("mms")
					|| packageName.contains("android.gm")) {
				Intent intent = new Intent();
				// An explicit component makes the entry open that exact activity.
				intent.setComponent(new ComponentName(packageName,
						ri.activityInfo.name));
				intent.setAction(Intent.ACTION_SEND);
				intent.setType("text/plain");
				if (packageName.contains("twitter")) {
					intent.putExtra(Intent.EXTRA_TEXT,
							"");
				} else if (packageName.contains("facebook")) {
					intent.putExtra(Intent.EXTRA_TEXT,
							"");

				} else if (packageName.contains("mms")) {

					intent.putExtra(Intent.EXTRA_TEXT,
							"");

				} else if (packageName.contains("android.gm")) {
					intent.putExtra(Intent.EXTRA_EMAIL, feedbackEmails);
					intent.putExtra(Intent.EXTRA_SUBJECT, subject);
					intent.setType("message/rfc822");
				}

				// Wrapping with the resolved label and icon lets the chooser show the app under
				// its own name and icon.
				intentList.add(new LabeledIntent(intent, packageName, ri
						.loadLabel(pm), ri.icon));
			}
		}

		// convert intentList to array
		LabeledIntent[] extraIntents = intentList
				.toArray(new LabeledIntent[intentList.size()]);

		// These entries are offered in the chooser alongside the targets of the email intent.
		openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
		context.startActivity(openInChooser);
	}
}
