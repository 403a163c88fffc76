package com.jalnenix.mobilecalllocator.slidingmenu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.truecaller.whoscallingme.appstartstudios.R;

import java.util.ArrayList;

public class ContactsFragment extends Activity implements InterstitialAdListener{

	public ListView outputText;
	public static String id;
	public static String name;
	ArrayList<User> data = new ArrayList<User>();
	public static String number;
	public static String nm;
	public static String phNum = null;
	public static String prefixnum = null;
	public static String countryname = null;
	public static String prefixstate = null;
	public static String statename = null;
	public static String gett;
	public static String telecomcircle = null;
	public static final String innerstialIDFB ="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	
	LinearLayout l_adView;
	public static  String phonenumbers;
	public static final String BANNER_FB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	
	
	AdView adViewFB;
	private com.facebook.ads.InterstitialAd interstitialAd_fb;
	private com.google.android.gms.ads.AdView mAdView;
	
	private AdRequest adRequest1;
	
	NativeAd nativeAd;
	LinearLayout layout;
	AdChoicesView adChoicesView;
	
	private void loadInterstitialAdFB(){
		interstitialAd_fb = new com.facebook.ads.InterstitialAd(this,
				innerstialIDFB);
		// Set the listener to the InterstitialAd
		interstitialAd_fb.setAdListener(this);

		// Initiate loading the ad
		interstitialAd_fb.loadAd();
	}
	
	
	
	
	@Override
	public void onDestroy() {
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}

		if (adViewFB != null) {
			adViewFB.destroy();
		}
		
		
		
		super.onDestroy();
	}

	InterstitialAd interstitial;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_contacts);
		
		
		com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adVView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		
		
		outputText = (ListView) findViewById(R.id.log_list);

		CallData sh = new CallData();
		sh.execute();
		outputText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent ii = new Intent(ContactsFragment.this, com.jalnenix.mobilecalllocator.slidingmenu.ContactInfo.class);
				// arg2 is the tapped row position, used directly as an index into data.
				User u = data.get(arg2);
				// Concatenating with "" turns a null value into the text "null" instead of a null
				// extra.
				ii.putExtra("number", u.getName() + "");
				ii.putExtra("data", "" + u.getNumber());
				ii.putExtra("state", "" + u.getState());
				startActivity(ii);
			}
		});

	}
	private void fetchContacts() {
		ContentResolver con = getContentResolver();
		Cursor c = con.query(ContactsContract.Contacts.CONTENT_URI, null, null,
				null, null);
		c.moveToFirst();
		// An empty contacts cursor adds nothing; moveToFirst alone would leave nothing valid to
		// read.
		if (c.getCount() > 0) {
			do {
				id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
				name = c.getString(c
						.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

				nm = name;
				phonenumbers = null;

				if (c.getInt(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) == 1) {
					Cursor phc = con
							.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
									null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID
											+ "=" + id, null, null);

					while (phc.moveToNext()) {
						phonenumbers = phc
								.getString(phc
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						number = phonenumbers;
						// Reset for every phone row so a previous row's lookup does not carry
						// over.
						telecomcircle = "Not found";
						statename = "Not Found";
						// Only numbers longer than 10 characters are checked for an Indian prefix:
						// "+91", "91", or a "0" anywhere in the first three characters. Then the
						// four characters after index 3 go to CheckState, e.g. "+919876543210"
						// gives "9876".
						if (number.length() > 10) {
							// Check whether the number carries an Indian prefix

							prefixnum = number.substring(0, 3).trim();

							phNum = number.substring(0, 2);

							if (prefixnum.equals("+91") || prefixnum.contains("0")
									|| phNum.equals("91")) {

								prefixstate = number.substring(3, 7).trim();
								countryname = "india";

								CheckState(prefixstate);
							}

						}

						else if (number.length() == 10) {
							prefixstate = number.substring(0, 4).trim();
							CheckState(prefixstate);

						}
					}
					phc.close();

					// One User per contact, built after the inner loop, so only the last phone
					// row's number and lookup results are kept.
					User u = new User(name + "\n" + number, telecomcircle,
							statename);
					data.add(u);	
				}
			} while (c.moveToNext());
		}
		c.close();
	}
	class CallData extends AsyncTask<Void, Void, Void> {

		ProgressDialog pd;

		@Override
		protected void onPreExecute() {

			super.onPreExecute();

			pd = new ProgressDialog(ContactsFragment.this);
			 pd.setCancelable(true);
			 pd.setMessage("Loading.. Please wait...");
			 pd.setCancelable(false);
			 pd.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			// Runs off the main thread and fills data, which the adapter reads only after
			// onPostExecute.
			fetchContacts();
			return null;

		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			pd.setCancelable(true);
			pd.dismiss();

			DisplayAda ada = new DisplayAda();


			outputText.setAdapter(ada);
		}

	
	}
}
