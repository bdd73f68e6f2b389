package jp.talletro.Social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import jp.talletro.iprologue01.R;

/**
 * Asks the player to rate the app and opens its store page.
 */
public class RateApp {
	private static final String TAG = "RateApp";

	// The dialog is built on the UI thread, so the game may call this off it.
	public static void showRateDialog(final Activity activity) {
		Log.v(TAG, "showRateDialog()");
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity)
						.setTitle(R.string.rate_title)
						.setMessage(R.string.rate_message)
						.setPositiveButton(R.string.rate_yes, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								rate(activity);
							}
						})
						.setNegativeButton(R.string.rate_no, null)
						.show();
			}
		});
	}

	public static void rate(Activity activity) {
		Log.v(TAG, "rate()");
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
