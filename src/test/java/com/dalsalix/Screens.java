package com.dalsalix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

/** Runs the main looper and reads what the screens start, as the tests need. */
final class Screens {
	/** The stand-in interstitial arrives this long after it is requested. */
	static final long AD_LOAD_MILLISECONDS = 1000;

	private Screens() {
	}

	static void idle(long milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	/** The next activity started from the given one, which must be of the given class. */
	static Intent next(Activity from, Class<? extends Activity> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
