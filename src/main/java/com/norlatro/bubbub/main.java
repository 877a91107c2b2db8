package com.norlatro.bubbub;

import android.app.Activity;
import android.content.Intent;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Launcher menu. Play puts the game view into layout00 and hands it the accelerometer.
 */
public class main extends Activity implements SensorListener{
	//Juego
	private MeteorView meteorView;
	private SensorManager sensorManager;
	
	//ArrayList de los botones
	ArrayList<BotonMenu> buttonMenu = new ArrayList<BotonMenu>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN );
		// ScaleMode: the 480x800 design layout on the real screen
		DisplayMetrics dm = getResources().getDisplayMetrics();
		float scaleX = dm.widthPixels/480f;
		float scaleY = dm.heightPixels/800f;
		
		//Seleccionar Layer principal del XML
		setContentView(R.layout.main);
		
		// Play, How to play and More games, as drawn on the menu background.
		buttonMenu.add(new BotonMenu(this,1,scaleX,scaleY,300));
		buttonMenu.add(new BotonMenu(this,2,scaleX,scaleY,400));
		buttonMenu.add(new BotonMenu(this,3,scaleX,scaleY,500));
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		float puls_x = event.getX();
		float puls_y = event.getY();
		
		switch (event.getAction()) {
		case (MotionEvent.ACTION_DOWN):
			for (BotonMenu button : buttonMenu) {
				if(puls_x > button.x && puls_x < (button.x+button.ButtonSizeX) 
						&& puls_y > button.y && puls_y < (button.y+button.ButtonSizeY)){
					Vibrator myVib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
					myVib.vibrate(100);
					
					switch(button.idboton)
					{
						case(1):
							meteorView = new MeteorView(this);
							((FrameLayout) findViewById(R.id.layout00)).addView(meteorView);
							
							sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
							sensorManager.registerListener(this, SensorManager.SENSOR_ACCELEROMETER);
							
							// The menu boxes stop reacting; the loop must not go on over the
							// cleared list.
							buttonMenu.clear();
							return true;
						case(2):
							startActivity(new Intent(this, HowToPlayActivity.class));
							finish();
						break;
						case(3):
							startActivity(new Intent(this, MoreGames.class));
							finish();
						break;
					}
				}
			}
		}
		return true;
	}
	
	public void onSensorChanged(int sensor, float[] values) {
		meteorView.setAcelerometro(values);
		meteorView.onSensorChangedVista(sensor, values);
	}
	
	public void onAccuracyChanged(int sensor, int accuracy) {
	}
	
	@Override
	protected void onDestroy() {
		if(sensorManager != null)
			sensorManager.unregisterListener(this);
		super.onDestroy();
	}
}
