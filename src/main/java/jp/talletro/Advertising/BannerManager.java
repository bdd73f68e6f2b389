/*
 * Places one AdGeneration banner, centred at the bottom of the given FrameLayout, and starts
 * loading it. doOncreate wraps the ADG view in a RelativeLayout so the alignment rules apply,
 * reads the location id from a string resource, and calls start only after both views are
 * attached. The pause, resume and destroy hooks hold no state and do nothing.
 */
package jp.talletro.Advertising;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.socdm.d.adgeneration.ADG;

import jp.talletro.iprologue01.R;

public class BannerManager {
    private static final String TAG = "BannerManager";

    public static void doOncreate(Activity activity, FrameLayout mainLayout) {
        Log.v(TAG, "doOnCreate()");

        // バナーの生成
        final RelativeLayout bannerLayout = new RelativeLayout(activity);
        bannerLayout.setContentDescription("bannerLayout");
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        final ADG adgBanner = new ADG(activity);
        adgBanner.setLocationId(activity.getResources().getString(R.string.AdGene_HouseAdBannerID));
        adgBanner.setAdFrameSize(ADG.AdFrameSize.SP);

        // Add to layout
        bannerLayout.addView(adgBanner, lp);
        mainLayout.addView(bannerLayout);
        // Each call creates and starts another banner, so calling doOncreate twice stacks two
        // banners in mainLayout.
        adgBanner.start();
    }

    // Pause
    public static void doOnPause(Activity activity) {

    }

    // Resume
    public static void doOnResume(Activity activity) {

    }

    // Destroy
    public static void doOnDestroy(Activity activity) {

    }
}
