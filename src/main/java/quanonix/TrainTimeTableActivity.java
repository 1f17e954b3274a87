package quanonix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.quanonix.R;

public class TrainTimeTableActivity extends Activity {

	// Declaring our WebView operations variable
	private WebView myWebView;
	/**
	 * Set in onCreate and destroyed in onDestroy, so onDestroy depends on onCreate having reached
	 * its findViewById call.
	 */
	protected AdView adView;
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_time_table);
		
		Intent receivedData = this.getIntent();
		
		// Integer.parseInt throws NumberFormatException for a null, empty or non-numeric extra, so
		// the activity needs a decimal route index to start.
		String routeName = receivedData.getStringExtra(RouteList.ROUTE_NAME); 
		// parse to int
		int rId = Integer.parseInt(routeName);
		
		myWebView = (WebView) findViewById(R.id.webview);
        // Enable javascript on it
        myWebView.getSettings().setJavaScriptEnabled(true);
        // Each branch matches one routeNames index. A value outside 0 to 17 matches no branch, and
        // the WebView stays empty.
        if(rId == 0) // HWH TO BDC
        {
        	// GINGERBREAD_MR1 is API 10, so devices at API 10 or lower load the _iScroll file and
        	// newer ones load the plain file. Every route below follows this same rule.
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) 
        		myWebView.loadUrl("file:///android_asset/www/Howrah-Barddhaman-Main_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Howrah-Barddhaman-Main.html");
        }
        else if(rId == 1) // BDC TO HWH
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Barddhaman-Howrah-Main_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Barddhaman-Howrah-Main.html");
        }
        else if(rId == 2) // HWH TO BDC CHORD
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Howrah-Barddhaman-Chord_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Howrah-Barddhaman-Chord.html");
        }
        else if(rId == 3) // BDC TO HWH CHORD
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Barddhaman-Howrah-Chord_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Barddhaman-Howrah-Chord.html");
        }
        else if(rId == 4) // HWH TO KWAE
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Howrah-Katwa_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Howrah-Katwa.html");
        }
        else if(rId == 5) // KWAE TO HWH
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Katwa-Howrah_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Katwa-Howrah.html");
        }
        else if(rId == 6) // HWH TO KGP
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Howrah-Kharagpur_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Howrah-Kharagpur.html");
        }
        else if(rId == 7) // KGP TO HWH
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Kharagpur-Howrah_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Kharagpur-Howrah.html");
        }
        else if(rId == 8) // SDAH TO KRN
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Krishnanagar_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Krishnanagar.html");
        }
        else if(rId == 9) // KRN TO SDAH
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Krishnanagar-Sealdah_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Krishnanagar-Sealdah.html");
        }
        else if(rId == 10) // SDAH TO BGN
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Bangaon_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Bangaon.html");
        }
        else if(rId == 11) // BGN TO SDAH
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Bangaon-Sealdah_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Bangaon-Sealdah.html");
        }
        else if(rId == 12) // SDAH TO HSBD
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Hasanabad_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Hasanabad.html");
        }
        else if(rId == 13) // HSBD TO SDAH
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Hasanabad-Sealdah_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Hasanabad-Sealdah.html");
        }
        else if(rId == 14) // SDAH TO DMH
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Diamond_Harbour_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Diamond_Harbour.html");
        }
        else if(rId == 15) // DMH TO SDAH
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Diamond_Harbour-Sealdah_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Diamond_Harbour-Sealdah.html");
        }
        else if(rId == 16) // SDAH TO NMK
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Namkhana_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Sealdah-Namkhana.html");
        }
        else if(rId == 17) // NMK TO SDAH
        {
        	if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1)
        		myWebView.loadUrl("file:///android_asset/www/Namkhana-Sealdah_iScroll.html");
        	else
        		myWebView.loadUrl("file:///android_asset/www/Namkhana-Sealdah.html");
        }
      
      // A WebChromeClient lets the WebView handle browser-chrome callbacks such as JavaScript
      // alert dialogs, which it ignores when none is set.
      myWebView.setWebChromeClient(new WebChromeClient());
      
      adView = (AdView) this.findViewById(R.id.ad);
      // A new AdRequest with no targeting is sent each time the activity is created.
      adView.loadAd(new AdRequest());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.train_time_table, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Stops the ad's refresh work, which would otherwise keep this activity alive.
		adView.destroy();
		super.onDestroy();
	}

}
