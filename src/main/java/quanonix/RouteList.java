/*
 * Shows a fixed list of route names with a banner ad. Tapping a route sends its position in
 * routeNames, as a decimal string, to TrainTimeTableActivity, which uses it to choose the page to
 * show.
 */
package quanonix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.quanonix.R;

public class RouteList extends Activity {

	/**
	 * Order matters here: an entry's index is the route id sent on, so inserting or reordering
	 * entries changes which page each route opens.
	 */
	static final String[] routeNames = new String[] { "HOWRAH TO BARDDHAMAN",
			"BARDDHAMAN TO HOWRAH", "HOWRAH TO BARDDHAMAN CHORD",
			"BARDDHAMAN TO HOWRAH CHORD", "HOWRAH TO KATWA", "KATWA TO HOWRAH",
			"HOWRAH TO KHARAGPUR", "KHARAGPUR TO HOWRAH",
			"SEALDAH TO KRISHNANAGAR", "KRISHNANAGAR TO SEALDAH",
			"SEALDAH TO BANGAON", "BANGAON TO SEALDAH", "SEALDAH TO HASANABAD",
			"HASANABAD TO SEALDAH", "SEALDAH TO DIAMOND HARBOUR",
			"DIAMOND HARBOUR TO SEALDAH", "SEALDAH TO NAMKHANA",
			"NAMKHANA TO SEALDAH" };

	/**
	 * Extra key shared by the sender and by the activities that read the route id; all of them
	 * must use this same constant.
	 */
	public static final String ROUTE_NAME = "";

	protected AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_route_list);

		adView = (AdView) this.findViewById(R.id.ad);
		adView.loadAd(new AdRequest());

		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				RouteList.this, R.layout.textview_row, routeNames);
		ListView routeListObj = (ListView) findViewById(R.id.route_list);
		routeListObj.setAdapter(adapter);
		routeListObj.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				Intent sendDataToTrainTimeTable = new Intent(RouteList.this,
						TrainTimeTableActivity.class);
				// The cast holds because the adapter builds rows from R.layout.textview_row, and
				// an ArrayAdapter given only a resource id needs that layout to be a TextView.
				String selectedItem = (String) ((TextView) view).getText();
				// The route id sent on is the index of the selected route name
				String routeName = "";
				// Tapping "HOWRAH TO KATWA" matches at i = 4 and sends "4". With no match the
				// empty string is sent instead.
				for (int i = 0; i < routeNames.length; i++) {
					if (selectedItem.equalsIgnoreCase(routeNames[i])) {
						routeName = Integer.toString(i);
						break;
					}
				}
				sendDataToTrainTimeTable.putExtra(ROUTE_NAME, routeName);
				startActivity(sendDataToTrainTimeTable);
			}

		});

	}

}
