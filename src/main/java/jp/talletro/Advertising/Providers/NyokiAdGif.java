/*
 * Builds a hidden overlay on the activity window that shows a web page ad in a WebView with a
 * close button, and toggles its visibility. doOnCreate always attaches the FrameLayout, but adds
 * the WebView and button only when the device is online at that moment, and records this in
 * houseAdShow. showGenuineAd then hides the overlay on false, and on true shows it only if
 * houseAdShow was set. NyokiAdHelper uses this class when the Nyoki banner id resource is empty.
 */
package jp.talletro.Advertising.Providers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.List;

import jp.talletro.iprologue01.R;

public class NyokiAdGif {

	private static final String TAG = "HouseAdGif";

    // My Advertisement
    private static FrameLayout houseAd;
    /**
     * Stays false when doOnCreate ran offline, which keeps the empty overlay hidden until
     * doOnCreate runs again while online.
     */
    private static boolean houseAdShow = false;
    private static String houseAdServer;

    // 初期化
    @SuppressLint("SetJavaScriptEnabled")
	public static void doOnCreate(Activity activity) {

        houseAd = new FrameLayout(activity);
		// Full width so the WebView can stretch across the screen, while the height follows the
		// content.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		houseAd.setLayoutParams(params);
		houseAd.setVisibility(View.GONE);

		if(isOnline(activity)) {
			WebView webView = new WebView(activity);
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// A link whose host equals houseAdServer loads inside the WebView; any other
					// link is handed to an external ACTION_VIEW activity, and the WebView does not
					// navigate.
					if (Uri.parse(url).getHost().equals(houseAdServer)) {
						Log.v(TAG, "Ad reloaded on url: " + url);
						return false;
					}
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					activity.startActivity(intent);
					Log.v(TAG, "Opening a new url: " + url);
		        	return true;
		        }
		    	});

			//webview height
			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(metrics);
			// 100 density-independent pixels converted to pixels: density 2.0 gives a WebView 200
			// px tall, and the cast drops any fraction.
			int height = (int) (100 * metrics.density);

			ViewGroup.LayoutParams paramsWeb =
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
			webView.setLayoutParams(paramsWeb);
			webView.setBackgroundColor(Color.TRANSPARENT);
			// JavaScript is on for the ad page, and the application cache is turned off.
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setAppCacheEnabled(false);
			houseAd.addView(webView);

			// close button
			Button btn = new Button(activity);
			ViewGroup.LayoutParams paramsBtn = new ViewGroup.LayoutParams(80, 80);
			btn.setLayoutParams(paramsBtn);
			Drawable dwb = activity.getResources().getDrawable(R.drawable.close_button);
			btn.setBackgroundDrawable(dwb);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					houseAd.setVisibility(View.GONE);
				}
			});
			houseAd.addView(btn);
			// Set only after both child views are attached, so a true value means the overlay has
			// content.
			houseAdShow = true;
		}
        ((FrameLayout) activity.getWindow().getDecorView().getRootView()).addView(houseAd);
    }

	// House Ad を表示する。
	public static void showGenuineAd(Activity activity, Boolean adFlag) {
		Log.v(TAG, "showGenuineAd(adFlag) :: adFlag ='"+adFlag+"'");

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
				// The true branch shows the overlay only if content was built; otherwise the call
				// has no visible effect.
				if(houseAdShow){
					houseAd.setVisibility(View.VISIBLE);
				}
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

            // Same rule as NyokiAdBanner.isOnline: only mobile and Wi-Fi return true.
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
            if(scheme.equals(ai.packageName)){
                isInstalled = true;
                break;
            }
        }
        return isInstalled;
    }
}
