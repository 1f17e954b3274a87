/*
 * Builds the ReadOperation activity under Robolectric and checks that fetchFullTrainDetails turns
 * the timing file into TrainEntity objects, one per line and in file order, each with its name and
 * its times.
 */
package quanonix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadOperationTest {

	@Test
	public void readsOneTrainPerLineOfTheTimingFile() {
		ReadOperation reader = Robolectric.buildActivity(ReadOperation.class).setup().get();
		ArrayList<TrainEntity> trains = reader.fetchFullTrainDetails();
		assertEquals(3, trains.size());
		assertEquals("Bandel Local", trains.get(0).getName());
		// Times come back as strings with colons, one per station, so each line gives five times
		// here.
		assertArrayEquals(new String[] { "4:10", "4:13", "4:17", "4:20", "4:25" }, trains.get(0).getTiming());
		assertEquals("Katwa Local", trains.get(1).getName());
		assertEquals("Kharagpur Local", trains.get(2).getName());
		// Index 4 is the fifth and last station in these rows.
		assertEquals("4:50", trains.get(2).getTiming()[4]);
	}
}
