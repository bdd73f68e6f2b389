/*
 * Builds a hidden overlay on top of the activity window that holds a large AdGeneration banner and
 * a close button, and toggles its visibility. doOnCreate creates the FrameLayout, starts the ad
 * and attaches the overlay to the decor view's root. showGenuineAd later shows or hides that same
 * static houseAd. NyokiAdHelper picks this class when the Nyoki banner id resource is non-empty,
 * and the two private helpers check connectivity and whether a package is installed.
 */
package jp.talletro.Advertising.Providers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGListener;

import java.util.List;

import jp.talletro.iprologue01.R;

public class NyokiAdBanner {

	private static final String TAG = "NyokiAdBanner";

    // My Advertisement
    private static FrameLayout houseAd;

    // 初期化
    @SuppressLint("SetJavaScriptEnabled")
	public static void doOnCreate(Activity activity) {

        houseAd = new FrameLayout(activity);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		houseAd.setLayoutParams(params);
		// The overlay starts hidden even though the ad loads at once; only showGenuineAd(true)
		// reveals it.
		houseAd.setVisibility(View.GONE);

		// Nyoki AdGeneration.
		final ADG adgAdBanner = new ADG(activity);
		adgAdBanner.setLocationId(activity.getResources().getString(R.string.AdGene_NyokiAdBannerID));
		adgAdBanner.setAdFrameSize(ADG.AdFrameSize.LARGE);

		adgAdBanner.setAdListener(new ADGListener() {
			@Override
			public void onReceiveAd() {
				Log.d(TAG, "onReceiveAd");
			}

			@Override
			public void onFailedToReceiveAd() {
				Log.d(TAG, "onFailedToReceiveAd");
			}
		});
		houseAd.addView(adgAdBanner);
		adgAdBanner.start();

		// close button
		Button btn = new Button(activity);
		// 80 by 80 is in raw pixels, so the button's on-screen size varies with screen density.
		ViewGroup.LayoutParams paramsBtn = new ViewGroup.LayoutParams(80, 80);
		btn.setLayoutParams(paramsBtn);
		Drawable dwb = activity.getResources().getDrawable(R.drawable.close_button);
		btn.setBackgroundDrawable(dwb);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closing only hides the overlay; a later showGenuineAd(true) brings it back.
				houseAd.setVisibility(View.GONE);
			}
		});
		houseAd.addView(btn);

        ((FrameLayout) activity.getWindow().getDecorView().getRootView()).addView(houseAd);
    }

	// House Ad を表示する。
	public static void showGenuineAd(Activity activity, Boolean adFlag) {
		Log.v(TAG, "showGenuineAd(adFlag) :: adFlag ='"+adFlag+"'");

		// Both branches post to the UI thread so callers may run on any thread; a null adFlag
		// fails when it is unboxed here.
		if(adFlag == false){
			activity.runOnUiThread(new Runnable() {
				public void run() {
					houseAd.setVisibility(View.GONE);
				}
			});
		}
		else{
		activity.runOnUiThread(new Runnable() {
			public void run() {
				houseAd.setVisibility(View.VISIBLE);
			}
		});
		}
	}

    //ネット接続言えるかいないか
    private static boolean isOnline(Activity activity) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();   // 接続中のネットワーク情報を取得
        if (info != null) {                             // テザリングやVPNでnullで帰ってくる場合があるため対策
            int type = info.getType();

            // Only mobile and Wi-Fi count as online; other types such as Ethernet return false.
            if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_WIFI) {
                result = true;
                Log.d("myTag", "NetworkInfo:" + info.getTypeName());
            }
        }
        return result;
    }

    // スキームアプリの確認
    private static boolean checkInstalled(Activity activity, String scheme) {
        boolean isInstalled = false;

        PackageManager pm = activity.getPackageManager();
        List<ApplicationInfo> infos = pm.getInstalledApplications(0);
        for (ApplicationInfo ai : infos) {
            // Matches the scheme argument against installed package names; the first exact match
            // stops the loop.
            if(scheme.equals(ai.packageName)){
                isInstalled = true;
                break;
            }
        }
        return isInstalled;
    }
}
