package jp.talletro.Advertising.Providers;

import android.app.Activity;

import jp.talletro.iprologue01.R;

public class NyokiAdHelper {
	private static final String TAG = "NyokiAdHelper";
	
	// 初めにAG広告が使えるかをチェック
	private static boolean adGeneFlg = false;

	// 初期化
	public static void doOnCreate(Activity activity) {
		// 初めにAG広告が使えるかをチェック
        // An empty banner id resource selects the Gif variant, and any other value selects the
        // AdGeneration banner.
        adGeneFlg = !activity.getResources().getString(R.string.AdGene_NyokiAdBannerID).equals("");

        if(adGeneFlg){
            // Banner
        	NyokiAdBanner.doOnCreate(activity);
        }else{
            // Gif
        	NyokiAdGif.doOnCreate(activity);
        }
    }
	
	// 広告の用意をする
	public static void genuineAdPreparation(Activity activity) {
	}
	
	
	// 広告を表示させる
	public static void showGenuineAd(Activity activity, Boolean adFlag) {
        // The flag set in doOnCreate decides which helper receives the call, so doOnCreate must
        // run first.
        if(adGeneFlg){
        	NyokiAdBanner.showGenuineAd(activity, adFlag);
        }else{
        	NyokiAdGif.showGenuineAd(activity, adFlag);
        }
	}
}
