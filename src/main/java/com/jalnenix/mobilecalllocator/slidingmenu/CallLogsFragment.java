package com.jalnenix.mobilecalllocator.slidingmenu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.truecaller.whoscallingme.appstartstudios.R;
import com.ucweb.union.ads.Ad;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.UnionAdsSdk;

import java.sql.Date;
import java.util.ArrayList;

/**
 * Activity that lists the device call log with ad placements around it; it is its own Facebook
 * interstitial listener, so the fallback interstitial reports back here.
 */
public class CallLogsFragment extends Activity implements InterstitialAdListener {
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

	ListView callLogs;
	Date callDayTime;

	ArrayList<User1> presentlog = new ArrayList<>();
	private com.facebook.ads.InterstitialAd interstitialAd_fb;
	public static final String BANNER_FB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";

	LinearLayout l_adView;
	NativeAd nativeAd;
	AdChoicesView adChoicesView;
	AdView adViewFB;
	com.ucweb.union.ads.InterstitialAd interstitial_uc;
	InterstitialAd interstitial;
	private AdRequest adRequest1;
	private BannerAdView mBannerAdView;

	LinearLayout layout;

	/**
	 * Runs only from the UC interstitial's onAdError, so the Facebook interstitial is requested
	 * only after the UC one fails.
	 */
	private void loadInterstitialAdFB() {
		interstitialAd_fb = new com.facebook.ads.InterstitialAd(this, innerstialIDFB);
		interstitialAd_fb.setAdListener(this);
		interstitialAd_fb.loadAd();
	}

	@Override
	public void onDestroy() {
		// Either ad object may never have been created on this run, so each is null-checked before
		// destroy.
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}
		if (adViewFB != null) {
			adViewFB.destroy();
		}
		super.onDestroy();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_calllogs);
		UnionAdsSdk.start(this,"YOUR_UC_UNION_APP_KEY");
		// Any exception during UC interstitial setup is swallowed so that the banner and call log
		// still load.
		try {
			interstitial_uc = new com.ucweb.union.ads.InterstitialAd(this);
			interstitial_uc.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded(Ad ad) {
					// The interstitial is shown as soon as it loads, over the log list.
					interstitial_uc.show();
				}

				@Override
				public void onAdShowed(Ad ad) {

				}

				@Override
				public void onAdError(Ad ad, AdError adError) {
					// fall back to the Facebook interstitial
					loadInterstitialAdFB();
				}

				@Override
				public void onAdClosed(Ad ad) {

				}

				@Override
				public void onAdClicked(Ad ad) {

				}
			});

			com.ucweb.union.ads.AdRequest adRequest_uc = com.ucweb.union.ads.AdRequest.newBuilder().pub("YOUR_UC_PUB_ID_INTERSTITIAL").build();
			interstitial_uc.loadAd(adRequest_uc);

		} catch (Exception e) {

		}

		// The banner is attached at the top of the ucb1 container, full width, with height
		// wrapping its content.
		FrameLayout container = (FrameLayout) findViewById(R.id.ucb1);
		if (container != null) {
			mBannerAdView = new BannerAdView(this);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT,
					Gravity.TOP
			);
			container.addView(mBannerAdView, layoutParams);
		}

		mBannerAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded(Ad ad) {
			}

			@Override
			public void onAdShowed(Ad ad) {


			}

			@Override
			public void onAdError(Ad ad, AdError adError) {
			}

			@Override
			public void onAdClosed(Ad ad) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}
		});
		com.ucweb.union.ads.AdRequest adRequest_ucb = com.ucweb.union.ads.AdRequest.newBuilder().pub("YOUR_UC_PUB_ID_BANNER").build();
		mBannerAdView.loadAd(adRequest_ucb);

		callLogs = (ListView) findViewById(R.id.log_list);
		// The log is read off the UI thread, and the adapter is set only in onPostExecute.
		new CallData().execute();
		callLogs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent ii = new Intent(CallLogsFragment.this, Callloginfo.class);
				// The click position is used as an index into presentlog.
				final User1 u = presentlog.get(position);
				// Extras are built by concatenating with "", so a null value is sent as the text
				// "null".
				ii.putExtra("CallerInfo", "" + u.getNumber());
				ii.putExtra("CallDate", "" + u.getCallDayTime());
				ii.putExtra("Calltype", "" + u.getCalltype());
				ii.putExtra("CallDur", "" + u.getDur());
				startActivity(ii);

			}
		});
	}

	/**
	 * The progress dialog is shown on the UI thread, the query runs in the background, and the
	 * dialog is dismissed when the adapter is set.
	 */
	class CallData extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new ProgressDialog(CallLogsFragment.this);
			pd.setCancelable(true);
			pd.setMessage("Loading.. Please wait...");
			pd.show();
		}

		@Override
		protected Void doInBackground(Void... param) {
			getCallDetails();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			pd.dismiss();
			callLogs.setAdapter(new DisplayAda());
		}

		ProgressDialog pd;
	}

	/**
	 * These static fields carry per-row values between getCallDetails, CheckState and
	 * getContactName, so a row that skips a lookup keeps the previous row's values.
	 */
	public static String Name;
	public static String phNumce;
	public static String phNumber = null;
	public static String dir = null;
	public static String phNum = null;
	public static String prefixnum = null;
	public static String countryname = null;
	public static String prefixstate = null;
	public static String statename = null;
	public static String telecomcircle = null;
	ArrayList ss = new ArrayList();

	public void getCallDetails() {
		StringBuffer sb = new StringBuffer();
		Cursor managedCursor = managedQuery(CallLog.Calls.CONTENT_URI, null,
				null, null, null);
		int number = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);
		int type = managedCursor.getColumnIndex(CallLog.Calls.TYPE);
		int date = managedCursor.getColumnIndex(CallLog.Calls.DATE);
		int duration = managedCursor.getColumnIndex(CallLog.Calls.DURATION);
		sb.append("Call Details :");
		try{
		while (managedCursor.moveToNext()) {
			phNumber = managedCursor.getString(number);

			String callType = managedCursor.getString(type);
			String callDate = managedCursor.getString(date);
			// DATE holds epoch milliseconds as text. A non-numeric value throws here and leaves
			// the loop.
			callDayTime = new Date(Long.valueOf(callDate));

			ss.add(phNumber);

			// numbers with a country prefix: take the state prefix after the first three characters
			if (phNumber.length() > 10) {
				prefixnum = phNumber.substring(0, 3).trim();
				Log.v("preficx:", "" + prefixnum);

				phNum = phNumber.substring(0, 2);
				if (prefixnum.equals("+91") || prefixnum.contains("0") || phNum.equals("91")) {
					prefixstate = phNumber.substring(3, 7).trim();
					Log.v("stateprefix:", "" + prefixstate);
					countryname = "india";
					Log.v("countrynmae:", "" + countryname);
					CheckState(prefixstate);



					getContactName(CallLogsFragment.this, "" + phNumber);
				}

			} else {

				if (phNumber.length() == 10) {
					// Example: "9876543210" gives prefixstate "9876".
					prefixstate = phNumber.substring(0, 4).trim();
					CheckState(prefixstate);


					Log.v("outgoing" + phNumber, "" + phNumber + "\n" + telecomcircle + "\n" + statename);
					getContactName(CallLogsFragment.this, "" + phNumber);

				}
			}
			String callDuration = managedCursor.getString(duration);

			// Call types other than these three leave dir at the previous row's value.
			switch (Integer.parseInt(callType)) {
				case CallLog.Calls.INCOMING_TYPE:
					dir = "INCOMING";
					break;

				case CallLog.Calls.OUTGOING_TYPE:
					dir = "OUTGOING";
					break;

				case CallLog.Calls.MISSED_TYPE:
					dir = "MISSED";
					break;
			}

		// The label joins the name, circle and state with newlines.
		User1 u = new User1(Name + "\n" + telecomcircle + "\n" + statename, dir, callDayTime, phNumber);
		presentlog.add(u);

		}
		} catch (Exception e){
			getCallDetails();
		}
	}


	/**
	 * Sets the static Name to the first matching contact's display name, or to the number when
	 * nothing matches. A null cursor leaves Name unchanged.
	 */
	private String getContactName(Context context, String number) {
		String name = number;
		// define the columns I want the query to return
		String[] projection = new String[]{
				ContactsContract.PhoneLookup.DISPLAY_NAME,
				ContactsContract.PhoneLookup._ID};

		// encode the phone number and build the filter URI
		Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));

		// query time
		Cursor cursor = context.getContentResolver().query(contactUri, projection, null, null, null);

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
				String id = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));

				Log.v("outgoing number", "Started uploadcontactphoto: Contact Found @ " + number);
				Log.v("name", "Started uploadcontactphoto: Contact name  = " + name);

				Name = "" + name;
			} else {
				Log.v("outgoing number", "Contact Not Found @ " + number);
				Name = number;

			}
		}
		return Name;
	}



}
