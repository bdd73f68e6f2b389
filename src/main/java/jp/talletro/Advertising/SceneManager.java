/*
 * Records the game's current scene number and decides whether the Nyoki ad overlay is visible for
 * it. setScene stores the number in currentScene, matches it against GameSceneCode values, and
 * posts a showGenuineAd call to the UI thread. Only the ending scene shows the ad, and every other
 * known or unknown code hides it. doOnCreate and setWindowSize only log.
 */
package jp.talletro.Advertising;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import jp.talletro.Advertising.Providers.NyokiAdHelper;

public class SceneManager {
    private static final String TAG = "SceneManager";

	/**
	 * Public and static, so other code can read the last scene passed to setScene; it starts at 0,
	 * the SCENE_INGAME value.
	 */
	public static int currentScene = 0;
	
    public static void doOnCreate(Activity activity, FrameLayout mainLayout) {
    	Log.v(TAG, "onCreate");
    }
    
    public static void setWindowSize(Activity activity, float width, float height)
    {
        Log.v(TAG, "setWindowSize " + width + "x" + height);
    }
    
	public static void setScene(final Activity activity, int scene) {
    	Log.v(TAG, "setScene:" + scene);
		SceneManager.currentScene = scene;
		
		if(GameSceneCode.SCENE_TITLE.isEquals(scene)){
	        // NyokiAd
			activity.runOnUiThread(new Runnable() {
				public void run() {
		        	NyokiAdHelper.showGenuineAd(activity, false);
				}
			});
		}
		else if(GameSceneCode.SCENE_ENDING.isEquals(scene)){
	        // NyokiAd
			activity.runOnUiThread(new Runnable() {
				public void run() {
		        	// For example, setScene(activity, 2) matches SCENE_ENDING and reaches here,
		        	// the only branch that passes true.
		        	NyokiAdHelper.showGenuineAd(activity, true);
				}
			});
		}
		else if(GameSceneCode.SCENE_INGAME.isEquals(scene)){
	        // NyokiAd
			activity.runOnUiThread(new Runnable() {
				public void run() {
					NyokiAdHelper.showGenuineAd(activity, false);
				}
			});
		}
		else if(GameSceneCode.SCENE_HELP.isEquals(scene)){
	        // NyokiAd
			activity.runOnUiThread(new Runnable() {
				public void run() {
		        	NyokiAdHelper.showGenuineAd(activity, false);
				}
			});
		}
		else if(GameSceneCode.SCENE_PAUSE.isEquals(scene)){
	        // NyokiAd
			activity.runOnUiThread(new Runnable() {
				public void run() {
					NyokiAdHelper.showGenuineAd(activity, false);
				}
			});
		}
		else if(GameSceneCode.SCENE_SELECT.isEquals(scene)){
	        // NyokiAd
			activity.runOnUiThread(new Runnable() {
				public void run() {
					NyokiAdHelper.showGenuineAd(activity, false);
				}
			});

		}else{
	        // NyokiAd
			activity.runOnUiThread(new Runnable() {
				public void run() {
					// Codes outside the enum, and CLEAR (99), land here and hide the ad.
					NyokiAdHelper.showGenuineAd(activity, false);
				}
			});
		}
	}

	enum GameSceneCode{
		SCENE_INGAME(0),
		SCENE_TITLE(1),
		SCENE_ENDING(2),
		SCENE_HELP(3),
		SCENE_PAUSE(4),
		SCENE_SELECT(5),
		CLEAR(99);

		private int value;

		private GameSceneCode(int value) {
			this.value = value;
		}

		int getValue(){
			return value;
		}

		/**
		 * Compares the raw scene number to this constant's value; for example,
		 * SCENE_HELP.isEquals(3) is true.
		 */
		boolean isEquals(int num){
			return value == num;
		}
	}

}
