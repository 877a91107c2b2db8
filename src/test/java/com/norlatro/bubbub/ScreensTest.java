/*
 * Checks the how-to-play and more-games screens as they are reached from the menu. Each screen is
 * opened by touching its menu box and then started from the intent the menu fired, so that intent
 * is tested too. Both screens are expected to return to the menu on Back and to finish.
 */
package com.norlatro.bubbub;

import static com.norlatro.bubbub.GameTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** The how-to-play and more-games screens, reached from the launcher's menu. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static <T extends Activity> T openFromMenu(Class<T> screen, float y) {
		main menu = Robolectric.buildActivity(main.class).setup().get();
		// The How-to-play box starts at y 400 and More games at 500, so callers touch 420 and 520.
		touch(menu, 200, y);
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertTrue(menu.isFinishing());
		// The screen is built from the captured intent, as the system would start it.
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	private static void assertBackStartsMenu(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void howToPlayBoxVibratesAndReturnsToMenu() {
		HowToPlayActivity screen = openFromMenu(HowToPlayActivity.class, 420);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.ad).getVisibility());

		// y 580 is expected to miss the return box and y 620 to hit it, which vibrates for 100 ms.
		touch(screen, 200, 580);
		assertNull(shadowOf(screen).getNextStartedActivity());

		touch(screen, 200, 620);
		Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
		assertEquals(main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());

		assertBackStartsMenu(openFromMenu(HowToPlayActivity.class, 420));
	}

	@Test
	public void moreGamesViewsOpenTheirMarketPages() {
		MoreGames screen = openFromMenu(MoreGames.class, 520);
		int[][] rows = {
				{R.id.artworkpix, R.id.bandpix, R.id.trackpix},
				{R.id.artworkpixfree, R.id.bandpixfree, R.id.trackpixfree},
				{R.id.artworkbub, R.id.bandbub, R.id.trackbub},
				{R.id.artworkbubfree, R.id.bandbubfree, R.id.trackbubfree}};
		Set<String> urls = new HashSet<String>();
		for (int[] row : rows) {
			Set<String> rowUrls = new HashSet<String>();
			for (int id : row) {
				assertTrue(screen.findViewById(id).performClick());
				Intent market = shadowOf(screen).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, market.getAction());
				assertEquals("market", market.getData().getScheme());
				rowUrls.add(market.getData().toString());
			}
			// A row's three views share one market link, and the four rows link to four different
			// pages.
			assertEquals(1, rowUrls.size());
			urls.addAll(rowUrls);
		}
		assertEquals(4, urls.size());

		// From here on, startActivity throws ActivityNotFoundException when no activity resolves
		// the intent, as on a device without the market app. Clicks must still be handled and the
		// screen must stay open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int[] row : rows)
			assertTrue(screen.findViewById(row[0]).performClick());
		assertFalse(screen.isFinishing());

		assertBackStartsMenu(screen);
	}
}
