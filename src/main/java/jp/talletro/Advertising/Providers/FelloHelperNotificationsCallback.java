/*
 * Receives Konect SDK events for FelloHelper; every handler only writes a log line, and
 * onLaunchFromMessage does nothing, so no state changes here.
 */
package jp.talletro.Advertising.Providers;

import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;

import org.json.JSONObject;

public class FelloHelperNotificationsCallback implements IKonectNotificationsCallback {
    private static final String TAG = "FelloHelperNotificationsCallback";

    @Override
    public void onReady() {
        
        Log.d("notification", "SDK初期化・ユーザー登録処理が完了");
    }

    @Override
    public void onNotification(String title, String message, JSONObject extra, boolean isLocal, boolean isInBackground) {
        Log.d("notification", "通知を検知");
    }

    @Override
    public void onLaunchFromNotification(String message, String tag, JSONObject extra) {
        // Only this handler uses TAG; the others log under the tag "notification".
        Log.v(TAG, "Notification detected :: id:"+message+" message:"+tag);
    }

    @Override
    public void onLaunchFromMessage(String title, String message, JSONObject extra) {

    }

    @Override
    public void onUpdateMessages() {
        Log.d("notification", "お知らせ一覧が更新完了");
    }


}
