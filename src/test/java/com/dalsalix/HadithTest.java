/*
 * Checks with Robolectric how H_MainActivity's hadith list behaves. It expects 17 rows built from
 * its rank, country and population arrays. A tap should open H_SingleItemView with that entry's
 * three strings, either at once or only after the interstitial closes. Filtering should narrow the
 * rows and an empty query should restore them. Each test gets a freshly set-up activity from
 * launch(), reads rows through the helpers, and drives time with Screens.idle.
 */
package com.dalsalix;

import static com.dalsalix.Screens.AD_LOAD_MILLISECONDS;
import static com.dalsalix.Screens.idle;
import static com.dalsalix.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HadithTest {
	private H_MainActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(H_MainActivity.class).setup().get();
	}

	private View row(int position) {
		// A null convertView makes the adapter build a new row each call, so the row always
		// reflects the adapter's current, possibly filtered, contents.
		return activity.list.getAdapter().getView(position, null, activity.list);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Taps the row and checks that H_SingleItemView opens with the extras of entry index. */
	private void tapOpens(int position, int index) {
		// Clicks the row view the adapter returned, not ListView.performItemClick.
		row(position).performClick();
		Intent intent = next(activity, H_SingleItemView.class);
		// Position and index differ after filtering: filtered row 2 must carry entry 5's strings.
		assertEquals(activity.rank[index], intent.getStringExtra("rank"));
		assertEquals(activity.country[index], intent.getStringExtra("country"));
		assertEquals(activity.population[index], intent.getStringExtra("population"));
	}

	@Test
	public void listShowsSeventeenRowsFromTheArrays() {
		assertEquals(17, activity.list.getAdapter().getCount());
		for (int i = 0; i < 17; i++) {
			View row = row(i);
			// Row 0 shows "1", row 16 shows "17".
			assertEquals(String.valueOf(i + 1), text(row, R.id.num));
			assertEquals(activity.country[i], text(row, R.id.makola));
			assertEquals(activity.population[i], text(row, R.id.who));
		}
	}

	@Test
	public void tapOpensRowAtOnceWithoutAdAndWhenAdClosesWithOne() {
		// No interstitial has loaded yet at launch, so the first tap must start the screen at
		// once.
		tapOpens(3, 3);
		// By now the interstitial requested at launch has loaded, so the next tap shows it instead
		// of opening the row.
		idle(AD_LOAD_MILLISECONDS);
		row(9).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Runs the posted ad-closed callback, which is what finally opens row 9.
		idle(0);
		Intent intent = next(activity, H_SingleItemView.class);
		assertEquals(activity.country[9], intent.getStringExtra("country"));
	}

	@Test
	public void filterKeepsMatchingRowsAndEmptyQueryRestoresAll() {
		// Five entries contain this text, and the third match (position 2) is entry 5.
		activity.adapter.filter("سيأتى زمان");
		assertEquals(5, activity.list.getAdapter().getCount());
		tapOpens(2, 5);
		activity.adapter.filter("");
		assertEquals(17, activity.list.getAdapter().getCount());
		for (int i = 0; i < 17; i++) {
			// The restored rows must come back in the original order, checked by rank.
			assertEquals(activity.rank[i], text(row(i), R.id.num));
		}
	}

	@Test
	public void hadithScreenShowsTheThreeStrings() {
		H_SingleItemView item = Robolectric.buildActivity(H_SingleItemView.class, new Intent()
				.putExtra("rank", "4").putExtra("country", "text").putExtra("population", "narrator"))
				.setup().get();
		assertEquals("4", text(item.getWindow().getDecorView(), R.id.rank));
		assertEquals("text", text(item.getWindow().getDecorView(), R.id.country));
		assertEquals("narrator", text(item.getWindow().getDecorView(), R.id.population));
	}
}
