/*
 * Drives the launcher activity under Robolectric and checks the menu and the running game through
 * their public fields. Each test starts a fresh menu with an accelerometer registered, touches
 * Play so a MeteorView joins layout00, then sets fields on the player, bubbles, mines and pickup,
 * runs frames and reads the results. Tilts reach the game only through the listener main registers
 * on Play, so each game test needs the order: launch, add sensor, Play, tilt.
 */
package com.norlatro.bubbub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The menu and the game, run from the launcher on a 480x800 screen (design units are pixels). */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private ActivityController<main> controller;
	private main menu;
	private SensorManager sensors;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(main.class).setup();
		menu = controller.get();
		sensors = (SensorManager) menu.getSystemService(Context.SENSOR_SERVICE);
		// tilt looks the accelerometer up with getDefaultSensor, which finds one only once it is
		// added to the shadow here.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	static void touch(android.app.Activity activity, float x, float y) {
		// With no view consuming the event, the activity's onTouchEvent does the hit test on the
		// menu boxes.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private FrameLayout layout() {
		return menu.findViewById(R.id.layout00);
	}

	private MeteorView play() {
		// The Play box starts at design y 300, so y 320 lands inside it.
		touch(menu, 200, 320);
		return (MeteorView) layout().getChildAt(0);
	}

	static void tilt(SensorManager sensors, float x) {
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0, 0}).setTimestamp(1).build());
	}

	static void frame(MeteorView game) {
		// Each call advances the game by one step; a bare Canvas is enough because only positions
		// and state are checked.
		game.onDraw(new Canvas());
	}

	@Test
	public void launcherShowsMenu() {
		assertEquals(0, layout().getChildCount());
		assertTrue(layout().getBackground() != null);
	}

	@Test
	public void touchOutsideEveryBoxDoesNothing() {
		// Each point is expected to miss the boxes at y 300, 400 and 500, either between two rows
		// or to their left.
		touch(menu, 200, 370);
		touch(menu, 110, 320);
		touch(menu, 50, 420);
		assertEquals(0, layout().getChildCount());
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void playStartsGameAndMenuStopsReacting() {
		assertTrue(play() instanceof MeteorView);
		assertEquals(1, shadowOf(sensors).getListeners().size());

		// buttonMenu was cleared on Play, so touches on the Play and How-to-play boxes add no view
		// and start nothing.
		touch(menu, 200, 320);
		touch(menu, 200, 420);
		assertEquals(1, layout().getChildCount());
		assertNull(shadowOf(menu).getNextStartedActivity());

		// Destroying the activity must unregister the listener that Play registered.
		controller.pause().stop().destroy();
		assertEquals(0, shadowOf(sensors).getListeners().size());
	}

	@Test
	public void tiltMovesPlayer() {
		MeteorView game = play();
		tilt(sensors, 2f);
		// A tilt of 2 on the x axis is expected to give a reading of -30, which the next frame
		// turns into a shift of the player's x.
		assertEquals(-30, game.player.valsens);
		frame(game);
		assertEquals(243f, game.player.xsens, 0.01f);
	}

	@Test
	public void playerWrapsAtBothEdges() {
		MeteorView game = play();
		// From just outside one edge, two frames are expected to put the player just outside the
		// other, at 487 here and at -7 below.
		game.player.valsens = 30;
		game.player.xsens = -8;
		frame(game);
		frame(game);
		assertEquals(487f, game.player.xsens, 0.01f);

		game.player.valsens = -30;
		game.player.xsens = 478;
		frame(game);
		frame(game);
		assertEquals(-7f, game.player.xsens, 0.01f);
	}

	@Test
	public void catchingBubbleScoresAndGrows() {
		MeteorView game = play();
		game.levelactual = 2;
		MeteorObj bubble = game.meteors.get(0);
		bubble.x = game.player.xsens;
		// One pixel below the player's centre puts the bubble inside the player, so the next frame
		// counts a catch.
		bubble.y = game.player.y + 1;
		frame(game);
		assertEquals(40, game.player.puntuacion);
		assertEquals(21f, game.player.size, 0.01f);
		assertTrue(bubble.y < 20);
	}

	@Test
	public void bubblesMinesAndPickupStartAndRecycleWithinTheScreenWidth() {
		MeteorView game = play();
		for (int round = 0; round < 20; round++) {
			// Even rounds use active objects and odd rounds inactive ones, all placed on the
			// player, so respawns are checked after both kinds of contact; every x must stay under
			// the 480-pixel width.
			boolean caught = round % 2 == 0;
			assertTrue(game.vidaobj.x < 480);
			game.vidaobj.active = caught;
			game.vidaobj.x = game.player.xsens;
			game.vidaobj.y = game.player.y + 1;
			for (MeteorObj bubble : game.meteors) {
				assertTrue(bubble.x < 480);
				bubble.usado = true;
				bubble.active = caught;
				bubble.x = game.player.xsens;
				bubble.y = game.player.y + 1;
			}
			for (MineObj mine : game.mines) {
				assertTrue(mine.x < 480);
				mine.usado = true;
				mine.active = caught;
				mine.x = game.player.xsens;
				mine.y = game.player.y + 1;
			}
			frame(game);
		}
	}

	@Test
	public void sizeStopsAtMax() {
		MeteorView game = play();
		for (int i = 0; i < 40; i++)
			game.player.MoreSize();
		assertEquals(50f, game.player.size, 0.01f);
	}

	@Test
	public void hittingMineResetsSizeAndCostsLife() {
		MeteorView game = play();
		game.player.size = 35;
		MineObj mine = game.mines.get(0);
		mine.active = true;
		mine.x = game.player.xsens;
		mine.y = game.player.y + 1;
		frame(game);
		// Starting from 3 lives, a mine hit is expected to reset the size to 20, leave 2 lives and
		// respawn the mine near the top.
		assertEquals(20f, game.player.size, 0.01f);
		assertEquals(2, game.player.vidas);
		assertTrue(mine.y < 20);
	}

	@Test
	public void pickupAddsLife() {
		MeteorView game = play();
		game.vidaobj.x = game.player.xsens;
		game.vidaobj.y = game.player.y + 1;
		frame(game);
		assertEquals(4, game.player.vidas);
	}

	@Test
	public void pickupRespawnsUnderFourLivesElseParksThenRespawnsFarAbove() {
		MeteorView game = play();
		game.player.vidas = 2;
		game.vidaobj.x = game.player.xsens;
		game.vidaobj.y = game.player.y + 1;
		frame(game);
		assertEquals(3, game.player.vidas);
		assertTrue(game.vidaobj.active && game.vidaobj.y < 20);

		game.player.vidas = 4;
		game.vidaobj.x = game.player.xsens;
		game.vidaobj.y = game.player.y + 1;
		frame(game);
		assertEquals(4, game.player.vidas);
		// At four lives the pickup is parked inactive at y 1000 or more, and the next frame
		// revives it far above the screen.
		assertTrue(game.vidaobj.y >= 1000 && !game.vidaobj.active);

		frame(game);
		assertTrue(game.vidaobj.active && game.vidaobj.y <= -500);
	}

	@Test
	public void frameDrawsMovesObjectsAndAsksForNext() {
		MeteorView game = play();
		MineObj mine = game.mines.get(0);
		mine.active = true;
		float mineY = mine.y;
		float pickupY = game.vidaobj.y;
		// Clearing the flag first means wasInvalidated reports only what this frame requested.
		shadowOf(game).clearWasInvalidated();
		frame(game);
		assertEquals(mineY + mine.velocidad, mine.y, 0.01f);
		// The pickup's speed is 3 design units, which is 3 pixels on this screen.
		assertEquals(pickupY + 3, game.vidaobj.y, 0.01f);
		assertTrue(shadowOf(game).wasInvalidated());
	}
}
