/*
 * Holds the touch rectangle of one menu button. The 250×50 reference size and the position, x =
 * 110 and y = the given row, are multiplied by the screen scale: with scaleX 1.5 the button is 375
 * pixels wide and starts at x 165.
 */
package com.norlatro.bubbub;

import android.content.Context;

public class BotonMenu {
	
	//Posicion boton
	public float x;
	public float y;
	//Tamaño boton
	public int ButtonSizeX = 250;
	public int ButtonSizeY = 50;
	//Scaler
	public float scaleX;
	public float scaleY;
	//ID boton
	public int idboton;
	
	public BotonMenu(Context context,int _idboton, float _scaleX,float _scaleY,int _posy)
	{
		idboton = _idboton;
		ButtonSizeX = (int) (ButtonSizeX*_scaleX);
		ButtonSizeY = (int) (ButtonSizeY*_scaleY);
		scaleX = _scaleX;
		scaleY = _scaleY;
		x=110*scaleX;
		y=_posy*scaleY;
	}
}
