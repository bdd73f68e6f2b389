/*
 * Tests the game activity directly: what setup places in the window, how lifecycle calls reach the
 * managers, the online check, the scene-driven visibility of the Nyoki ad frame, the back key and
 * analytics events. Views are found through the decor view, and effects are checked through log
 * lines, shadow services and the ad stub's placeholder text.
 */
package jp.talletro.iprologue01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.socdm.d.adgeneration.ADG;

import jp.talletro.Advertising.Providers.NyokiAdGif;
import jp.talletro.Advertising.SceneManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;

public class iprologue01Test extends GameTest {
	private ViewGroup decor() {
		return (ViewGroup) activity.getWindow().getDecorView();
	}

	// The Nyoki frame is the last view added to the decor view.
	private FrameLayout nyokiFrame() {
		return (FrameLayout) decor().getChildAt(decor().getChildCount() - 1);
	}

	@Test
	public void startPlacesAdsAndSetsUpServices() {
		ArrayList<View> found = new ArrayList<View>();
		// The banner layout is found by its content description anywhere in the window.
		decor().findViewsWithText(found, "bannerLayout", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		RelativeLayout bannerLayout = (RelativeLayout) found.get(0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// It must sit in the first child of the content view, not in the content view itself.
		assertEquals(content.getChildAt(0), bannerLayout.getParent());
		ADG banner = (ADG) bannerLayout.getChildAt(0);
		// The ADG stub shows its location id only after start(), so this confirms both the id and
		// the ad request.
		assertEquals("10000", banner.getText().toString());
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		// A banner bottom equal to the layout height means the banner is pinned to the bottom.
		assertEquals(banner.getBottom(), bannerLayout.getHeight());

		// The frame starts hidden yet already holds its ad view, which has received its ad once.
		assertEquals(View.GONE, nyokiFrame().getVisibility());
		assertTrue(nyokiFrame().getChildAt(0) instanceof ADG);
		assertEquals(1, logged("NyokiAdBanner", "onReceiveAd"));
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		assertEquals(1, logged("notification", "SDK初期化・ユーザー登録処理が完了"));
		assertEquals(1, logged("GooglePlayServicesManager", "onConnected()"));
		assertEquals(1, logged("GoogleAnalyticsManager", "doOnCreate:"));
	}

	@Test
	public void lifecycleReachesManagersAndDestroyEndsProcess() {
		controller.pause().stop().destroy();
		assertEquals(1, logged("AcmeAdvertising", "doOnPause()"));
		assertEquals(1, logged("AcmeAdvertising", "doOnStop()"));
		assertEquals(1, logged("AcmeAdvertising", "doOnDestroy()"));
		// Destroying the activity is expected to kill the process, which ShadowProcess records.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void isOnlineOnlyOnMobileOrWifi() {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Connected Wi-Fi counts as online; connected Ethernet and no active network do not.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(activity.isOnline());
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
		assertFalse(activity.isOnline());
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(activity.isOnline());
	}

	@Test
	public void setWindowSizeIsLogged() {
		iprologue01.setWindowSize(960, 640);
		// The size is logged as floats, so 960 and 640 appear as 960.0 and 640.0.
		assertEquals(1, logged("SceneManager", "setWindowSize 960.0x640.0"));
	}

	@Test
	public void nyokiAdShowsOnEndingSceneOnly() {
		// Each round shows the frame with scene 2, then must hide it with another scene; 99 covers
		// an id outside 0 to 5.
		for (int scene : new int[] {0, 1, 3, 4, 5, 99}) {
			iprologue01.onSceneEnter(2);
			idle();
			assertEquals(View.VISIBLE, nyokiFrame().getVisibility());
			iprologue01.onSceneEnter(scene);
			idle();
			assertEquals(View.GONE, nyokiFrame().getVisibility());
			assertEquals(scene, SceneManager.currentScene);
		}
	}

	@Test
	public void nyokiGifAdShowsWhenOnline() {
		NyokiAdGif.doOnCreate(activity);
		NyokiAdGif.showGenuineAd(activity, true);
		idle();
		assertEquals(View.VISIBLE, nyokiFrame().getVisibility());
	}

	@Test
	public void closeButtonHidesNyokiAd() {
		iprologue01.onSceneEnter(2);
		idle();
		// Child 1 is the close button: a click must hide the frame at once, and scene 2 must show
		// it again.
		nyokiFrame().getChildAt(1).performClick();
		assertEquals(View.GONE, nyokiFrame().getVisibility());
		iprologue01.onSceneEnter(2);
		idle();
		assertEquals(View.VISIBLE, nyokiFrame().getVisibility());
	}

	@Test
	public void backEndsGameOnTitleAndEndingOnly() {
		iprologue01.onSceneEnter(3);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		iprologue01.onSceneEnter(1);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Back in scene 1 finished the activity, so a fresh one is built before trying scene 2.
		launch();
		iprologue01.onSceneEnter(2);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sendEventToGASendsOneHitPerEvent() {
		iprologue01.sendEventToGA("stage", "clear", 3);
		iprologue01.sendEventToGA("menu", "open", 0);
		// The expected text fixes the order type, category, action, label, value, which the stub
		// builder's LinkedHashMap keeps.
		assertEquals(1, logged("GoogleAnalytics", "hit UA-00000000-1 {type=event, category=stage, action=clear, label=:, value=3}"));
		assertEquals(1, logged("GoogleAnalytics", "hit UA-00000000-1 {type=event, category=menu, action=open, label=:, value=0}"));
	}
}
