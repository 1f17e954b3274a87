/*
 * Builds a scrolling timetable for one route from bundled assets. The route index in the incoming
 * intent picks a station list and a timing file, and the file is parsed into TrainEntity objects.
 * Two tables are then filled: platformLayout holds the station-name column and tl holds one column
 * of times per train. onCreate's order matters: the screen size must be known before cells are
 * padded, chooseRoute must set fileName and stations before reading, and trainList must be loaded
 * before addHeaders and addData walk it. The tr and platformRow fields are reused as scratch rows
 * by both table builders.
 */
package quanonix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.quanonix.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class RouteTrainActivity extends Activity {
	
	/**
	 * Filled by onCreate. Each entry becomes one column of the grid, and its timing array is
	 * indexed by station position.
	 */
	ArrayList<TrainEntity> trainList = null;
	TableLayout tl;
	TableLayout platformLayout;
	TableRow tr;
	TableRow platformRow;
	String[] stations;
	TextView stationTV;
	String fileName;
	
	/**
	 * Screen size in pixels, set by getScreenResolution. Cell padding is a percentage of these, so
	 * padding is 0 if they are read before that call.
	 */
	int heightPixels = 0;
	int widthPixels = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_route_train);
		Intent receivedData = this.getIntent();
		
		// Read under the same extra key RouteList uses. A missing extra gives null, and
		// chooseRoute then throws on equalsIgnoreCase.
		String selectedItemPosition = receivedData.getStringExtra(RouteList.ROUTE_NAME);
		getScreenResolution();
		chooseRoute(selectedItemPosition);
		tl = (TableLayout) findViewById(R.id.tab);
		platformLayout = (TableLayout) findViewById(R.id.platformName);
		
		//Change this call with different @params depending on whether reading from textfile or binary file
		trainList = fetchFullTrainDetails(fileName);
		addHeaders();
		addData();
	}

	/**
	 * Maps the route index string to a station list and an asset name. Only "0", "1" and "2" are
	 * handled; any other value leaves stations and fileName null.
	 */
	public void chooseRoute(String selectedItemPosition)
	{
		//Set the station names and the corresponding .txt file name
		//HWH TO BDC
		if(selectedItemPosition.equalsIgnoreCase("0"))
		{
			// The order of these names must follow the order of times in each record of
			// hwh-bdc.txt, because addData pairs station i with time i.
			String[] platformNames = { "Howrah", "Liluah", "Belur", "Bally", "Uttarpara", "Hind Motor", "Konnagar", "Rishra", "Serampore", "Seoraphuli Jn", "Baidyabati ", "Bhadreshwar ", "Mankundu", "Chandan Nagr", "Chuchura", "Hooghly", "Bandel Jn"};
			stations = platformNames;
			
			fileName = "hwh-bdc.txt";
		}
		//HWH TO KWAE
		else if(selectedItemPosition.equalsIgnoreCase("1"))
		{
			String[] platformNames =  {"Liluah", "Belur", "Bally", "Uttarpara", "Hind Motor", "Konnagar", "Rishra", "Serampore", "Seoraphuli Jn", "Baidyabati ", "Bhadreshwar ", "Mankundu", "Chandan Nagr", "Chuchura", "Hooghly", "Bandel Jn", "Bansh Baria", "Tribeni", "Kuntighat", "Dumurdaha", "Khamargachhi", "Jirat", "Balagarh", "Somra Bazar", "Behula", "Guptipara", "Ambika Kalna", "Baghnapara", "Dhatrigram", "Samudra Garh", "Kalinagar", "Nabadwip Dham", "Bishnupriya", "Bhandartikuri", "Purbasthali", "Mertala Phaleya H", "Lakshmipur", "Belerhat", "Patuli", "Agradwip", "Sahebtala", "Dainhat", "Katwa Jn"};
			stations = platformNames;
			fileName = "hwh-kwae.txt";	
		}
		//HWH TO KGP
		else if(selectedItemPosition.equalsIgnoreCase("2"))
		{
			String[] platformNames =  {"Tikiapara", "Dashnagar", "Ramrajatala", "Santragachi_Jn", "Maurigram", "Andul", "Sankrail", "Abada", "Nalpur", "Bauria Jn", "Chengel", "Phuleswar", "Uluberia", "Bir Shibpur", "Kulgachia", "Bagnan", "Ghoraghata", "Deulti", "Kolaghat\t", "Mecheda", "Nandaigajan_P_H", "Bhogpur", "Narayan Pakuria", "Panskura", "Khirai", "Haur", "Radhamohanpur", "Duan", "Balichak", "Shyam Chak", "Madpur", "Jakpur", "Kharagpur Jn"};
			stations = platformNames;
			fileName = "hwh-kgp.txt";	
		}
			
	}
	
	/**
	 * Starts from DisplayMetrics, which leaves out system decorations, and then on newer API
	 * levels overwrites it with the full display size. If a reflective call fails, the exception
	 * is swallowed and the earlier values stay.
	 */
	public void getScreenResolution()
	{
		WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		d.getMetrics(metrics);
		widthPixels = metrics.widthPixels;
		heightPixels = metrics.heightPixels;
		
		// includes window decorations (statusbar bar/menu bar)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			// On API 14 to 16, getRawWidth and getRawHeight are called through reflection, and
			// their Integer results are unboxed into the fields.
			try {
				widthPixels = (Integer) Display.class.getMethod("getRawWidth").invoke(d);
				heightPixels = (Integer) Display.class.getMethod("getRawHeight").invoke(d);
			} catch (Exception ignored) {
			}
		}

		// includes window decorations (statusbar bar/menu bar)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			// From API 17, getRealSize fills realSize with the full display size, replacing the
			// DisplayMetrics values.
			try {
				Point realSize = new Point();
				Display.class.getMethod("getRealSize", Point.class).invoke(d, realSize);
				widthPixels = realSize.x;
				heightPixels = realSize.y;
			} catch (Exception ignored) {
			}
		}
	}
	
	/**
	 * Builds one header row per table: "Stations" above the station column in platformLayout, and
	 * one cell per train in tl. All of these cells are set to the same line count.
	 */
	public void addHeaders()
	{
		///////// Creating Header Row ////////////
		tr = new TableRow(this);
		tr.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		  
		/** This is the platform layout where we will write platform names*/
		platformRow = new TableRow(this);
		platformRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		/** Creating a TextView to add to the row **/
		//////// Platform Header TextView //////////
		final TextView stationTV = new TextView(this);
		stationTV.setText("Stations");
		stationTV.setTextColor(Color.GRAY);
		stationTV.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		// Takes as many lines as the longest train name below, as do the train header cells, so the
		// two header rows line up.
		int headerLines = 1;
		stationTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		stationTV.setBackgroundColor(Color.parseColor("#E0CC97"));
		platformRow.addView(stationTV);
		
		// Add the train names //
		for(int i=0;i<trainList.size(); i++)
		{
			TextView trainNames = new TextView(this);
			String trainName = trainList.get(i).getName();
			
			// Each word goes on its own line, so "BDC LOCAL 37001" becomes three lines and long
			// names fit narrow columns.
			trainName = trainName.replace(" ", "\n");

			trainNames.setSingleLine(false);
			trainNames.setText(trainName);
			trainNames.setTextColor(Color.GRAY);
			trainNames.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
			// Tracks the most words in any train name; with names of 2 and 3 words, headerLines
			// ends as 3.
			headerLines = Math.max(headerLines, trainName.split("\n").length);
			trainNames.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			// Side padding is 1% of screen width: 720 * 0.01 = 7.2, truncated to 7 px on each
			// side.
			trainNames.setPadding((int)(widthPixels*0.01), 0, (int)(widthPixels*0.01), 0);
			trainNames.setBackgroundColor(Color.parseColor("#E0CC97"));
			tr.addView(trainNames);
		}
		// This must run after the loop, because the maximum line count is only known then. Cells
		// with fewer words are stretched to the same height.
		for(int i=0; i<tr.getChildCount(); i++)
			((TextView) tr.getChildAt(i)).setLines(headerLines);
		stationTV.setLines(headerLines);
		
		// Both header rows get bottom padding of 1% of screen height, so they stay equally tall.
		tr.setPadding(0,0,0,(int)(heightPixels*0.01));
		platformRow.setPadding(0,0,0,(int)(heightPixels*0.01));
		
		// Add the table row to the table layout view.
		tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		// Add the PLatform layout to the platform table.
		platformLayout.addView(platformRow, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Adds one row per station to each table. Row dataIndex in tl holds time[dataIndex] of every
	 * train, so each train's timing array needs at least stations.length entries, or the indexing
	 * throws.
	 */
	public void addData()
	{
		
		
		// Rows go into tl and platformLayout in the same order so station names stay beside their
		// times.
		for(int dataIndex=0; dataIndex<stations.length; dataIndex++)
		{
			tr = new TableRow(this);
			tr.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			
			//////////// Platform Column //////////////
			
			platformRow = new TableRow(this);
			platformRow.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			// Reassigns the stationTV field to a new view for every station.
			stationTV = new TextView(this);
			
			stationTV.setText(stations[dataIndex]);

			stationTV.setTextColor(Color.parseColor("#4D8963"));
			stationTV.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
			stationTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			// Station cells get 2% of width on each side and 1% below: 14, 14 and 7 px on a 720 px
			// wide screen.
			stationTV.setPadding((int)(widthPixels*0.02), 0, (int)(widthPixels*0.02), (int)(widthPixels*0.01));
			
			platformRow.addView(stationTV);
			
			//////////// Time Column ////////////////
			
			for(int i=0; i<trainList.size(); i++)
			{
				String[] time = trainList.get(i).getTiming();
				
				TextView trainTimes = new TextView(this);
				trainTimes.setText(time[dataIndex]);
				
				trainTimes.setTextColor(Color.BLACK);
				trainTimes.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT));
				trainTimes.setGravity(Gravity.CENTER);
				trainTimes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				trainTimes.setPadding((int)(widthPixels*0.01), 0, (int)(widthPixels*0.01), (int)(widthPixels*0.01));
				
				// Colour alternates by train index, so whole columns are striped: trains 0, 2 and
				// 4 share one colour, and 1, 3 and 5 share the other.
				if (i % 2 == 0)
					trainTimes.setBackgroundColor(Color.parseColor("#69A583"));
				else
					trainTimes.setBackgroundColor(Color.parseColor("#E1B378"));
				tr.addView(trainTimes);
				
			}
			
			// Add the table row to the table layout view.
			tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
			
			// Add the PLatform to the platform table.
			platformLayout.addView(platformRow, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.route_train, menu);
		return true;
	}
	
	/**
	 * Reads the train details from an asset whose records are separated by '~'.
	 */
	public ArrayList<TrainEntity> fetchFullTrainDetailsFromBinaryFile(String fileName) {
        // Variant reader for '~'-separated records: it gathers all records first, then parses each
        // one like a line of the text format.
        ArrayList<TrainEntity> trainList = new ArrayList<TrainEntity>();
        ArrayList<String> timeList = new ArrayList<String>();
        int fileByte;
        StringBuilder lineString = new StringBuilder("");
        InputStream is = null;
        try {
        	is = this.getResources().getAssets().open(fileName);
            // Reads one byte at a time and widens each to a char, so only single-byte characters
            // come through as written. Each '~' closes a record and is itself dropped, and bytes
            // after the last '~' never reach timeList.
            while ((fileByte = is.read()) != -1)
            {
                char c = (char) fileByte;
                if (c == '~')
                {
                    timeList.add(lineString.toString());
                    lineString = new StringBuilder("");
                    continue;
                }
                lineString.append(c);
            }
        	    
        } catch (IOException e) 
        {
            e.printStackTrace();
        } finally {
        	try {
        		if (is != null) {
        			is.close();
        		}
        	} catch (IOException e) {
        		e.printStackTrace();
        	}
        }
 
        // Parsing runs outside the try, so a malformed record throws an index exception out of
        // this method, while an IO error only shortens the record list.
        int nameLoc, loc;
 
        //process files here only
        for (int i = 0; i < timeList.size(); i++)
        {
            String sCurrentLine = timeList.get(i);
            nameLoc = sCurrentLine.indexOf("-->");
            loc = sCurrentLine.indexOf(":::");
            
            // Same slicing as fetchFullTrainDetails: from four characters past "-->" up to one
            // before ":::".
            String trainName = sCurrentLine.substring(nameLoc + 4, loc - 1);
            
            String time = sCurrentLine.substring(loc + 4, sCurrentLine.length());
            time = time.replace(".", ":");
            String[] platformTime = time.split(";");
            
            TrainEntity te = new TrainEntity(trainName, platformTime);
            trainList.add(te);
        }
 
        return trainList;
    }
	
	/**
	 * Text-file reader called by onCreate, where each line is one train record. Any exception,
	 * including one from a malformed line, ends the reading and returns the trains parsed so far.
	 */
	public ArrayList<TrainEntity> fetchFullTrainDetails(String fileName) {

		InputStream is = null;
		BufferedReader br = null;
		String sCurrentLine;
		int nameLoc;
		int loc;

		ArrayList<TrainEntity> trainList = new ArrayList<TrainEntity>();

		try {

			is = this.getResources().getAssets().open(fileName);
			br = new BufferedReader(new InputStreamReader(is));

			while ((sCurrentLine = br.readLine()) != null) {
				nameLoc = sCurrentLine.indexOf("-->");
				loc = sCurrentLine.indexOf(":::");
				
				// For "X--> TRN1 ::: 5.30;6.05" this gives the name "TRN1".
				String trainName = sCurrentLine.substring(nameLoc + 4,
						loc - 1);
				
				// Times start four characters past ":::"; dots become colons and the result is
				// split on ';', giving "5:30" and "6:05" for the line above.
				String[] platformTime = sCurrentLine
						.substring(loc + 4, sCurrentLine.length())
						.replace(".", ":").split(";");
				TrainEntity te = new TrainEntity(trainName, platformTime);
				trainList.add(te);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) is.close();
				if (br != null) br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return trainList;
	}

}
