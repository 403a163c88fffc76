/*
 * Launch screen that shows a full-screen splash and counts app starts in the default
 * SharedPreferences. After a two-second sleep on a background thread it opens HomePage and
 * finishes itself. The count is read into the static appOpen before the increment is written, so
 * appOpen holds the number of earlier launches, 0 on the first. An exception in the thread, such
 * as an interrupted sleep, is swallowed, and if it comes before startActivity the splash stays up.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import com.truecaller.whoscallingme.appstartstudios.HomePage;
import com.truecaller.whoscallingme.appstartstudios.R;

public class Splashscreen extends Activity {
	SharedPreferences sp,app_Preferences1;
	public static int appOpen ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
		
		try{
			app_Preferences1 = PreferenceManager.getDefaultSharedPreferences(this);
			appOpen = app_Preferences1.getInt("appOpen", 0 );
			SharedPreferences.Editor editor1 = app_Preferences1.edit();
			// commit writes synchronously on the main thread, and its boolean result is ignored;
			// any exception in this block is swallowed, leaving appOpen at whatever was read.
			editor1.putInt("appOpen", appOpen+1 );
			editor1.commit();
		}catch(Exception e){
			
		}

		Thread background = new Thread() {
			@Override
			public void run() {

				try {
					// Thread will sleep for 2 seconds
					sleep(2 * 1000);

					// After 2 seconds redirect to another intent
				Intent i=new Intent(getApplicationContext(),HomePage.class);
					// Called from the background thread with the application context; finish then
					// removes the splash so going back does not return to it.
					startActivity(i);

					// Remove activity
					finish();

				} 
				catch (Exception e) {

				}

			}
		};

		// start thread
		background.start();
	}
}
