/*
 * Shows a centred popup with the carrier logo, carrier name and location for each outgoing call.
 * onReceive first checks the "out_call_value" flag that SettingsActivity writes to the
 * "call_setings" preferences. It then cuts the dialled number into a two-digit country code and a
 * four-digit prefix, and looks that pair up through DBAdapters. Column 3 of the first result row
 * picks a logo and column 4 gives the location text. The cursor and adapter are closed after every
 * lookup, whether or not it found a row.
 */
package com.jalnenix.mobilelocator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.truecaller.whoscallingme.appstartstudios.R;

public class Outgoing extends BroadcastReceiver {

	/**
	 * Views of the inflated popup layout, filled in from the lookup row.
	 */
	ImageView image;
	TextView location_name;
	TextView provider_name;

	/**
	 * Database helper and result cursor for one broadcast; both are recreated in each onReceive
	 * and closed at its end.
	 */
	DBAdapters ad;
	Cursor c;
	/**
	 * Two-digit country code used as the second lookup key; it is only reassigned when the number
	 * has one of the three handled lengths.
	 */
	String country_code;

	/**
	 * Called once per outgoing call broadcast, with the dialled number in EXTRA_PHONE_NUMBER.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {

		// The popup is shown only while the outgoing toggle of SettingsActivity is on.
		if (!context.getSharedPreferences("call_setings", Context.MODE_PRIVATE).getBoolean("out_call_value", true)) {
			return;
		}

		String number = intent
				.getStringExtra(Intent.EXTRA_PHONE_NUMBER);

		// Handles three number formats. 13 characters means a leading sign, for example
		// "+919812345678" gives code "91" and prefix "9812".
		if (number.length() == 13) {
			country_code = number.substring(1, 3);

			number = number.substring(3, 7);
		} else if (number.length() == 10) {
			// A bare 10-digit number is assumed to be domestic, so "9812345678" gives code "91"
			// and prefix "9812".
			country_code = "91";

			number = number.substring(0, 4);
		} else if (number.length() == 12) {
			// Twelve digits carry the code without a sign, so "919812345678" also gives "91" and
			// "9812".
			country_code = number.substring(0, 2);
			number = number.substring(2, 6);

		}

		LayoutInflater inflate = LayoutInflater.from(context);
		// Inflated without a parent because the view is handed to a Toast instead of a window
		// hierarchy.
		View v = inflate.inflate(R.layout.toast_custom_layout1, null);

		image = (ImageView) v.findViewById(R.id.privider_image);
		provider_name = (TextView) v.findViewById(R.id.privider);
		location_name = (TextView) v.findViewById(R.id.location);

		ad = new DBAdapters(context);
		// createDatabase must run before open so the database exists when it is opened.
		ad.createDatabase();
		ad.open();

		// The lookup is keyed by the four-digit prefix plus the country code.
		c = ad.get_details(number, country_code);
		// With no matching row, no popup is shown, but the cursor and adapter are still closed
		// below.
		if (c.getCount() > 0) {

			c.moveToFirst();

			// The carrier name in column 3 is compared case-insensitively, and the first matching
			// branch picks the drawable. Names with no branch get the "notavailable" image.
			if (c.getString(3).toString().equalsIgnoreCase("idea")) {

				image.setImageResource(R.drawable.idea);

			}

			else if (c.getString(3).toString().equalsIgnoreCase("airtel")) {

				image.setImageResource(R.drawable.airtel);

			} else if (c.getString(3).toString().equalsIgnoreCase("vodafone")) {

				image.setImageResource(R.drawable.vodafone);

			} else if (c.getString(3).toString().equalsIgnoreCase("aircel")) {

				image.setImageResource(R.drawable.aircel);

			} else if (c.getString(3).toString()
					.equalsIgnoreCase("RELIANCE CDMA")) {
				image.setImageResource(R.drawable.relliance);
			} else if (c.getString(3).toString()
					.equalsIgnoreCase("CELLONE GSM")) {
				image.setImageResource(R.drawable.cellone);

			} else if (c.getString(3).toString()
					.equalsIgnoreCase("LOOP MOBILE")) {
				image.setImageResource(R.drawable.loop);
			} else if (c.getString(3).toString()
					.equalsIgnoreCase("TATA INDICOM")) {
				image.setImageResource(R.drawable.tataindicom);

			} else if (c.getString(3).toString().equalsIgnoreCase("DATACOM")) {
				image.setImageResource(R.drawable.datacom);

			} else if (c.getString(3).toString().equalsIgnoreCase("ETISALAT")) {
				image.setImageResource(R.drawable.etisalat);

			} else if (c.getString(3).toString().equalsIgnoreCase("DOLPHIN")) {

				image.setImageResource(R.drawable.dolphin);

			} else if (c.getString(3).toString()
					.equalsIgnoreCase("RELIANCE GSM")) {
				image.setImageResource(R.drawable.relliance);

			} else if (c.getString(3).toString().equalsIgnoreCase("UNINOR")) {

				image.setImageResource(R.drawable.uninor);

			} else if (c.getString(3).toString().equalsIgnoreCase("S TEL")) {

				image.setImageResource(R.drawable.stel);

			} else if (c.getString(3).toString().equalsIgnoreCase("MTS CDMA")) {
				image.setImageResource(R.drawable.mts);

			} else if (c.getString(3).toString()
					.equalsIgnoreCase("TATA DOCOMO")) {

				image.setImageResource(R.drawable.docomo);

			} else if (c.getString(3).toString()
					.equalsIgnoreCase("CELLONE GSM")) {
				image.setImageResource(R.drawable.cellone);
			} else if (c.getString(3).toString().equalsIgnoreCase("PING CDMA")) {

				image.setImageResource(R.drawable.ping);
			} else if (c.getString(3).toString().equalsIgnoreCase("SPICE")) {

				image.setImageResource(R.drawable.spice);

			}

			else if (c.getString(3).toString()
					.equalsIgnoreCase("T24 (BIG BAZAAR)")) {

				image.setImageResource(R.drawable.t24);

			} else if (c.getString(3).toString()
					.equalsIgnoreCase("VIRGIN MOBILE GSM")) {
				image.setImageResource(R.drawable.virgin);

			} else if (c.getString(3).toString().equalsIgnoreCase("WIND")) {

				image.setImageResource(R.drawable.wind);
			} else if (c.getString(3).toString().equalsIgnoreCase("Vodafone")) {
				image.setImageResource(R.drawable.vodafone);

			} else if (c.getString(3).toString().equalsIgnoreCase("H3G")) {
				image.setImageResource(R.drawable.h3g);

			} else if (c.getString(3).toString().equalsIgnoreCase("Mobilink")) {
				image.setImageResource(R.drawable.mobilink);
			}

			else if (c.getString(3).toString().equalsIgnoreCase("Zong")) {
				image.setImageResource(R.drawable.zong);
			}

			else if (c.getString(3).toString().equalsIgnoreCase("SCOM")) {
				image.setImageResource(R.drawable.scom);
			}

			else if (c.getString(3).toString().equalsIgnoreCase("Isle of Man")) {
				image.setImageResource(R.drawable.ilse);
			}

			else if (c.getString(3).toString().equalsIgnoreCase("Comcel")) {
				image.setImageResource(R.drawable.comcel);
			}

			else if (c.getString(3).toString().equalsIgnoreCase("DiGi")) {
				image.setImageResource(R.drawable.digi);
			}

			else if (c.getString(3).toString().equalsIgnoreCase("RighTel")) {
				image.setImageResource(R.drawable.rightel);
			}

			else if (c.getString(3).toString()
					.equalsIgnoreCase("MTN Irancell")) {
				image.setImageResource(R.drawable.irn);
			}

			else {
				image.setImageResource(R.drawable.notavailable);
			}
			// Column 4 holds the location and column 3 the carrier name, as displayed.
			location_name.setText(c.getString(4).toString());
			provider_name.setText(c.getString(3).toString());

			// A Toast with a custom view, shown long and centred, shows the popup without needing
			// an Activity.
			Toast t = new Toast(context);
			t.setView(v);
			t.setDuration(Toast.LENGTH_LONG);
			t.setGravity(Gravity.CENTER, 0, 0);

			t.show();

		}
		// Runs on both the found and the not-found path, so the database is never left open.
		c.close();
		ad.close();

	}

}
