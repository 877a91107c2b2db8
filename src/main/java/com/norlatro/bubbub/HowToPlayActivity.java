/*
 * Shows the how-to-play layout full screen with a visible ad view, and hit-tests touches against a
 * list of scaled menu buttons. onCreate must run first, because it computes the scale factors and
 * adds the only button that onTouchEvent checks. Both that button and the back key start the main
 * activity and finish this one.
 */
package com.norlatro.bubbub;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.admob.android.ads.AdView;

import java.util.ArrayList;

public class HowToPlayActivity extends Activity{
	//ScaleMode
	private float scaleX;
	private float scaleY;
	//Resolucion pantalla
	private double screen_w,screen_h;
	// Recurso
	private Resources res;
	
	// Declare an AdView
	private AdView example_adview;
	
	
	protected String actividadChallenge; 
	
	//ArrayList de los botones
	ArrayList<BotonMenu> buttonMenu = new ArrayList<BotonMenu>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN );
		res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
        		
		// Calculo Screen
		screen_w = dm.widthPixels;
		screen_h = dm.heightPixels;
		
		// Scale factors map a 480×800 reference layout onto the real display; for a 720×1280
		// screen both come out at 1.5.
		scaleX= (float) (screen_w/480);
		scaleY= (float) (screen_h/800);
		
		
		//Seleccionar Layer principal del XML
		setContentView(R.layout.howtoplaylayout);
		
		example_adview = findViewById(R.id.ad);
		example_adview.setVisibility(View.VISIBLE);
		
	    
	    // Button id 4 sits on reference row 600, so its top edge is 600 * scaleY (900 pixels on a
	    // 1280-pixel-high screen).
	    buttonMenu.add(new BotonMenu(this,4,scaleX,scaleY,600));
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		float puls_x = event.getX();
		float puls_y = event.getY();
		
		// Only ACTION_DOWN is handled, so a press acts at once and moves or releases are ignored.
		switch (event.getAction()) {
		case (MotionEvent.ACTION_DOWN):
			for (BotonMenu button : buttonMenu) {
				// The comparisons are strict, so a touch exactly on a button's edge misses it.
				if(puls_x > button.x && puls_x < (button.x+button.ButtonSizeX) 
						&& puls_y > button.y && puls_y < (button.y+button.ButtonSizeY)){
					 switch(button.idboton)
					 {
					 	// Vibrates for 100 ms, then opens the main activity; finish() removes this
					 	// screen so back does not return to it.
					 	case(4):
					 		Vibrator myVib1 = (Vibrator) getSystemService(VIBRATOR_SERVICE);
				        	myVib1.vibrate(100);
				        	
					    	Intent intent4 = new Intent();
							intent4.setClass(this, main.class); 
							startActivity(intent4);
							finish();
					 	break;
					 }
						
				}
			}
		}
		// Returns true for every touch, including misses, so the event is always treated as
		// consumed.
		return true;
	}
	
	/**
	 * The back key does the same as button 4 but without the vibration; any other key goes to the
	 * default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	Intent intent1 = new Intent();
	    	
	    		intent1.setClass(this, main.class);
			
			startActivity(intent1);
			
			finish();
			return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
}
