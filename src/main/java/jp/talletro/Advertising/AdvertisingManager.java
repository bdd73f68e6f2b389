/*
 * Routes each Android activity lifecycle callback to the ad and notification helpers, so the host
 * activity needs only one call per callback. doOnCreate builds everything: the bottom banner
 * inside mainLayout, the push notification SDK, and the Nyoki overlay. The other hooks either
 * forward to one helper or only log.
 */
package jp.talletro.Advertising;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import jp.talletro.Advertising.Providers.FelloHelper;
import jp.talletro.Advertising.Providers.NyokiAdHelper;

public class AdvertisingManager {
	private static String TAG = "AcmeAdvertising";

    // Initialise
    public static void doOnCreate(Activity activity, FrameLayout mainLayout) {
        // Run this once per activity before the other hooks, because each helper call here adds
        // new views or initialises the SDK again.
        Log.v(TAG, "doOnCreate()");

        // AdGeneration
        BannerManager.doOncreate(activity, mainLayout);

        // fello
        FelloHelper.doOnCreate(activity);

        // nyoki
		NyokiAdHelper.doOnCreate(activity);
	}

    public static void doOnStart(Activity activity)
    {
        Log.v(TAG, "doOnStart()");
    }
    
    // Resume
    public static void doOnResume(Activity activity) {
        // Resume forwards only to FelloHelper so the intent that started or reopened the activity
        // is processed; BannerManager.doOnResume is not called from here.
        Log.v(TAG, "doOnResume()");

        // fello
        FelloHelper.doOnResume(activity);
   }
    
    // Pause
    public static void doOnPause(Activity activity) {
        Log.v(TAG, "doOnPause()");

        // AdGeneration
        BannerManager.doOnPause(activity);
   }

    public static void doOnStop(Activity activity)
    {
        Log.v(TAG, "doOnStop()");
    }
    
    // Destroy
    public static void doOnDestroy(Activity activity) {
        Log.v(TAG, "doOnDestroy()");

        // AdGeneration
        BannerManager.doOnDestroy(activity);
    }

    // Restart
    public static void doOnRestart(Activity activity) {
        Log.v(TAG, "doOnRestart()");
    }

    // BackPressed
    public static void doOnBackPressed(Activity activity){
        Log.v(TAG, "doOnBackPressed()");
    }
}
