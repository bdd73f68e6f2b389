package jp.talletro.Social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jp.talletro.iprologue01.R;

/**
 * Opens links and shares to Twitter through other apps.
 */
public class ShareUtils {
	private static final String TAG = "ShareUtils";

	public static void launchUrl(Activity activity, String url) {
		Log.v(TAG, "launchUrl:" + url);
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void launchTwitter(Activity activity, String url) {
		launchTwitterWithMessage(activity, url);
	}

	// The tweet text is the scene and score, then the suffix (hashtags or a link) from the game.
	public static void launchTwitter(Activity activity, int scene, long score, String suffix) {
		launchTwitterWithMessage(activity, activity.getString(R.string.tweet_score, scene, score, suffix));
	}

	// Twitter's tweet composer as a web intent, which the Twitter app also answers.
	public static void launchTwitterWithMessage(Activity activity, String message) {
		Log.v(TAG, "launchTwitterWithMessage:" + message);
		try {
			launchUrl(activity, "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(message, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	// A file URI is allowed while the manifest targets SDK 23 or lower.
	public static void launchTwitterWithImage(Activity activity, String message, String imagePath) {
		Log.v(TAG, "launchTwitterWithImage:" + message + " " + imagePath);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		intent.putExtra(Intent.EXTRA_TEXT, message);
		activity.startActivity(Intent.createChooser(intent, null));
	}
}
