/*
 * Shows one looked-up number passed in through intent extras: an operator text, a number string
 * and a state. It adds an operator logo chosen by substring matching, plus Call and Message
 * buttons. onCreate inflates contact_click, adds a banner ad view, reads the extras into static
 * fields and fills t1 to t3 before running the icon checks. Both click listeners read the static
 * number field rather than a TextView and cut it at its first line break before building a tel: or
 * sms: URI.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.truecaller.whoscallingme.appstartstudios.R;

public class ContactInfo extends Activity {
	public static final String BANNER_FB_ID = "YOUR_FB_BANNER_ID";
	Intent intent;
	TextView t1, t2, t3;
	/**
	 * Static, so a second ContactInfo replaces these values for every instance, including
	 * listeners of an earlier screen.
	 */
	static String operator, number, state;
	Button call, mesage;
	ImageView iv;
	private InterstitialAd interstitialAd;
	private AdView adViewFB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_click);
		t1 = (TextView) findViewById(R.id.tv1);
		t2 = (TextView) findViewById(R.id.tv2);
		t3 = (TextView) findViewById(R.id.tv3);
        iv = (ImageView) findViewById(R.id.icon);

		call = (Button) findViewById(R.id.call);
		mesage = (Button) findViewById(R.id.msg);
		adViewFB = new AdView(this, BANNER_FB_ID, AdSize.BANNER_HEIGHT_50);

		RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fb_banner);
		adContainer.addView(adViewFB);

		intent = getIntent();
		// Keys and fields are crossed: operator comes from the "number" extra and number from the
		// "data" extra, so senders must use these keys exactly.
		operator = intent.getStringExtra("number");
		number = intent.getStringExtra("data");
		// The state text is only displayed; no check below reads it.
		state = intent.getStringExtra("state");
		t1.setText(operator);
		t2.setText(number);
		t3.setText(state);


		// Same independent checks as in Callloginfo: every match sets the icon and the last match
		// wins; the generic BSNL checks skip GSM, so "BSNL - CellOne GSM" keeps bsnlgsm.
		if (operator.contains("AIRCEL")) {
			iv.setImageResource(R.drawable.aircel);
		}
		if (operator.contains("Bharti Airtel")) {
			iv.setImageResource(R.drawable.airtel);
		}
		if (operator.contains("BSNL - CellOne CDMA")) {
			iv.setImageResource(R.drawable.bsnlcdma);
		}
		if (operator.contains("BSNL - CellOne GSM")) {
			iv.setImageResource(R.drawable.bsnlgsm);
		}

		if (operator.contains("Videocon")) {
			iv.setImageResource(R.drawable.videoconmobile);
		}

		// Unlike Callloginfo, this list has no check for the double-spaced pattern, so such a name
		// keeps whatever icon the other checks set.
		if (operator.contains("Etisalat India")) {
			iv.setImageResource(R.drawable.etisalatindia);
		}
		if (operator.contains("IDEA")) {
			iv.setImageResource(R.drawable.idea);
		}
		if (operator.contains("Loop Mobile")) {
			iv.setImageResource(R.drawable.loopmobile);
		}
		if (operator.contains("PING CDMA (HFCL Infotel Ltd.)")) {
			iv.setImageResource(R.drawable.pingcdma);
		}
		if (operator.contains("Reliance Mobile CDMA")) {
			iv.setImageResource(R.drawable.reliancemobilecdma);
		}
		if (operator.contains("Reliance Mobile GSM")) {
			iv.setImageResource(R.drawable.reliancemobilegsm);
		}
		if (operator.contains("Spice Communications Limited.")) {
			iv.setImageResource(R.drawable.spicecommunications);
		}

		if (operator.contains("S Tel")) {
			iv.setImageResource(R.drawable.telenor);
		}
		if (operator.contains("BSNL - CellOne") && !operator.contains("GSM")) {
			iv.setImageResource(R.drawable.bsnlcdma);
		}
		// Together with the check above, any non-GSM BSNL name ends on bsnlcdma unless one of the
		// checks that follow, from T24 on, also matches.
		if (operator.contains("BSNL") && !operator.contains("GSM")) {
			iv.setImageResource(R.drawable.bsnlcdma);
		}

		if (operator.contains("T24 (BIG BAZAAR)")) {
			iv.setImageResource(R.drawable.ttewntyfour);
		}
		if (operator.contains("TATA DOCOMO")) {
			iv.setImageResource(R.drawable.tatadocomo);
		}
		if (operator.contains("Tata Indicom")) {
			iv.setImageResource(R.drawable.tataindicom);
		}
		if (operator.contains("Uninor")) {
			iv.setImageResource(R.drawable.uninor);
		}
		if (operator.contains("Virgin Mobile India CDMA")) {
			iv.setImageResource(R.drawable.virginmobilecdma);
		}
		if (operator.contains("Virgin Mobile India GSM")) {
			iv.setImageResource(R.drawable.virginmobilegsm);
		}
		if (operator.contains("Vodafone India")) {
			iv.setImageResource(R.drawable.vodafone);
		}

		call.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Keeps everything after the first line break: "X\n12345" gives "12345". With no
				// line break indexOf returns -1 and the whole text is dialled.
				try {
					// number text after the line break
					String phone = number.substring(number.indexOf("\n") + 1,
							number.length());
					// Uri.parse does not validate, so spaces or other characters after the line
					// break go into the tel: URI unchanged.
					String cal = "tel:" + phone;
					Intent i = new Intent(Intent.ACTION_CALL, Uri.parse(cal));
					startActivity(i);
				} catch (Exception e) {
					Toast.makeText(ContactInfo.this, "Unable to call", Toast.LENGTH_SHORT).show();
				}
			}
		});

		mesage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same cut as the call button. It reads the static field at click time, so it uses
				// the number the most recent ContactInfo stored.
				String phone = number.substring(number.indexOf("\n") + 1,
						number.length());

				// fromParts encodes the cut number as the sms: URI's scheme-specific part before
				// ACTION_VIEW opens it.
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.fromParts("sms", phone, null));
				startActivity(i);
			}
		});

	}

}
