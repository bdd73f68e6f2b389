/*
 * Drives the manager through the game activity's lifecycle and its static ranking calls, counting
 * the log lines written by the stub client and the Games class. Setup connects once. Stopping the
 * activity disconnects, so score reports then submit nothing and a leaderboard request connects
 * again.
 */
package jp.talletro.Social.GooglePlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import jp.talletro.iprologue01.GameTest;
import jp.talletro.iprologue01.iprologue01;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class GooglePlayServicesManagerTest extends GameTest {
	private static final String TAG = "GooglePlayServicesManager";

	@Test
	public void startConnectsAndStopDisconnects() {
		assertEquals(1, logged(TAG, "onConnected()"));
		controller.pause().stop();
		// The client is disconnected after stop, so the report must submit nothing.
		iprologue01.rankingReportScore(1200, 0);
		assertEquals(0, logged("Games", "submitScore LEADERBOARD_MODE_0 1200"));
	}

	@Test
	public void scoresGoToTheirModesLeaderboard() {
		iprologue01.rankingReportScore(1200, 0);
		iprologue01.rankingReportScore(300, 1);
		// Modes 0 and 1 are expected to map to LEADERBOARD_MODE_0 and LEADERBOARD_MODE_1 through
		// leaderboard_ids.
		assertEquals(1, logged("Games", "submitScore LEADERBOARD_MODE_0 1200"));
		assertEquals(1, logged("Games", "submitScore LEADERBOARD_MODE_1 300"));
	}

	@Test
	public void leaderboardShowsWhenSignedInElseSignsIn() {
		iprologue01.rankingShowLeaderBoard(0);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", started.intent.getAction());
		assertEquals(GooglePlayServicesManager.RC_LEADERBOARDS, started.requestCode);

		controller.pause().stop();
		// While disconnected no screen opens, and connecting again gives the second onConnected().
		iprologue01.rankingShowLeaderBoard(0);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals(2, logged(TAG, "onConnected()"));
	}

	@Test
	public void signInResultConnectsAgainWhenOk() {
		controller.pause().stop();
		// A cancelled sign-in must not reconnect; only RESULT_OK does.
		shadowOf(activity).callOnActivityResult(GooglePlayServicesManager.RC_SIGN_IN, Activity.RESULT_CANCELED, null);
		assertEquals(1, logged(TAG, "onConnected()"));
		shadowOf(activity).callOnActivityResult(GooglePlayServicesManager.RC_SIGN_IN, Activity.RESULT_OK, null);
		assertEquals(2, logged(TAG, "onConnected()"));
	}
}
