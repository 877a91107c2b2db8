/*
 * Runs the whole game frame inside onDraw. It updates the player's wrap-around, moves the bubbles,
 * mines and life pickup and tests each against the player, then paints the background, the
 * objects, the score bar and the player, and calls invalidate to request the next frame. Objects
 * come from fixed pools: usado marks which pool entries take part, and active marks whether an
 * entry is falling or must be respawned on the next frame. Tilt values reach the player through
 * setAcelerometro and onSensorChangedVista.
 */
package com.norlatro.bubbub;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class MeteorView extends View{

	/**
	 * Pool of 70 bubbles; only the first meteoractive ones get usado set, and the rest are never
	 * updated or drawn.
	 */
	ArrayList<MeteorObj> meteors = new ArrayList<MeteorObj>();
	
	ArrayList<MineObj> mines = new ArrayList<MineObj>();
	
	PlayerOvni player;
	
	VidaObj vidaobj;
	
  	//Acelerometro
  	private float[] cordenadasAceleracion= new float[3];
  	  	
  	//Resolucion pantalla
  	private double screen_w,screen_h;
  	private Resources res;
  	//Fondo
  	private Drawable Fondo;
  	//Barra
  	private Drawable barra;
  	//Texto Font
 	Typeface mFace; 
 	
  	
  	/**
  	 * Count of pool entries that activeObj marks as used; changing it has no effect until
  	 * activeObj runs again.
  	 */
  	public int meteoractive = 7;
  	public int mineactive = 2;

  	public boolean gameover = false;
  	
  	public int levelactual = 1;
   	
  	private float textSize = 15;
  	
  	//SCALE
	private float scaleX,scaleY;
  	
	public MeteorView(Context context) {
		super(context);
		setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
	
		res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		
		screen_w = dm.widthPixels;
		screen_h = dm.heightPixels;
		
		scaleX= (float) (screen_w/480);
		scaleY= (float) (screen_h/800);
		
		textSize *= scaleX;
		
		//Fondo
		Fondo = context.getResources().getDrawable(R.drawable.fndo1);
		//Barra
		barra = context.getResources().getDrawable(R.drawable.barraui);
		
		int i;
		int cont=0;
		
		// Random spawn in reference units: x from 0 to 479, y from -199 to 0 (above the screen),
		// radius 10 to 19, speed 2 to 10.
		for(i=0;i<70;i++)
			meteors.add(new MeteorObj(context,(int)(Math.random()*480),-(int)(Math.random()*200),(int)(Math.random()*10)+10,(float)(Math.random()*8)+2,Color.RED,false,scaleX,scaleY));
		
		for(i=0;i<20;i++)
			mines.add(new MineObj(context,(int)(Math.random()*480),-(int)(Math.random()*400),(int)(Math.random()*10)+10,(float)(Math.random()*4)+2,false,scaleX,scaleY));
		
		// Must run after both pools are filled, because it walks them in order.
		activeObj();
		
		vidaobj = new VidaObj(context,(int)(Math.random()*480),-(int)(Math.random()*1000),true,scaleX,scaleY);
		
		//PlayerOvni
		player = new PlayerOvni(context,scaleX,scaleY);
		
		setFocusable(true);
		
		// All bubbles are created inactive, so cont limits this to the first bubble in the list;
		// the other used bubbles start inactive and respawn on the first frame.
		for (MeteorObj meteor : meteors) {	
			if(meteor.active == false && cont == 0)
			{
				meteor.active = true;
				cont++;
			}
		}
	}

	/**
	 * Per-frame update. A used object that is inactive is respawned, and an active one is tested
	 * for a catch and then moved down by its speed.
	 */
	public void onFrameEventMeteorObj(){
				
		//Contadow tiempo real y eventos de pintado
		for (MeteorObj meteor : meteors) { 
			
			if (meteor.usado == true) {
				if(meteor.active == true)
				{
					//Choque
					if(meteor.y > player.y)
					{
						// Horizontal overlap test, applied once the bubble is below the player's
						// y. With the player at xsens 240 and size 20 (220 to 260), a bubble at x
						// 250 with radius 15 spans 235 to 265 and is caught.
						if((meteor.x + meteor.size) > (player.xsens - player.size) &&
								(meteor.x - meteor.size) < (player.xsens + player.size ))
						{
								//Colisionar
							   player.puntuacion+= (20*levelactual);						 
							   
							   // A caught bubble respawns at once above the screen instead of
							   // falling on, so it cannot score twice.
							   meteor.MeteorReload((int)(Math.random()*480),-(int)(Math.random()*200),
								(int)(Math.random()*10)+10,2+(float)(Math.random()*8),Color.RED,true);
							   
							   player.MoreSize();
							   
						}
					}

					
					// Below the bottom edge the bubble becomes inactive, and the else branch below
					// respawns it on the next frame.
					if(meteor.y > screen_h)
						meteor.active = false;
					
					meteor.y += meteor.velocidad;
					
				}
				else
				{
					meteor.MeteorReload((int)(Math.random()*480),-(int)(Math.random()*200),
							(int)(Math.random()*10)+10,2+(float)(Math.random()*8),Color.RED,true);
				}
			}
		
		}
		
		//Contadow Mine
		for (MineObj mine : mines) { 
			
			if (mine.usado == true) {
				if(mine.active == true)
				{
					if(mine.y > player.y)
					{
						if((mine.x + mine.size) > (player.xsens - player.size) &&
								(mine.x - mine.size) < (player.xsens + player.size ))
						{
							   
							   // A hit mine respawns and MinSize resets the player's size and
							   // takes one life.
							   mine.MineReload(
									   (int)(Math.random()*480),
									   -(int)(Math.random()*400),
									   (int)(Math.random()*10)+10,
									   2+(float)(Math.random()*4),
									   true);
							   
							   player.MinSize();
						}
					}

					if(mine.y > screen_h)
						mine.active = false;
					
					mine.y += mine.velocidad;
					
				}
				else
				{
					mine.MineReload(
							   (int)(Math.random()*480),
							   -(int)(Math.random()*400),
							   (int)(Math.random()*10)+10,
							   2+(float)(Math.random()*4),
							   true);
				}
			}
		
		}
		
		//Vida
		if(vidaobj.usado)
		{
			if (vidaobj.active) {
					
					if(vidaobj.y > player.y)
					{
						if((vidaobj.x + vidaobj.size) > (player.xsens - player.size) &&
								(vidaobj.x - vidaobj.size) < (player.xsens + player.size ))
						{
							   
							   // addVida stops at 4 lives. Below 4, the pickup respawns at once;
							   // otherwise it is moved to y 1000, from where the off-screen check
							   // can deactivate it.
							   player.addVida();
							   if(player.vidas<4)
								   vidaobj.VidaReload((int)(Math.random()*480),-(int)(Math.random()*400),true);
							   else
								   vidaobj.y=1000;
						}
					}
					
					
					if(vidaobj.y > screen_h)
						vidaobj.active = false;
					
					vidaobj.y = vidaobj.y +  vidaobj.velocidad;
					
				}
				else
				{
					// The life pickup respawns 500 to 3499 reference pixels above the screen, so
					// it returns much less often than bubbles or mines.
					vidaobj.VidaReload((int)(Math.random()*480),-((int)(Math.random()*3000)+500),true);
				}
			
			
		}

	}
	
	/**
	 * Wraps the player to the opposite edge, but only when it is moving toward the edge it has
	 * crossed, so a player just placed at the far side is not sent straight back.
	 */
	public void onFrameEventPlayerOvni(){
		
		//PLAYER
		if(player.xsens < -10 && player.velocidad> 0)
			player.xsens = (float) (screen_w+10);
		if(player.xsens > screen_w && player.velocidad < 0)
			player.xsens = -10;
		
	}

	@Override 
	protected void onDraw(Canvas canvas) {	
		super.onDraw(canvas);
		//Pintar Fondo
		Fondo.setBounds(0, 0, (int)screen_w,(int)screen_h);
		Fondo.draw(canvas);
		
		// The paint and typeface are rebuilt on every frame.
		Paint paint = new Paint();
		paint.setAntiAlias(true);  
		paint.setTextSize(textSize);  
		mFace= Typeface.createFromAsset(getContext().getAssets(),"fonts/thickhead.ttf");  
		paint.setTypeface(mFace);  
		paint.setColor(Color.BLACK);

		// Game logic runs before any drawing, so each frame shows the positions updated in that
		// same frame, and the game speed follows the redraw rate.
		onFrameEventPlayerOvni();
		onFrameEventMeteorObj();
		
		for (MeteorObj meteor : meteors)
		{ 
			if (meteor.usado == true) {
					meteor.onDraw(canvas);
			}
		}
		
		for (MineObj mine : mines)
		{ 
			if (mine.usado == true) {
					mine.onDraw(canvas);
			}
		}
		
		//Vida
		vidaobj.onDraw(canvas);
			
		
		//Barra Score Level
		barra.setBounds(0, 0, (int)screen_w,70);
		barra.draw(canvas);
		
		canvas.drawText("Score: " + player.puntuacion, 260*scaleX, 28, paint);
		canvas.drawText("Level: " + (levelactual), 390*scaleX,  28, paint);
		canvas.drawText("Oxygen: " , 10*scaleX,  28, paint);
		
		// The player is drawn last so it sits on top; its onDraw also applies the tilt movement to
		// xsens.
		player.onDraw(canvas);
		
		//Actualizar Canvas
	    invalidate();
	    
  	}
	
	public void setAcelerometro(float[] coordenadas)
	{
		// Keeps a reference to the caller's array, so later changes the caller makes to it are
		// seen here.
		cordenadasAceleracion = coordenadas;
	}
		
	public void onSensorChangedVista(int sensor, float []values) {
		if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
			// The accelerometer's x value times 15 becomes the player's integer tilt; for example
			// 2.0 gives 30, which PlayerOvni turns into a step of 3 pixels per frame. The values
			// argument is not read.
			float valsensor = cordenadasAceleracion[0]*15;
			player.valsens = (int)valsensor;
		}			
	}
	
	//Activar Minas y Meteoritos
	public void activeObj(){
		
		// Sets usado on the first meteoractive bubbles and the first mineactive mines; it never
		// clears usado, so lowering the counts later does not retire objects.
		int cont = 0;
		
		for (MeteorObj meteor : meteors) {
			if(cont < meteoractive)
			{
				meteor.usado= true;
				cont++;
			}
		}
		
		cont = 0;
		for (MineObj mine : mines) {
			if(cont < mineactive)
			{
				mine.usado= true;
				cont++;
			}
		}
		
		
	}
}
