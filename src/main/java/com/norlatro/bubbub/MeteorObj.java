/*
 * A falling bubble sprite that keeps its position, radius and speed in screen pixels and draws its
 * drawable in a square around (x, y). The game view moves y every frame and calls MeteorReload to
 * respawn it. The left and right draw edges are cached in the constructor and in MeteorReload, so
 * assigning x directly does not move the drawn image.
 */
package com.norlatro.bubbub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MeteorObj extends View{

	public boolean visible;
	public float x,y;
	public float size;
	public float velocidad;
	public boolean active;
	public boolean usado;
	private int xprint,xprint2;
	
	//Burbuja
	private Drawable BubbleDraw;
	
	//SCALE
	private float scaleX,scaleY;
	
	public MeteorObj(Context context,float _x,float _y,int _size,float vel,int _color,boolean _active,float _scaleX,float _scaleY ) {
		super(context);
		
		scaleX = _scaleX;
		scaleY = _scaleY;
		
		x = _x*scaleX;
		y = _y*scaleY;
		// The constructor keeps the radius unscaled, while MeteorReload multiplies it by scaleX,
		// so the radius can change at the first respawn.
		size = _size;
		velocidad = vel*scaleY;
		active = _active;
		usado= false;
		
		BubbleDraw = context.getResources().getDrawable(R.drawable.bubble);
		
		// Only the horizontal edges are cached; the vertical edges come from y at draw time
		// because y changes every frame.
		xprint = ((int)(x-size));
		xprint2 = ((int)(x+size));
		
	}
	
	public void MeteorReload(float _x,float _y,int _size,float vel,int _color,boolean _active)
	{
		
		x = _x*scaleX;
		y = _y*scaleY;
		size = (int) (_size*scaleX);
		velocidad = vel*scaleY;
		active = _active;
		
		xprint = ((int)(x-size));
		xprint2 = ((int)(x+size));
		
		
	}
	
	@Override 
	protected void onDraw(Canvas canvas) {	
		super.onDraw(canvas);
		//Pintamos burbuja
		BubbleDraw.setBounds(xprint, (int)(y-size),xprint2, (int)(y+size));
		BubbleDraw.draw(canvas);	
  	}
}
