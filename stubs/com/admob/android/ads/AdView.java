/*
 * Stand-in for the ad service's banner view, which is not served here: it fetches and shows no
 * ads. It only lets the how-to-play layout inflate it and the screen set its visibility.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
