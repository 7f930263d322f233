package com.obdalia.hydmetro.stations;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds and shows AlertDialogs. Every button dismisses the dialog before any callback runs.
 */
public class DialogUtils {

	public static void showDialog(Context context, String title, String message,
			String positiveText) {
		// One positive button that only closes the dialog.
		showDialog(context, title, message, positiveText, null);
	}

	public static void showDialog(Context context, String title, String message,
			String positiveText, String negativeText) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(title);
		builder.setMessage(message);

		// On pressing positive button
		builder.setPositiveButton(positiveText,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		// on pressing cancel button
		if (negativeText != null) {

			// Added only when negativeText is non-null, and it only closes the dialog.
			builder.setNegativeButton(negativeText,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
		}

		// Showing Alert Message
		builder.show();
	}

	/**
	 * Convenience method to show dialog with a callback
	 * 
	 * @param context
	 *            Context in which the dialog to be shown
	 * @param title
	 *            Title of the dialog
	 * @param message
	 *            Message to be shown in the dialog
	 * @param positiveText
	 *            Text on positive button
	 * @param negativeText
	 *            Text on negative button
	 * @param callback
	 *            Callback to be invoked on dialog buttons click
	 */
	public static void showDialog(Context context, String title, String message,
			String positiveText, String negativeText,
			final DialogCallback callback) {
		// Passing null for neutralText leaves the neutral button out.
		showDialog(context, title, message, positiveText, negativeText, null,
				callback);
	}

	/**
	 * Main method that displays the dialog using the parameters passed
	 */
	public static void showDialog(Context context, String title, String message,
			String positiveText, String negativeText, String neutralText,
			final DialogCallback callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setTitle(title);
		builder.setMessage(message);

		// On pressing positive button
		builder.setPositiveButton(positiveText,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Dismiss runs first, so the callback sees a closed dialog. With a null
						// callback every button just closes it.
						dialog.dismiss();
						if (callback != null) {
							callback.onPositive();
						}
					}
				});

		// on pressing cancel button
		if (negativeText != null) {

			builder.setNegativeButton(negativeText,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (callback != null) {
								callback.onNegative();
							}
						}
					});
		}

		// on pressing neutral button
		if (neutralText != null) {
			// Shown only for a non-null neutralText. onNeutral does nothing unless it is
			// overridden.
			builder.setNeutralButton(neutralText,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (callback != null) {
								callback.onNeutral();
							}
						}
					});
		}

		// Showing Alert Message
		builder.show();
	}

	/**
	 * Class to handle the callbacks in case of dialog actions
	 * 
	 */
	public static abstract class DialogCallback {
		/**
		 * Called whenever positive button is clicked
		 */
		public abstract void onPositive();

		/**
		 * Called whenever negative button is clicked
		 */
		public void onNegative() {
		}

		/**
		 * Called whenever neutral button is clicked
		 */
		public void onNeutral() {
		}
	}
}
