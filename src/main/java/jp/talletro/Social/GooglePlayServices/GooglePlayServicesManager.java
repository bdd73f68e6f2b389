package jp.talletro.Social.GooglePlayServices;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import jp.talletro.iprologue01.R;

/**
 * Play Games sign-in, score reports and the leaderboards screen. The host activity forwards its
 * lifecycle and activity results here.
 */
public class GooglePlayServicesManager {
	private static final String TAG = "GooglePlayServicesManager";

	static final int RC_SIGN_IN = 9001;
	static final int RC_LEADERBOARDS = 9002;

	private static GoogleApiClient mGoogleApiClient;
	// True while a sign-in resolution is on screen, so a failure starts it only once.
	private static boolean mResolvingError = false;

	// Call at Create
	public static void doOnCreate(final Activity activity) {
		Log.v(TAG, "doOnCreate()");

		mGoogleApiClient = new GoogleApiClient.Builder(activity)
				.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
					@Override
					public void onConnected(Bundle connectionHint) {
						Log.v(TAG, "onConnected()");
					}
				})
				.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
					@Override
					public void onConnectionFailed(ConnectionResult result) {
						Log.v(TAG, "onConnectionFailed()");
						if (mResolvingError || !result.hasResolution()) {
							return;
						}
						try {
							mResolvingError = true;
							result.startResolutionForResult(activity, RC_SIGN_IN);
						} catch (IntentSender.SendIntentException e) {
							// The resolution is gone: try again.
							mResolvingError = false;
							mGoogleApiClient.connect();
						}
					}
				})
				.addApi(Games.API)
				.build();
	}

	public static void doOnStart(Activity activity) {
		Log.v(TAG, "doOnStart()");
		mGoogleApiClient.connect();
	}

	public static void doOnStop(Activity activity) {
		Log.v(TAG, "doOnStop()");
		mGoogleApiClient.disconnect();
	}

	public static void doOnActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v(TAG, "doOnActivityResult() requestCode:" + requestCode + " resultCode:" + resultCode);
		if (requestCode == RC_SIGN_IN) {
			mResolvingError = false;
			if (resultCode == Activity.RESULT_OK) {
				mGoogleApiClient.connect();
			}
		}
	}

	// ランキング表示 (not signed in: sign in instead)
	public static void showWorldLeaderboard(Activity activity) {
		Log.v(TAG, "showWorldLeaderboard()");
		if (mGoogleApiClient.isConnected()) {
			activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient), RC_LEADERBOARDS);
		} else {
			mGoogleApiClient.connect();
		}
	}

	// スコア送信: the leaderboard ids are indexed by mode
	public static void pushAcomplishements(Activity activity, long score, int mode) {
		Log.v(TAG, "pushAcomplishements() score:" + score + " mode:" + mode);
		if (mGoogleApiClient.isConnected()) {
			String leaderboardId = activity.getResources().getStringArray(R.array.leaderboard_ids)[mode];
			Games.Leaderboards.submitScore(mGoogleApiClient, leaderboardId, score);
		}
	}
}
