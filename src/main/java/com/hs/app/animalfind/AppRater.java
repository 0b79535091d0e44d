/*
 * Counts each call to app_launched in the "apprater" preferences, along with the time of the first
 * call. Once there have been seven calls and three days have passed since that first call, it
 * shows a rating dialog. The dialog comes back on every later call until the player picks rate or
 * "No, thanks", since either choice stores the flag that stops all later counting.
 */
package com.hs.app.animalfind;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.hs.app.common.Constants;

/**
 * Asks the player to rate the game once it has ended enough rounds over enough days.
 */
public class AppRater {

	private static final int DAYS_UNTIL_PROMPT = 3;
	private static final int LAUNCHES_UNTIL_PROMPT = 7;
	/**
	 * 86,400,000 ms; three days is 259,200,000 ms.
	 */
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	/**
	 * Counts a finished round, with the time of the first, and shows the prompt when both counts
	 * are met, unless the player has rated or declined.
	 */
	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
		// Once the flag is set, the count and first time are never touched again.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);
		// A stored 0 means no first time was ever saved, so the current call becomes the first.
		long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", firstLaunch);
		}
		// The count and first time are committed before the dialog can show, so closing the app
		// from the dialog does not lose them.
		editor.commit();
		// For example, with a count of 7 and a first call four days back, both tests pass and the
		// dialog shows; with a count of 6 it stays hidden whatever the date.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * DAY_MILLIS) {
			showRateDialog(context, prefs);
		}
	}

	private static void showRateDialog(final Context context, final SharedPreferences prefs) {
		new AlertDialog.Builder(context)
				.setTitle("Rate " + Constants.FindAppName)
				.setMessage("If you enjoy playing " + Constants.FindAppName
						+ ", please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate " + Constants.FindAppName, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						prefs.edit().putBoolean("dontshowagain", true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + Constants.APP_PNAME)));
					}
				})
				.setNeutralButton("Remind me later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						prefs.edit().putBoolean("dontshowagain", true).commit();
					}
				})
				.show();
	}
}
