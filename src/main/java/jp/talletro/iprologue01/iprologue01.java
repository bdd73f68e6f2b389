/*
 * Runs the Cocos2d-x game activity, forwards Android lifecycle events to the advertising, Play
 * services and analytics managers, and offers static helpers for sharing, ranking, scenes and
 * clipboard. onCreate stores the instance in a static field, and every static helper reaches the
 * platform through that field. As a result, these helpers only work after onCreate has run. Start,
 * resume and activity-result events are relayed to the managers after the superclass call. Stop
 * and destroy events are relayed before it.
 */
package jp.talletro.iprologue01;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import jp.talletro.Advertising.AdvertisingManager;
import jp.talletro.Advertising.GoogleAnalyticsManager;
import jp.talletro.Advertising.SceneManager;
import jp.talletro.Social.GooglePlayServices.GooglePlayServicesManager;
import jp.talletro.Social.RateApp;
import jp.talletro.Social.ShareUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class iprologue01 extends Cocos2dxActivity {

	private static final String TAG = "iprologue01";
	/**
	 * Assigned in onCreate. It is read by every static helper below, so they must not be called
	 * before the activity is created.
	 */
	private static FragmentActivity activity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activity = this;

		// Runs after super.onCreate, which sets up the Cocos2d-x layout passed here for the ad
		// manager.
		AdvertisingManager.doOnCreate(activity, mFrameLayout);
		GooglePlayServicesManager.doOnCreate(activity);
		GoogleAnalyticsManager.doOnCreate(activity);

		// 音量ボタンで音量操作できるようにする
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// オンラインチェック
		if (isOnline()) {
			Log.d(TAG, "online");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdvertisingManager.doOnStart(activity);
		GooglePlayServicesManager.doOnStart(activity);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdvertisingManager.doOnResume(activity);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdvertisingManager.doOnPause(activity);
	}

	@Override
	protected void onStop() {
		// Managers are stopped before super.onStop, the reverse of onStart, where they start after
		// the superclass call.
		AdvertisingManager.doOnStop(activity);
		GooglePlayServicesManager.doOnStop(activity);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		AdvertisingManager.doOnDestroy(activity);
		// Ends the game process once the ad manager has been told to clean up.
		Cocos2dxHelper.terminateProcess();
		super.onDestroy();
	}

	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that a later getIntent call returns this newest intent
		// rather than the launch intent.
		setIntent(intent);
	}

	@Override
	public void onBackPressed() {
		// super is never called, so the back button only closes the app in scenes 1 and 2. In any
		// other scene the press is consumed and nothing happens.
		if (SceneManager.currentScene == 1 || SceneManager.currentScene == 2) {
			// 戻るボタンでゲームを終了できるようにする Androidだけ
			finish();

		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is passed on without checking requestCode, so the manager decides which
		// results it handles.
		GooglePlayServicesManager.doOnActivityResult(requestCode, resultCode, data);
	}

	// オンラインチェック
	public boolean isOnline() {
		// Only an active mobile or Wi-Fi network counts. No active network, or any other type such
		// as Ethernet, returns false.
		boolean ret = false;
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null) {
			int type = info.getType();
			if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_WIFI) {
				Log.d("myTag", "NetworkInfo:" + info.getTypeName());
				ret = true;
			}
		}
		return ret;
	}

	// ウィンドウサイズ
	public static native float windowSizeX();

	public static native float windowSizeY();

	public static void setWindowSize(float width, float height) {
		SceneManager.setWindowSize(activity, width, height);
	}

	// URLラウンチャー
	public static void launchUrl(String strUrl) {
		// If no installed app can open the parsed URL, startActivity throws
		// ActivityNotFoundException.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
		activity.startActivity(i);
	}

	// WEBビューランチャー
	public static void launchWebView(String url) {
		ShareUtils.launchUrl(activity, url);
	}

	// ツイッターランチャー
	public static void launchTwitter(String url) {
		ShareUtils.launchTwitter(activity, url);
	}
	public static void launchTwitter(int scene, long score, String suffix) {
		ShareUtils.launchTwitter(activity, scene, score, suffix);
	}
	public static void launchTwitterWithMessage(String message) {
		ShareUtils.launchTwitterWithMessage(activity, message);
	}
	public static void launchTwitterWithImage(String message, String imagePath) {
		ShareUtils.launchTwitterWithImage(activity, message, imagePath);
	}
	public static void showReviewPopup() {
		RateApp.showRateDialog(activity);
	}
	public static void showReview() {
		RateApp.rate(activity);
	}

	// ランキング
	public static void rankingShowLeaderBoard(int mode) {
		// The mode argument is ignored; the same world leaderboard is always shown.
		GooglePlayServicesManager.showWorldLeaderboard(activity);
	}
	public static void rankingReportScore(long score, int mode) {
		GooglePlayServicesManager.pushAcomplishements(activity, score, mode);
	}

	// シーン
	public static void onSceneEnter(int currentScene) {
		SceneManager.setScene(activity, currentScene);
	}

	// 広告
	public static void showExitAd() {
	}

	public static void showWallAd() {
	}

	public static void showOptionalAd() {
	}

	public static void copyClipboard(final String text) {
		// Posted to the UI thread so that callers on other threads, such as the game's render
		// thread, can safely change the clipboard.
		activity.runOnUiThread(new Runnable() {
			public void run() {

				ClipboardManager clipboard = (ClipboardManager) (activity.getSystemService(CLIPBOARD_SERVICE));
				// The label only describes the clip; pasting yields the text argument unchanged.
				ClipData clip = ClipData.newPlainText("simple text", text);
				clipboard.setPrimaryClip(clip);
			}
		});
	}

	public static void sendEventToGA(String category, String action, int value) {
		GoogleAnalyticsManager.sendEventToGA(activity, category, action, value);
	}
}
