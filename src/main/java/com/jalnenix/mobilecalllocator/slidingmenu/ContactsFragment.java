/*
 * Lists the device's contacts that have a phone number, each shown with an operator and telecom
 * circle looked up from the number's four-digit series, and mixes ads into the screen. onCreate
 * loads a banner and starts ContactData, whose background step runs fetchContacts to fill data.
 * When that finishes, a DisplayAda adapter renders data, and tapping a row opens ContactInfo with
 * that row's values. fetchContacts and CheckState pass results through static fields: CheckState
 * writes telecomcircle and statename, and fetchContacts copies them into a User. The adapter also
 * requests a native ad for rows 2, 7 and 14.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnenix.mobilelocator.DBAdapters;
import com.truecaller.whoscallingme.appstartstudios.R;

import java.util.ArrayList;

public class ContactsFragment extends Activity implements InterstitialAdListener{

	public ListView contactList;
	/**
	 * Scratch values written while fetchContacts walks the contacts. Because they are static,
	 * every instance of this activity shares them.
	 */
	public static String id;
	public static String name;
	/**
	 * Rows built by fetchContacts. The adapter and the click listener both index this list by list
	 * position, so its order is the row order on screen.
	 */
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
	
	LinearLayout layout;
	AdChoicesView adChoicesView;
	
	/**
	 * Creates the interstitial with this activity as its listener and starts the load. onAdLoaded
	 * then shows it as soon as it arrives.
	 */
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
		// The null checks cover ads that were never created, so onDestroy also runs when no ad was
		// loaded.
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}

		if (adViewFB != null) {
			adViewFB.destroy();
		}
		
		
		
		super.onDestroy();
	}

	@Override
	public void onAdClicked(Ad arg0) {

	}

	@Override
	public void onAdLoaded(Ad arg0) {
		// Shows the interstitial the moment it finishes loading, with no separate trigger.
		interstitialAd_fb.show();

	}

	@Override
	public void onError(Ad arg0, AdError arg1) {

	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {

	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {

	}

	/**
	 * Starts one native ad load and fills nat when it arrives. Each call keeps its own ad, so
	 * rows 2, 7 and 14 can each fill their container.
	 */
	public void get_native(final LinearLayout nat) {
		final NativeAd nativeAd = new NativeAd(ContactsFragment.this,
				"YOUR_PLACEMENT_ID");
		nativeAd.setAdListener(new AdListener() {

			@Override
			public void onError(Ad ad, AdError error) {
				// Ad failed to load.
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Check if loaded ad is the one using the ad listener.
				if (ad != nativeAd) {
					// A result for another ad object is dropped.
					return;
				}
				// The view is inflated with nat as parent but not attached, so nat supplies the
				// layout params, and then it is added explicitly. Each load stores its view in the
				// shared field l_adView, so that field holds only the latest ad view.
				LayoutInflater inflater = LayoutInflater
						.from(getApplicationContext());

				// Inflate the Ad view.
				l_adView = (LinearLayout) inflater.inflate(R.layout.con_layout,
						nat, false);

				// Adding the inflated AD to the parent layout
				nat.addView(l_adView);

				ImageView image = (ImageView) l_adView
						.findViewById(R.id.image);
				TextView big_text = (TextView) l_adView
						.findViewById(R.id.big_text);

				TextView small_text = (TextView) l_adView
						.findViewById(R.id.small_text);
				small_text.setText(nativeAd.getAdCallToAction());
				big_text.setText(nativeAd.getAdTitle());
				NativeAd.Image adIcon = nativeAd.getAdIcon();
				NativeAd.downloadAndDisplayImage(adIcon, image);
				adChoicesView = new AdChoicesView(getApplicationContext(),
						nativeAd);
				LinearLayout ad_coice_view = (LinearLayout) l_adView
						.findViewById(R.id.ad_choice_view);
				ad_coice_view.addView(adChoicesView);

				// Registering nat rather than the inflated view makes the whole container
				// clickable for the ad.
				nativeAd.registerViewForInteraction(nat);

			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}
		});

		// Loading is asynchronous: nat stays without an ad view until onAdLoaded runs, and on an
		// error nothing is added.
		nativeAd.loadAd();

	}

	InterstitialAd interstitial;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_contacts);
		
		
		com.google.android.gms.ads.AdView mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adVView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		
		
		contactList = (ListView) findViewById(R.id.log_list);

		// The adapter is set only in onPostExecute, so the list stays empty until fetchContacts is
		// done.
		new ContactData().execute();
		contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent ii = new Intent(ContactsFragment.this, ContactInfo.class);
				// arg2 is the tapped position and is used on data directly, since the adapter's
				// getItem returns null. The extras go out as named: "number" carries the operator
				// text, "data" the name-and-number text and "state" the circle.
				User u = data.get(arg2);
				ii.putExtra("number", u.getOperator() + "");
				ii.putExtra("data", "" + u.getNumber());
				ii.putExtra("state", "" + u.getState());
				startActivity(ii);
			}
		});

	}
	private void fetchContacts() {
		ContentResolver con = getContentResolver();
		// One query covers all contacts. Contacts without a phone number are skipped, so data gets
		// one User per contact that has a number.
		Cursor c = con.query(ContactsContract.Contacts.CONTENT_URI, null, null,
				null, null);
		c.moveToFirst();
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

					// Each of the contact's numbers is checked in turn, and each one resets
					// telecomcircle and statename before its lookup. The User is built after this
					// loop, so it gets the last number and that number's results. A contact with
					// two numbers, for example, shows only the second.
					while (phc.moveToNext()) {
						phonenumbers = phc
								.getString(phc
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						number = phonenumbers;
						telecomcircle = "Not found";
						statename = "Not Found";
						// Only numbers longer than 10 characters are checked for an Indian prefix:
						// "+91", "91", or a "0" anywhere in the first three characters. Then the
						// first four of the last ten digits go to CheckState, e.g. "+919876543210"
						// and "09876543210" give "9876".
						if (number.length() > 10) {
							// Check whether the number carries an Indian prefix

							prefixnum = number.substring(0, 3).trim();

							phNum = number.substring(0, 2);

							// A number longer than ten characters that matches none of these
							// prefixes gets no lookup and keeps "Not found" and "Not Found".
							if (prefixnum.equals("+91") || prefixnum.contains("0")
									|| phNum.equals("91")) {

								prefixstate = number.substring(number.length() - 10, number.length() - 6).trim();
								countryname = "india";

								CheckState(prefixstate);
							}

						}

						else if (number.length() == 10) {
							// A number of exactly ten characters is treated as a bare national
							// number, so "9876543210" gives "9876". Numbers shorter than ten
							// characters get no lookup.
							prefixstate = number.substring(0, 4).trim();
							CheckState(prefixstate);

						}
					}
					phc.close();

					// The display text joins name and number with a newline, so each row shows
					// them on two lines.
					User u = new User(name + "\n" + number, telecomcircle,
							statename);
					data.add(u);	
				}
			} while (c.moveToNext());
		}
		c.close();
	}
	class DisplayAda extends BaseAdapter {

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			// getItem and getItemId are not used by the click handler, which reads data itself.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A fresh row is inflated on every call and convertView is ignored. A row scrolled
			// back into view is therefore rebuilt from scratch, including its ad request.
			View view = inflater.inflate(R.layout.contacts_list_item, null);
			
			ImageView im = (ImageView) view
					.findViewById(R.id.icon);
			TextView name = (TextView) view.findViewById(R.id.textView1);
			TextView operator = (TextView) view.findViewById(R.id.tv4);
			TextView state = (TextView) view.findViewById(R.id.tv5);
			User u = data.get(position);
			operator.setText(u.getOperator());
			name.setText(u.getNumber());
			state.setText(u.getState());
			// These checks are separate ifs, not else-if, so when several match, the last one
			// wins. For example, "BSNL - CellOne CDMA" matches here and again in the generic BSNL
			// checks further down, and all of them give bsnlcdma. An operator that matches none,
			// such as "Not found", keeps the layout's default image.
			if (u.getOperator().contains("AIRCEL"))
				im.setImageResource(R.drawable.aircel);
			if (u.getOperator().contains("Bharti Airtel"))
				im.setImageResource(R.drawable.airtel);
			if (u.getOperator().contains("BSNL - CellOne CDMA"))
				im.setImageResource(R.drawable.bsnlcdma);
			if (u.getOperator().contains("BSNL - CellOne GSM"))
				im.setImageResource(R.drawable.bsnlgsm);
			if (u.getOperator().contains("Videocon")) {
				im.setImageResource(R.drawable.videoconmobile);
			}
			if (u.getOperator().contains("MTNL DOLPHIN")) {
				im.setImageResource(R.drawable.mtnldolphin);
			}
			if (u.getOperator().contains("Etisalat India")) {
				im.setImageResource(R.drawable.etisalatindia);
			}
			if (u.getOperator().contains("IDEA")) {
				im.setImageResource(R.drawable.idea);
			}
			if (u.getOperator().contains("Loop Mobile")) {
				im.setImageResource(R.drawable.loopmobile);
			}
			if (u.getOperator().contains("PING CDMA (HFCL Infotel Ltd.)")) {
				im.setImageResource(R.drawable.pingcdma);
			}
			if (u.getOperator().contains("Reliance Mobile CDMA")) {
				im.setImageResource(R.drawable.reliancemobilecdma);
			}
			if (u.getOperator().contains("Reliance Mobile GSM")) {
				im.setImageResource(R.drawable.reliancemobilegsm);
			}
			if (u.getOperator().contains("Spice Communications Limited.")) {
				im.setImageResource(R.drawable.spicecommunications);
			}
			if (u.getOperator().contains("S Tel")) {
				im.setImageResource(R.drawable.telenor);
			}
			// The generic BSNL checks skip GSM, so "BSNL - CellOne GSM" keeps bsnlgsm.
			if (u.getOperator().contains("BSNL - CellOne") && !u.getOperator().contains("GSM")) {
				im.setImageResource(R.drawable.bsnlcdma);
			}
			if (u.getOperator().contains("BSNL") && !u.getOperator().contains("GSM")) {
				im.setImageResource(R.drawable.bsnlcdma);
			}
			if (u.getOperator().contains("T24 (BIG BAZAAR)")) {
				im.setImageResource(R.drawable.ttewntyfour);
			}
			if (u.getOperator().contains("TATA DOCOMO")) {
				im.setImageResource(R.drawable.tatadocomo);
			}
			if (u.getOperator().contains("Tata Indicom")) {
				im.setImageResource(R.drawable.tataindicom);
			}
			if (u.getOperator().contains("Uninor")) {
				im.setImageResource(R.drawable.uninor);
			}
			if (u.getOperator().contains("Virgin Mobile India CDMA")) {
				im.setImageResource(R.drawable.virginmobilecdma);
			}
			if (u.getOperator().contains("Virgin Mobile India GSM")) {
				im.setImageResource(R.drawable.virginmobilegsm);
			}
			if (u.getOperator().contains("Vodafone India")) {
				im.setImageResource(R.drawable.vodafone);
			}
			// Rows 2, 7 and 14, counted from zero, each request their own native ad into the row's
			// fb_banner container. The layout field only points at the most recent one.
			if (position == 2) {

				layout = (LinearLayout) view.findViewById(R.id.fb_banner);
				get_native(layout);

			}
			if (position == 7) {

				layout = (LinearLayout) view.findViewById(R.id.fb_banner);
				get_native(layout);

			}
			if (position == 14) {

				layout = (LinearLayout) view.findViewById(R.id.fb_banner);
				get_native(layout);

			}

			return view;

		}

	}

	class ContactData extends AsyncTask<Void, Void, Void> {

		ProgressDialog pd;

		@Override
		protected void onPreExecute() {

			super.onPreExecute();

			// The dialog ends up non-cancelable, because setCancelable(false) runs last, so the
			// user cannot dismiss it while contacts load.
			pd = new ProgressDialog(ContactsFragment.this);
			 pd.setCancelable(true);
			 pd.setMessage("Loading.. Please wait...");
			 pd.setCancelable(false);
			 pd.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			// Runs off the main thread. It only fills data and the static fields and touches no
			// views.
			fetchContacts();
			return null;

		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			// The adapter is created only now, after fetchContacts has filled data.
			pd.setCancelable(true);
			pd.dismiss();
			contactList.setAdapter(new DisplayAda());
		}

	
	}

	/**
	 * Looks the 4-digit series up under country code 91 and sets telecomcircle (the operator) and
	 * statename (the circle) from its row; with no row both keep what they held.
	 */
	public void CheckState(String prefix) {
		// Only row[0] and row[1] are read. Since fetchContacts resets both fields before each
		// call, a miss leaves "Not found" and "Not Found".
		String[] row = DBAdapters.find(this, prefix, "91");
		if (row != null) {
			telecomcircle = row[0];
			statename = row[1];
		}
	}
}
