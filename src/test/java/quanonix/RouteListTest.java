/*
 * Starts RouteList under Robolectric and checks that its list shows routeNames in order and gets
 * room on screen. It then taps the sixth row and checks that the tap starts TrainTimeTableActivity
 * with the row position, as a string, under the ROUTE_NAME extra.
 */
package quanonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteListTest {

	@Test
	public void listsTheRoutesAndOpensTheTappedOne() {
		RouteList activity = Robolectric.buildActivity(RouteList.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.route_list);
		assertEquals(18, list.getAdapter().getCount());
		for (int i = 0; i < 18; i++) {
			assertEquals(RouteList.routeNames[i], list.getAdapter().getItem(i));
		}
		// The ad stand-in takes no room, so the list shows its rows.
		assertEquals(0, activity.findViewById(R.id.ad).getHeight());
		assertTrue(list.getHeight() > 0);
		// The first child being the first route shows that rows are laid out, not only held by the
		// adapter.
		assertEquals(RouteList.routeNames[0], ((TextView) list.getChildAt(0)).getText());

		View row = list.getAdapter().getView(5, null, list);
		// Position and id are both 5, and the expected extra is "5", the position rather than the
		// route name.
		list.performItemClick(row, 5, 5);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TrainTimeTableActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("5", started.getStringExtra(RouteList.ROUTE_NAME));
	}
}
