/*
 * Checks the page list and the page screen. The list has 63 rows and passes the tapped row as the
 * int extra rank. Each rank from 0 to 62 loads an existing asset page. The zoom buttons step the
 * WebView's default font size by one, and home opens H_MainActivity, held back while an
 * interstitial is shown.
 */
package com.dalsalix;

import static com.dalsalix.Screens.AD_LOAD_MILLISECONDS;
import static com.dalsalix.Screens.idle;
import static com.dalsalix.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	/**
	 * The WebView's prefix for app assets; stripping it leaves the path that AssetManager.open
	 * expects.
	 */
	private static final String ASSETS = "file:///android_asset/";

	private static SingleItemView page(Intent intent) {
		return Robolectric.buildActivity(SingleItemView.class, intent).setup().get();
	}

	@Test
	public void pageListHasARowPerPageAndOpensTheTappedRank() {
		ListViewAndroidExample list = Robolectric.buildActivity(ListViewAndroidExample.class).setup().get();
		assertEquals(63, list.listView.getAdapter().getCount());
		// Goes through the ListView's item click listener with the last row.
		shadowOf(list.listView).performItemClick(62);
		// The default of -1 shows up if the extra is missing.
		assertEquals(62, next(list, SingleItemView.class).getIntExtra("rank", -1));
	}

	@Test
	public void everyRankLoadsItsPageAndThePageExists() throws IOException {
		for (int rank = 0; rank <= 62; rank++) {
			SingleItemView page = page(new Intent().putExtra("rank", rank));
			String url = shadowOf(page.webView).getLastLoadedUrl();
			// Rank 0 maps to intro.html, and rank 7 maps to 7.html.
			assertEquals(ASSETS + (rank == 0 ? "intro" : String.valueOf(rank)) + ".html", url);
			// Throws IOException when the asset is missing, failing the test; close releases the
			// stream.
			page.getAssets().open(url.substring(ASSETS.length())).close();
		}
	}

	@Test
	public void zoomButtonsChangeFontSizeByOne() {
		SingleItemView page = page(new Intent());
		WebSettings settings = page.webView.getSettings();
		page.findViewById(R.id.zoomin).performClick();
		assertEquals(17, settings.getDefaultFontSize());
		page.findViewById(R.id.zoomout).performClick();
		page.findViewById(R.id.zoomout).performClick();
		// From 17, two zoom-outs give 15, so the starting size was 16.
		assertEquals(15, settings.getDefaultFontSize());
	}

	@Test
	public void homeOpensHadithListAtOnceWithoutAdAndWhenAdClosesWithOne() {
		SingleItemView page = page(new Intent());
		page.findViewById(R.id.home).performClick();
		next(page, H_MainActivity.class);
		// Lets the interstitial requested when the page opened finish loading.
		idle(AD_LOAD_MILLISECONDS);
		page.findViewById(R.id.home).performClick();
		assertNull(shadowOf(page).getNextStartedActivity());
		idle(0);
		next(page, H_MainActivity.class);
	}
}
