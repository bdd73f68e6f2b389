/*
 * Launches the game activity once, prints the resulting view tree and its log lines to standard
 * output, then tears the activity down.
 */
package jp.talletro.iprologue01;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as Android starts its launcher activity: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// Routes Android log output to the console.
		ShadowLog.stream = System.out;
		ActivityController<iprologue01> controller = Robolectric.buildActivity(iprologue01.class).setup();
		print(controller.get().getWindow().getDecorView(), "");
		controller.pause().stop().destroy();
	}

	/**
	 * Prints depth-first with two spaces of indent per level; both INVISIBLE and GONE print as
	 * hidden, and the sizes are the laid-out width and height.
	 */
	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getSimpleName() + " " + (view.getVisibility() == View.VISIBLE ? "visible" : "hidden")
				+ " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
