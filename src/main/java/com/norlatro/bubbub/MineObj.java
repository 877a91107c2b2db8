/*
 * A falling mine sprite that keeps its position, radius and speed in screen pixels and draws its
 * drawable in a square around (x, y). The game view moves y each frame, tests it against the
 * player, and calls MineReload to respawn it at a new random spot. The horizontal draw edges are
 * cached whenever x is set here, so assigning x directly does not move the image.
 */
package com.norlatro.bubbub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MineObj extends View{

	public float x,y;
	public int size;
	public float velocidad;
	public boolean active;
	public boolean usado;
	private int xprint;
	private int xprint2;
	
	//Mina
	private Drawable MineDraw;
	
	//SCALE
	private float scaleX,scaleY;
	
	public MineObj(Context context,float _x,float _y,int _size,float _vel,boolean _active,float _scaleX,float _scaleY) {
		super(context);
		
		scaleX = _scaleX;
		scaleY = _scaleY;
		
		// Position and speed are scaled from 480×800 reference units, but the radius is kept
		// unscaled both here and in MineReload.
		x = _x*scaleX;
		y = _y*scaleY;
		size = _size;
		velocidad = _vel*scaleY;
		active = _active;
		usado = false;
		
		MineDraw = context.getResources().getDrawable(R.drawable.mina);
		
		xprint= ((int)(x-size));
		xprint2= ((int)(x+size));
		
	}
	
	public void MineReload(float _x,float _y,int _size,float _vel,boolean _active) {
		x = _x*scaleX;
		y = _y*scaleY;
		size = _size;
		velocidad = _vel*scaleY;
		active = _active;
		
		// The edges must be recomputed after every respawn, or the mine would still be drawn at
		// its old column.
		xprint= ((int)(x-size));
		xprint2= ((int)(x+size));
		
	}
	
	@Override 
	protected void onDraw(Canvas canvas) {	
		super.onDraw(canvas);
		
		MineDraw.setBounds(xprint, (int)(y-size),xprint2, (int)(y+size));
		MineDraw.draw(canvas);	
  	}
}
