/*
 * Stand-in for the Google ads SDK's AdView, which can't be had here: a view that layouts hold and
 * that loads no ad. An empty FrameLayout wraps to nothing, so it takes no room from the content.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(AdRequest request)
	{
	}

	public void destroy()
	{
	}
}
