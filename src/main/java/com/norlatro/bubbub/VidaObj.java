package com.norlatro.bubbub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Falling extra-life pickup. x and y are screen pixels, scaled from design units at construction
 * and on each reload.
 */
public class VidaObj extends View{

	public float x,y;
	public float size;
	public float velocidad;
	public boolean active;
	public boolean usado;
	
	//Corazon
	private Drawable VidaDraw;
	
	//SCALE
	private float scaleX,scaleY;
	
	public VidaObj(Context context,float _x,float _y,boolean _active,float _scaleX,float _scaleY) {
		super(context);
		
		scaleX = _scaleX;
		scaleY = _scaleY;
		
		size = 15*scaleX;
		velocidad = 3*scaleY;
		// MeteorView moves the pickup only while usado, and nothing else sets it.
		usado = true;
		
		VidaDraw = context.getResources().getDrawable(R.drawable.corazon);
		
		VidaReload(_x,_y,_active);
	}
	
	public void VidaReload(float _x,float _y,boolean _active) {
		x = _x*scaleX;
		y = _y*scaleY;
		active = _active;
	}
	
	@Override 
	protected void onDraw(Canvas canvas) {	
		super.onDraw(canvas);
		
		VidaDraw.setBounds((int)(x-size), (int)(y-size),(int)(x+size), (int)(y+size));
		VidaDraw.draw(canvas);	
  	}
}
