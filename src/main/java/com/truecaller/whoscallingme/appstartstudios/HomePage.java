/*
 * Gives the home screen its buttons. onCreate sets the home layout and then calls open once per
 * button. open attaches a click listener that starts the given activity class with an explicit
 * intent, so the four buttons lead to the call log, contacts, settings and report screens.
 */
package com.truecaller.whoscallingme.appstartstudios;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalnenix.mobilecalllocator.slidingmenu.CallLogsFragment;
import com.jalnenix.mobilecalllocator.slidingmenu.ContactsFragment;
import com.jalnenix.mobilecalllocator.slidingmenu.ReportFragment;
import com.jalnenix.mobilelocator.SettingsActivity;

/**
 * Home screen opened by Splashscreen: one button for each screen.
 */
public class HomePage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the open calls, because findViewById searches it; an id
		// missing from the layout would give null and make setOnClickListener throw.
		setContentView(R.layout.home);
		open(R.id.call_logs, CallLogsFragment.class);
		open(R.id.contacts, ContactsFragment.class);
		open(R.id.settings, SettingsActivity.class);
		open(R.id.support, ReportFragment.class);
	}

	private void open(int button, final Class<? extends Activity> screen) {
		findViewById(button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// HomePage.this is needed because inside the anonymous listener this is the
				// listener, which is not a Context.
				startActivity(new Intent(HomePage.this, screen));
			}
		});
	}
}
