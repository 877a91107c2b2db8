/*
 * The player bubble and its lives counter. It starts centred near the bottom of the scaled screen,
 * grows when MoreSize is called, shrinks back and loses a life on MinSize, and gains lives up to
 * four. Its onDraw paints one life icon per remaining life, applies the tilt value stored in
 * valsens to the horizontal position xsens, and draws the bubble there. The game view reads xsens,
 * y, size and velocidad for collision tests and screen wrapping.
 */
package com.norlatro.bubbub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class PlayerOvni extends View{

	public float x;
	public float y;
	public float xsens;
	public int puntuacion;
	public int combo;
	public float size = 20;
	private float maxsize = 50;
	public boolean active;
	public int valsens;
	public int velocidad;
	
	public int vidas = 3;
	
	//SCALE
	private float scaleX,scaleY;
	private int x1print,x2print,x3print,x4print;
	private int yprint;
	private int x1print2,x2print2,x3print2,x4print2;
	private int yprint2;
	
	
	//Player
	private Drawable BubbleDraw;
	
	//Vidas
	private Drawable BubbleVida1;
	private Drawable BubbleVida2;
	private Drawable BubbleVida3;
	private Drawable BubbleVida4;
	
	public PlayerOvni(Context context,float _scaleX,float _scaleY) {
		super(context);
		
		scaleX = _scaleX;
		scaleY = _scaleY;
		
		
		// With a 720×1280 screen (scale 1.5), x is 360 and y is 1200 - 75 = 1125, leaving room for
		// the largest size.
		x = (480*scaleX)/2;
		y = (800*scaleY)-(maxsize*scaleY);
		
		// The radius is scaled vertically, from 20 up to the cap of 50 * scaleY.
		size *= scaleY; 
		
		puntuacion = 0;
		combo = 0;
		velocidad=0;
		xsens = x;
		
		BubbleDraw = context.getResources().getDrawable(R.drawable.bubble4);
		
		//Vida
		BubbleVida1 = context.getResources().getDrawable(R.drawable.bubblevida);
		BubbleVida2 = context.getResources().getDrawable(R.drawable.bubblevida);
		BubbleVida3 = context.getResources().getDrawable(R.drawable.bubblevida);
		BubbleVida4 = context.getResources().getDrawable(R.drawable.bubblevida);
		
		// Life icons are 30×30 reference boxes placed every 40 units from x 80, between y 10 and
		// 40.
		x1print= ((int)(80*scaleX));
		x2print= ((int)(120*scaleX));
		x3print= ((int)(160*scaleX));
		x4print= ((int)(200*scaleX));
		yprint = ((int)(10*scaleY));
		x1print2 = ((int)(110*scaleX));
		x2print2 = ((int)(150*scaleX));
		x3print2 = ((int)(190*scaleX));
		x4print2 = ((int)(230*scaleX));
		yprint2 = ((int)(40*scaleY));
	
	}

	public void MoreSize() {
		// Grows by one scaled unit for each caught bubble until it reaches maxsize * scaleY; from
		// 20 that takes 30 catches.
		if(size < (maxsize*scaleY)){
			size += 1*scaleY;
		}
	}
	
	public void MinSize() {
		// Drops straight back to the starting radius and takes one life; nothing here stops vidas
		// from going below zero.
		size = 20*scaleY; 
		vidas--;
	}
	
	public void addVida() {
		// Lives are capped at 4, which matches the four icon slots drawn in onDraw.
		if(vidas<4)
			vidas++;
	}
	
	@Override 
	protected void onDraw(Canvas canvas) {	
		super.onDraw(canvas);
		
		//Vidas
		if(vidas>3){
			BubbleVida4.setBounds(x4print, yprint,x4print2, yprint2);
			BubbleVida4.draw(canvas);	
		}
		
		if(vidas>2){
			BubbleVida3.setBounds(x3print, yprint,x3print2, yprint2);
			BubbleVida3.draw(canvas);	
		}
		
		if(vidas>1){
			BubbleVida2.setBounds(x2print, yprint,x2print2, yprint2);
			BubbleVida2.draw(canvas);	
		}
		
		if(vidas>0){
			BubbleVida1.setBounds(x1print, yprint,x1print2, yprint2);
			BubbleVida1.draw(canvas);	
		}
		
		// A dead zone ignores tilt below 5 in magnitude. Integer division means 5 to 9 still gives
		// a step of 0, and 30 gives 3, moving xsens 3 pixels left per frame. Inside the dead zone
		// velocidad keeps its last value.
		if(valsens<=-5 || valsens>=5){
		velocidad = valsens/10;
		xsens-=velocidad;
		}
		
		
			
		
		//Pintamos Player 
		BubbleDraw.setBounds((int)(xsens-size),(int)(y-size),(int)(xsens+size),(int)(y+size));
		BubbleDraw.draw(canvas);	
  	}

}
