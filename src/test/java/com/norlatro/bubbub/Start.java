package com.norlatro.bubbub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/**
 * Starts the app under Robolectric, its host here, as a phone's launcher would: touches Play,
 * tilts the phone and runs frames, printing what the game shows. Run by the README's start
 * command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.norlatro.bubbub");
		Activity menu = Robolectric.buildActivity(main.class, launch).setup().get();
		System.out.println("Launcher started " + launch.getComponent().getShortClassName() + ": the menu shows");

		SensorManager sensors = menu.getSystemService(SensorManager.class);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		GameTest.touch(menu, 200, 320);
		MeteorView game = (MeteorView) ((FrameLayout) menu.findViewById(R.id.layout00)).getChildAt(0);
		System.out.println("Play touched: the game runs");

		for (int i = 0; i <= 600; i++) {
			float tilt = (i / 200) % 2 == 0 ? 2f : -2f;
			GameTest.tilt(sensors, tilt);
			GameTest.frame(game);
			if (i % 100 == 0)
				System.out.println("frame " + i + ": tilt " + tilt + ", player x " + game.player.xsens
						+ ", score " + game.player.puntuacion + ", lives " + game.player.vidas + ", size " + game.player.size);
		}
	}
}
