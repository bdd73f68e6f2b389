/*
 * Calls the activity's static share, link, review and clipboard entry points and checks the
 * intents they start, taking each one from the shadow activity's queue of started activities. Each
 * URL check consumes one queued intent, so the calls and checks pair up in order.
 */
package jp.talletro.Social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import jp.talletro.iprologue01.GameTest;
import jp.talletro.iprologue01.iprologue01;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

public class ShareUtilsTest extends GameTest {
	/**
	 * Pops the next started intent, or null when the queue is empty.
	 */
	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertViews(String url) {
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void linksOpenTheirUrl() {
		iprologue01.launchUrl("https://example.com/a");
		assertViews("https://example.com/a");
		iprologue01.launchWebView("https://example.com/b");
		assertViews("https://example.com/b");
	}

	@Test
	public void tweetsOpenComposerWithEncodedText() {
		iprologue01.launchTwitterWithMessage("hello world");
		// URLEncoder turns the space into +.
		assertViews("https://twitter.com/intent/tweet?text=hello+world");
		iprologue01.launchTwitter("https://example.com/c");
		// The colon and slashes of the URL become %3A and %2F.
		assertViews("https://twitter.com/intent/tweet?text=https%3A%2F%2Fexample.com%2Fc");
		iprologue01.launchTwitter(2, 1200, "#tag");
		// tweet_score is expected to format as "Scene 2: 1200 points #tag", and # encodes to %23.
		assertViews("https://twitter.com/intent/tweet?text=Scene+2%3A+1200+points+%23tag");
	}

	@Test
	public void tweetWithImageSendsImageAndText() throws Exception {
		File image = new File(activity.getFilesDir(), "score.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			// Writes a real 4x4 PNG so the path names an existing image.
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		iprologue01.launchTwitterWithImage("my score", image.getPath());
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// createChooser wraps the send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("my score", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void reviewOpensStorePage() {
		iprologue01.showReviewPopup();
		idle();
		// Idling lets the dialog posted through runOnUiThread show; choosing No must start
		// nothing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertNull(started());
		iprologue01.showReviewPopup();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertViews("market://details?id=jp.talletro.iprologue01");
		// showReview is expected to open the store page directly, with no dialog.
		iprologue01.showReview();
		assertViews("market://details?id=jp.talletro.iprologue01");
	}

	@Test
	public void copyClipboardPutsText() {
		iprologue01.copyClipboard("abc");
		// Idling runs any posted work before the clipboard is read.
		idle();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
