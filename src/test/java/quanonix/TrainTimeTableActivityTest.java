/*
 * Starts TrainTimeTableActivity for each route id and checks that its WebView loaded an asset page
 * that exists, has the route's name in an h3 and holds a table. The page must also have an
 * _iScroll.html companion, and an id past the last route must load no page at all.
 */
package quanonix;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.quanonix.R;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class TrainTimeTableActivityTest {

	private static final String ASSETS = "file:///android_asset/";

	private TrainTimeTableActivity start(String routeId) {
		Intent intent = new Intent().putExtra(RouteList.ROUTE_NAME, routeId);
		return Robolectric.buildActivity(TrainTimeTableActivity.class, intent).setup().get();
	}

	@Test
	public void eachRouteLoadsItsPageFromTheAssets() throws Exception {
		for (int k = 0; k < 18; k++) {
			TrainTimeTableActivity activity = start(Integer.toString(k));
			String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
			assertTrue(url, url.startsWith(ASSETS));
			String page = url.substring(ASSETS.length());
			InputStream in = activity.getAssets().open(page);
			// The \A delimiter matches only at the start of input, so next returns the whole
			// stream as one string.
			String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			in.close();
			assertTrue(page, html.contains("<h3>" + RouteList.routeNames[k] + "</h3>") && html.contains("<table"));
			// The open throws if the companion asset is missing, which fails the test.
			activity.getAssets().open(page.replace(".html", "_iScroll.html")).close();
			assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
		}
	}

	@Test
	public void anIdOutsideTheRoutesLoadsNoPage() {
		// 18 is one past the last route id looped over above.
		TrainTimeTableActivity activity = start("18");
		assertNull(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}
