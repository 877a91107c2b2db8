/*
 * Shows a full-screen list of four store entries, each built from three views: artwork, band and
 * track. All three views of an entry share one click listener, which opens that entry's store page
 * through a market: link. The listeners are field initialisers, so they exist before onCreate
 * attaches them. The back key returns to the main activity and finishes this one.
 */
package com.norlatro.bubbub;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MoreGames extends Activity{
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN );
		
		setContentView (R.layout.moregames);
		
		// Each findViewById result is used without a null check, so the layout must contain every
		// one of these twelve ids.
		final View imagenLink1 = this.findViewById(R.id.artworkpix);
		imagenLink1.setOnClickListener(clickpixelar);
		
		final View tituloLink1 = this.findViewById(R.id.bandpix);
		tituloLink1.setOnClickListener(clickpixelar);
		
		final View trackLink1 = this.findViewById(R.id.trackpix);
		trackLink1.setOnClickListener(clickpixelar);
		
		final View imagenLink2 = this.findViewById(R.id.artworkpixfree);
		imagenLink2.setOnClickListener(clickpixelarfree);
		
		final View tituloLink2 = this.findViewById(R.id.bandpixfree);
		tituloLink2.setOnClickListener(clickpixelarfree);
		
		final View trackLink2 = this.findViewById(R.id.trackpixfree);
		trackLink2.setOnClickListener(clickpixelarfree);
		
		final View imagenLink3 = this.findViewById(R.id.artworkbub);
		imagenLink3.setOnClickListener(clickbubble);
		
		final View tituloLink3 = this.findViewById(R.id.bandbub);
		tituloLink3.setOnClickListener(clickbubble);
		
		final View trackLink3 = this.findViewById(R.id.trackbub);
		trackLink3.setOnClickListener(clickbubble);
		
		final View imagenLink4 = this.findViewById(R.id.artworkbubfree);
		imagenLink4.setOnClickListener(clickbubblefree);
		
		final View tituloLink4 = this.findViewById(R.id.bandbubfree);
		tituloLink4.setOnClickListener(clickbubblefree);
		
		final View trackLink4 = this.findViewById(R.id.trackbubfree);
		trackLink4.setOnClickListener(clickbubblefree);
	}
	
	// Opens the market page of the game
	private View.OnClickListener clickpixelar = new View.OnClickListener() {
		// Builds an ACTION_VIEW intent for this entry's market: link and starts it; nothing on
		// this screen changes afterwards.
		public void onClick(View v) {
		    
			// market: links are handled by an installed store app.
			final String url = "market://details?id=com.example.pixelar";
        	Intent i = new Intent(Intent.ACTION_VIEW);
        	i.setData(Uri.parse(url));
        	
        	// Only ActivityNotFoundException is caught, so any other failure from startActivity is
        	// not handled here.
        	try {
        		startActivity(i);
        	} catch (ActivityNotFoundException e) {
        		// No store app is installed: stay on this screen.
        	}

			
		}
	}; 

	// Opens the market page of the game
	private View.OnClickListener clickpixelarfree = new View.OnClickListener() {
		// Works the same way as the first listener, with this entry's package id.
		public void onClick(View v) {
		    
			final String url = "market://details?id=com.example.pixelarfre";
        	Intent i = new Intent(Intent.ACTION_VIEW);
        	i.setData(Uri.parse(url));
        	
        	try {
        		startActivity(i);
        	} catch (ActivityNotFoundException e) {
        		// No store app is installed: stay on this screen.
        	}

			
		}
	}; 
	

	// Opens the market page of the game
	private View.OnClickListener clickbubble = new View.OnClickListener() {
		// Works the same way as the first listener, with this entry's package id.
		public void onClick(View v) {
		    
			final String url = "market://details?id=com.example.bubbubprem";
        	Intent i = new Intent(Intent.ACTION_VIEW);
        	i.setData(Uri.parse(url));
        	
        	try {
        		startActivity(i);
        	} catch (ActivityNotFoundException e) {
        		// No store app is installed: stay on this screen.
        	}

			
		}
	}; 
	
	// Opens the market page of the game
	private View.OnClickListener clickbubblefree = new View.OnClickListener() {
		// Works the same way as the first listener, with this entry's package id.
		public void onClick(View v) {
		    
			final String url = "market://details?id=com.example.bubbub";
        	Intent i = new Intent(Intent.ACTION_VIEW);
        	i.setData(Uri.parse(url));
        	
        	try {
        		startActivity(i);
        	} catch (ActivityNotFoundException e) {
        		// No store app is installed: stay on this screen.
        	}

			
		}
	}; 
	
	/**
	 * Back opens the main activity and calls finish(), so this screen is not left on the back
	 * stack; other keys get the default handling.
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
