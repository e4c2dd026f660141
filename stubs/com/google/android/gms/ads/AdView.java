/*
 * Stand-in for the ad service's banner view: no ad server is reached here. It is an empty FrameLayout that
 * layouts inflate, and loadAd shows nothing, so it takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
