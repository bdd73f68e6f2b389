/*
 * Base for the Robolectric tests: it builds a fresh, running game activity before each test and
 * offers helpers that count log lines and run pending main-thread work.
 */
package jp.talletro.iprologue01;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches the game as Android starts its launcher activity before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<iprologue01> controller;
	protected iprologue01 activity;

	@Before
	public void launch() {
		// setup() runs create, start, postCreate, resume and visible.
		controller = Robolectric.buildActivity(iprologue01.class).setup();
		activity = controller.get();
	}

	protected static int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Only exact message matches under the tag count.
			if (item.msg.equals(message)) {
				count++;
			}
		}
		return count;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
