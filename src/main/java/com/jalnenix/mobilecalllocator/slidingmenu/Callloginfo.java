/*
 * Shows one call-log entry passed in through intent extras: text fields, a call-direction icon, an
 * operator logo picked by substring matches on the "CallerInfo" extra, and Call and Message
 * buttons. onCreate inflates calllogs_click and adds a banner ad view to the fb_banner container.
 * It then reads the extras into static fields, so each new instance overwrites the values the
 * previous one stored. Both buttons read the number back from t1, which holds the "CallDur" extra,
 * so whatever t1 shows is what gets dialled or messaged.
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
import com.truecaller.whoscallingme.appstartstudios.R;

public class Callloginfo extends Activity {
	/**
	 * Placement id handed to the Audience Network AdView; ContactInfo and ReportFragment each
	 * declare their own constant with the same name.
	 */
	public static final String BANNER_FB_ID = "YOUR_FB_BANNER_ID";
	Intent intent;
	TextView t1, t2, t3, t4;
	/**
	 * Static, so these values belong to the class, not to one screen, and the latest onCreate
	 * wins.
	 */
	static String name, calltype, calltime, phoneNumber;
	Button call, mesage;
	ImageView iv, iv1;
	private AdView adViewFB;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calllogs_click);

		// The ad view takes this activity as context and is placed as a child of the fb_banner
		// RelativeLayout in calllogs_click.
		adViewFB = new AdView(this, BANNER_FB_ID, AdSize.BANNER_HEIGHT_50);

		RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fb_banner);
		adContainer.addView(adViewFB);
		t1 = (TextView) findViewById(R.id.tv1);
		t2 = (TextView) findViewById(R.id.tv2);
		t3 = (TextView) findViewById(R.id.tv3);
		t4 = (TextView) findViewById(R.id.tv4);
		iv = (ImageView) findViewById(R.id.icon);
		iv1 = (ImageView) findViewById(R.id.calltype);

		call =(Button)findViewById(R.id.call);
		mesage =(Button)findViewById(R.id.msg);
		intent = getIntent();
		// Each extra is read by an exact key; a missing key yields null.
		name = intent.getStringExtra("CallerInfo");
		calltype = intent.getStringExtra("Calltype");
		calltime = intent.getStringExtra("CallDate");
		phoneNumber = intent.getStringExtra("CallDur");
		
		// The type checks use exact, case-sensitive equals, so a value such as "outgoing" leaves
		// iv1 with its layout image. A null Calltype makes the first equals throw, which the catch
		// only logs, and the rest of onCreate still runs.
		try {
			if (calltype.equals("OUTGOING")) {
				iv1.setImageResource(R.drawable.out);
			}
			if (calltype.equals("INCOMING")) {
				iv1.setImageResource(R.drawable.in);
			}
			if (calltype.equals("MISSED")) {
				iv1.setImageResource(R.drawable.miscall);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// t1 gets the "CallDur" extra, and both click listeners take the number from t1's text.
		t1.setText(phoneNumber);
		t2.setText(name);
		t3.setText(calltime);

		// These checks are independent, not else-if: every matching name sets the icon and the
		// last match wins, so their order matters. The later "BSNL" checks skip GSM, so a name
		// containing "BSNL - CellOne GSM" keeps bsnlgsm.
		if (name.contains("AIRCEL")) {
			iv.setImageResource(R.drawable.aircel);
		}
		if (name.contains("Bharti Airtel")) {
			iv.setImageResource(R.drawable.airtel);
		}
		if (name.contains("BSNL - CellOne CDMA")) {
			iv.setImageResource(R.drawable.bsnlcdma);
		}
		if (name.contains("BSNL - CellOne GSM")) {
			iv.setImageResource(R.drawable.bsnlgsm);
		}

		if (name.contains("Videocon")) {
			iv.setImageResource(R.drawable.videoconmobile);
		}
		// The pattern has two spaces between its words, so contains only matches names with
		// exactly that spacing; ContactInfo has no such check.
		if (name.contains("MTNL  DOLPHIN")) {
			iv.setImageResource(R.drawable.mtnldolphin);
		}
		if (name.contains("Etisalat India")) {
			iv.setImageResource(R.drawable.etisalatindia);
		}
		if (name.contains("IDEA")) {
			iv.setImageResource(R.drawable.idea);
		}
		if (name.contains("Loop Mobile")) {
			iv.setImageResource(R.drawable.loopmobile);
		}
		if (name.contains("PING CDMA (HFCL Infotel Ltd.)")) {
			iv.setImageResource(R.drawable.pingcdma);
		}
		if (name.contains("Reliance Mobile CDMA")) {
			iv.setImageResource(R.drawable.reliancemobilecdma);
		}
		if (name.contains("Reliance Mobile GSM")) {
			iv.setImageResource(R.drawable.reliancemobilegsm);
		}
		if (name.contains("Spice Communications Limited.")) {
			iv.setImageResource(R.drawable.spicecommunications);
		}

		if (name.contains("S Tel")) {
			iv.setImageResource(R.drawable.telenor);
		}
		// These two run after all the specific checks above them, so a name containing BSNL but
		// not GSM ends on bsnlcdma even if an earlier check, such as the IDEA one, also matched.
		// Only the checks below, starting with T24, can still replace it.
		if (name.contains("BSNL - CellOne") && !name.contains("GSM")) {
			iv.setImageResource(R.drawable.bsnlcdma);
		}
		if (name.contains("BSNL") && !name.contains("GSM")) {
			iv.setImageResource(R.drawable.bsnlcdma);
		}

		if (name.contains("T24 (BIG BAZAAR)")) {
			iv.setImageResource(R.drawable.ttewntyfour);
		}
		if (name.contains("TATA DOCOMO")) {
			iv.setImageResource(R.drawable.tatadocomo);
		}
		if (name.contains("Tata Indicom")) {
			iv.setImageResource(R.drawable.tataindicom);
		}
		if (name.contains("Uninor")) {
			iv.setImageResource(R.drawable.uninor);
		}
		if (name.contains("Virgin Mobile India CDMA")) {
			iv.setImageResource(R.drawable.virginmobilecdma);
		}
		if (name.contains("Virgin Mobile India GSM")) {
			iv.setImageResource(R.drawable.virginmobilegsm);
		}
		if (name.contains("Vodafone India")) {
			iv.setImageResource(R.drawable.vodafone);
		}

		call.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					// ACTION_CALL needs the CALL_PHONE permission; an exception from building or
					// starting the intent is shown in a toast.
					String cal = "tel:" + t1.getText().toString();
					Intent i = new Intent(Intent.ACTION_CALL, Uri.parse(cal));
					startActivity(i);
				} catch (Exception e) {
					Toast.makeText(Callloginfo.this, "Unable to call", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		mesage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Uri.fromParts encodes the number as the scheme-specific part of an sms: URI, and
				// ACTION_VIEW hands it to whichever messaging app handles that scheme.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", t1.getText().toString(), null));
				startActivity(i);
			}
		});

	}

}
