/*
 * For route ids 0 to 2, starts RouteTrainActivity and compares its two tables with the matching
 * asset file, read here directly. One table holds the station column and the other the train
 * times, and each has a header row plus one row per station. The test checks each train's header
 * and fifth time, that headers fit, that the rows line up, and that the options menu is created.
 */
package quanonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.quanonix.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class RouteTrainActivityTest {

	/**
	 * Reads the text at a row and column index; row 0 is the header row.
	 */
	private static String cell(TableLayout table, int row, int column) {
		return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
	}

	@Test
	public void drawsEachRouteAsStationsBesideTrainTimes() throws Exception {
		String[] files = { "hwh-bdc.txt", "hwh-kwae.txt", "hwh-kgp.txt" };
		int[] stationCounts = { 17, 43, 33 };
		for (int r = 0; r < 3; r++) {
			Intent intent = new Intent().putExtra(RouteList.ROUTE_NAME, Integer.toString(r));
			RouteTrainActivity activity = Robolectric.buildActivity(RouteTrainActivity.class, intent).setup().get();
			TableLayout stations = (TableLayout) activity.findViewById(R.id.platformName);
			TableLayout times = (TableLayout) activity.findViewById(R.id.tab);
			assertEquals(stationCounts[r] + 1, stations.getChildCount());
			assertEquals(stationCounts[r] + 1, times.getChildCount());
			assertEquals("Stations", cell(stations, 0, 0));
			assertEquals(activity.stations[4], cell(stations, 5, 0));

			BufferedReader file = new BufferedReader(new InputStreamReader(activity.getAssets().open(files[r])));
			String line;
			int train = 0;
			while ((line = file.readLine()) != null) {
				// The name starts four characters after "-->" and ends one before ":::", dropping
				// the spaces around it; for example "x--> A B ::: 4.10" gives "A B".
				String name = line.substring(line.indexOf("-->") + 4, line.indexOf(":::") - 1);
				String[] fileTimes = line.substring(line.indexOf(":::") + 4).split(";");
				assertEquals(stationCounts[r], fileTimes.length);
				// Headers put each word of a name on its own line, and in the grid the file's dots
				// become colons.
				assertEquals(name.replace(" ", "\n"), cell(times, 0, train));
				TextView header = (TextView) ((TableRow) times.getChildAt(0)).getChildAt(train);
				// The text layout must be no taller than the view, so a multi-line name is not
				// clipped.
				assertTrue(name, header.getLayout().getHeight() <= header.getHeight());
				assertEquals(fileTimes[4].replace('.', ':'), cell(times, 5, train));
				train++;
			}
			file.close();
			assertTrue(train >= 2);
			// Equal tops mean the station rows and the time rows line up.
			assertEquals(stations.getChildAt(1).getTop(), times.getChildAt(1).getTop());
			assertEquals(train, ((TableRow) times.getChildAt(5)).getChildCount());
			assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
		}
	}
}
