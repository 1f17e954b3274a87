/*
 * Reads the asset train_timing.mp3 line by line as text and turns each line into a TrainEntity of
 * a train name and its times. It returns whatever was parsed before any exception.
 */
package quanonix;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ReadOperation extends Activity{
	

	
	public ArrayList<TrainEntity> fetchFullTrainDetails()
	{
		
		InputStream is = null;
		BufferedReader br = null;
		String sCurrentLine;
		int nameLoc;
		int loc;
		ArrayList<TrainEntity> trainList = new ArrayList<TrainEntity>();
		 
		try {	
			
			is = this.getResources().getAssets().open("train_timing.mp3");
			br = new BufferedReader(new InputStreamReader(is));
			
			while ((sCurrentLine = br.readLine()) != null) {
				nameLoc = sCurrentLine.indexOf("-->");
				loc = sCurrentLine.indexOf(":::");
				// The name runs from four characters past "-->" to one before ":::", so "X--> TRN1
				// ::: 5.30;6.05" gives "TRN1" and times "5:30", "6:05".
				String trainName = sCurrentLine.substring(nameLoc+4, loc-1);
				String[] platformTime = sCurrentLine.substring(loc+4, sCurrentLine.length()).replace(".", ":").split(";");
				TrainEntity te = new TrainEntity(trainName, platformTime);
				trainList.add(te);
				
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) is.close();
				if (br != null) br.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return trainList;
		
	}
		
}
