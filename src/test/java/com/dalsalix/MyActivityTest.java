/*
 * Checks MyActivity's start screen. a2 stays hidden for a 50 ms countdown, becomes visible, and
 * gets a TranslateAnimation within 500 ms more. Pausing mid-countdown restarts it, while a
 * finished one does not run again. a1 opens the developer's store page. a2 opens
 * ListViewAndroidExample either directly or, once an interstitial has loaded, only after it
 * closes.
 */
package com.dalsalix;

import static com.dalsalix.Screens.AD_LOAD_MILLISECONDS;
import static com.dalsalix.Screens.idle;
import static com.dalsalix.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
	/**
	 * Kept so tests can drive pause and resume on the same activity.
	 */
	private ActivityController<MyActivity> controller;
	private MyActivity activity;
	private View a1;
	private View a2;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		activity = controller.get();
		a1 = activity.findViewById(R.id.a1);
		a2 = activity.findViewById(R.id.a2);
	}

	@Test
	public void startShowsA2AfterCountdownThenAnimatesIt() {
		assertEquals(View.VISIBLE, a1.getVisibility());
		assertEquals(View.INVISIBLE, a2.getVisibility());
		idle(50);
		assertEquals(View.VISIBLE, a2.getVisibility());
		// At the end of the countdown, a2 is visible but not yet animated.
		assertTrue(shadowOf(a2).getAnimations().isEmpty());
		idle(500);
		assertTrue(shadowOf(a2).getAnimations().get(0) instanceof TranslateAnimation);
	}

	@Test
	public void pausedCountdownResumesAndFinishedOneDoesNotRestart() {
		// Setup has run part of the 50 ms countdown; the paused one starts again from onResume.
		controller.pause().resume();
		idle(20);
		assertEquals(View.INVISIBLE, a2.getVisibility());
		idle(30);
		assertEquals(View.VISIBLE, a2.getVisibility());
		idle(500);
		// Exactly one animation after the countdown completes.
		assertEquals(1, shadowOf(a2).getAnimations().size());
		controller.pause().resume();
		// Even 600 ms after a second pause/resume, a finished countdown must not add another
		// animation.
		idle(600);
		assertEquals(1, shadowOf(a2).getAnimations().size());
	}

	@Test
	public void otherAppsOpensDeveloperPage() {
		a1.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Sample.Publisher",
				intent.getDataString());
	}

	@Test
	public void a2WithoutAdOpensPageListAtOnce() {
		a2.performClick();
		next(activity, ListViewAndroidExample.class);
	}

	@Test
	public void a2WithAdOpensPageListWhenAdClosesAndRequestsAnother() {
		// Two rounds prove that closing an ad requests another one: without a new request, the
		// second click would open the list at once and the assertNull would fail.
		for (int ad = 0; ad < 2; ad++) {
			idle(AD_LOAD_MILLISECONDS);
			a2.performClick();
			assertNull(shadowOf(activity).getNextStartedActivity());
			// Delivers the posted ad-closed callback, which starts the list.
			idle(0);
			next(activity, ListViewAndroidExample.class);
		}
	}
}
