/*
 * Reads the device call log and shows it as a list, each row labelled with the contact name (or
 * the number), an operator and a circle looked up from the number's four-digit series, with an
 * icon for the call direction and the operator. onCreate starts the UC union SDK, requests a UC
 * interstitial that falls back to a Facebook interstitial on error, adds a UC banner, then runs
 * CallData. CallData shows a progress dialog, fills presentlog on a background thread through
 * getCallDetails, and then attaches DisplayAda. getCallDetails, CheckState and getContactName pass
 * per-row values through shared static fields, so they must run in that order for each row.
 * Tapping a row opens Callloginfo with that row's values as string extras.
 */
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalnenix.mobilelocator.DBAdapters;
import com.truecaller.whoscallingme.appstartstudios.R;
import com.ucweb.union.ads.Ad;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.UnionAdsSdk;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CallLogsFragment extends Activity implements InterstitialAdListener {
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

	ListView callLogs;
	Date callDayTime;

	/**
	 * Filled by getCallDetails on the background thread, then read by the adapter and the click
	 * listener; the adapter sorts it in place.
	 */
	ArrayList<User1> presentlog = new ArrayList<>();
	private com.facebook.ads.InterstitialAd interstitialAd_fb;
	public static final String BANNER_FB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";

	LinearLayout l_adView;
	AdChoicesView adChoicesView;
	AdView adViewFB;
	com.ucweb.union.ads.InterstitialAd interstitial_uc;
	InterstitialAd interstitial;
	private AdRequest adRequest1;
	private BannerAdView mBannerAdView;

	LinearLayout layout;

	/**
	 * Called only from the UC interstitial's error callback, so a Facebook interstitial is
	 * requested just when the UC one fails; each call replaces the field with a new ad.
	 */
	private void loadInterstitialAdFB() {
		interstitialAd_fb = new com.facebook.ads.InterstitialAd(this, innerstialIDFB);
		interstitialAd_fb.setAdListener(this);
		interstitialAd_fb.loadAd();
	}

	@Override
	public void onDestroy() {
		// interstitialAd_fb stays null unless the UC fallback ran, hence the null check.
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}
		if (adViewFB != null) {
			adViewFB.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

	}

	@Override
	public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
		
	}

	/**
	 * Shows the Facebook interstitial as soon as it finishes loading, with no user action; the
	 * other interstitial callbacks do nothing.
	 */
	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		interstitialAd_fb.show();
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {

	}
	
	/**
	 * Requests one Facebook native ad and, once it loads, inflates con_layout into the given
	 * container and fills it with the title, call to action, icon and AdChoices view. Nothing is
	 * added if the load fails.
	 */
	public void get_native(final LinearLayout nativeAdContainer) {
		// Each call keeps its own ad, so rows 2, 7 and 14 can each fill their container.
		final NativeAd nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
 
		nativeAd.setAdListener(new com.facebook.ads.AdListener() {
		       @Override
		        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
		            // Ad error callback
		        }
 
		        @Override
		            public void onAdLoaded(com.facebook.ads.Ad ad) {
		            // Ad loaded callback
		            if (ad != nativeAd) {
		           
		                return;
		            }
 
		            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
		            // attachToRoot is false, so inflate returns the ad view itself, which is then
		            // added explicitly; l_adView is overwritten by each ad that loads.
		            l_adView = (LinearLayout) inflater.inflate(R.layout.con_layout, nativeAdContainer, false);
		            nativeAdContainer.addView(l_adView);
 
		            // Create native UI using the ad metadata.
		            ImageView image = (ImageView) l_adView.findViewById(R.id.image);
		            TextView big_text=(TextView)l_adView.findViewById(R.id.big_text);
		            TextView small_text = (TextView) l_adView.findViewById(R.id.small_text);
		            small_text.setText(nativeAd.getAdCallToAction());
		           big_text.setText(nativeAd.getAdTitle());
		           // Download and display the ad icon.
		            NativeAd.Image adIcon = nativeAd.getAdIcon();
		            NativeAd.downloadAndDisplayImage(adIcon, image);
 
		            // Add the AdChoices icon
		            adChoicesView=new AdChoicesView(getApplicationContext(), nativeAd);
		            LinearLayout ad_coice_view=(LinearLayout)l_adView.findViewById(R.id.ad_choice_view);
		            ad_coice_view.addView(adChoicesView);
		            // Wire up the View with the native ad, the whole nativeAdContainer view will be
		            // clickable.
		            nativeAd.registerViewForInteraction(nativeAdContainer);
		        }
 
		        @Override
		        public void onAdClicked(com.facebook.ads.Ad ad) { 
		            // Ad clicked callback
		        }
		    });
 
		        // Request an ad
		        nativeAd.loadAd();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_calllogs);
		// The SDK is started before either UC ad object below is created.
		UnionAdsSdk.start(this,"YOUR_UC_UNION_APP_KEY");
		// Any exception while setting up the UC interstitial is swallowed, and then neither it nor
		// the Facebook fallback is requested, because the fallback runs only from onAdError.
		try {
			interstitial_uc = new com.ucweb.union.ads.InterstitialAd(this);
			interstitial_uc.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded(Ad ad) {
					// Shown as soon as it loads.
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

		FrameLayout container = (FrameLayout) findViewById(R.id.ucb1);
		// The banner view is created and added only if the layout has the ucb1 container.
		if (container != null) {
			mBannerAdView = new BannerAdView(this);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT,
					Gravity.TOP
			);
			container.addView(mBannerAdView, layoutParams);
		}

		// Every banner callback is empty, so the banner just shows whatever loads.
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
		// Loading runs off the UI thread, and the adapter is attached only in onPostExecute, so
		// the list stays empty until then.
		new CallData().execute();
		callLogs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent ii = new Intent(CallLogsFragment.this, Callloginfo.class);
				// Reads presentlog directly by position, in the order the adapter last left it
				// after sorting.
				final User1 u = presentlog.get(position);
				// Each extra is made a String by concatenating with an empty string, so a null
				// value arrives as the text "null".
				ii.putExtra("CallerInfo", "" + u.getNumber());
				ii.putExtra("CallDate", "" + u.getCallDayTime());
				ii.putExtra("Calltype", "" + u.getCalltype());
				ii.putExtra("CallDur", "" + u.getPhoneNumber());
				startActivity(ii);

			}
		});
	}

	/**
	 * Runs getCallDetails in the background between showing and dismissing a progress dialog.
	 */
	class CallData extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new ProgressDialog(CallLogsFragment.this);
			// Being cancelable lets the user dismiss the dialog, but the task keeps running and
			// still attaches the adapter.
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
			// A new adapter is set on each run, reading the now-filled presentlog.
			callLogs.setAdapter(new DisplayAda());
		}

		ProgressDialog pd;
	}

	/**
	 * Adapter over presentlog. getItem returns null and getItemId returns 0, so callers read
	 * presentlog directly, as the click listener does.
	 */
	class DisplayAda extends BaseAdapter {

		@Override
		public int getCount() {

			return presentlog.size();
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) 
					CallLogsFragment.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					// A new row is inflated on every call and convertView is not reused, so each
					// row gets its own fb_banner container.
					View view = inflater.inflate(R.layout.calllog_list_item, null);
					ImageView im = (ImageView)view.findViewById(R.id.icon);
					ImageView ct=(ImageView)view.findViewById(R.id.calltype);
					TextView name = (TextView)view.findViewById(R.id.tv1);
					TextView time=(TextView)view.findViewById(R.id.tv3);
				
					
					// newest calls first
					Collections.sort(presentlog,new Comparator<User1>() {
						@Override
						public int compare(User1 s1, User1 s2) {
							return s1.getCallDayTime().compareTo(s2.getCallDayTime());
						}
					});
					Collections.reverse(presentlog);
					final User1 u=presentlog.get(position);
					name.setText(u.getNumber());
					Log.v("numbere", ""+u.getNumber());
     			    time.setText(""+u.callDayTime);
     			   // A null call type, which getCallDetails stores for unknown types, throws here.
     			   // It is caught, and the calltype icon stays as the layout sets it.
     			   try {
     				   if(u.getCalltype().equals("OUTGOING"))
     					   ct.setImageResource(R.drawable.out);
     				   if(u.getCalltype().equals("INCOMING"))
     					   ct.setImageResource(R.drawable.in);
     				   if(u.getCalltype().equals("MISSED"))
     					   ct.setImageResource(R.drawable.miscall);
     			   }catch(Exception k)
     			   {k.printStackTrace();}
     			 
				  
				   	 // These checks are separate ifs rather than else-ifs, so the last matching
				   	 // substring decides the icon. The generic "BSNL" checks skip GSM, so
				   	 // "BSNL - CellOne GSM" keeps bsnlgsm. If none match, the icon stays as the
				   	 // layout sets it.
				   	 if (u.getNumber().contains("AIRCEL")) {
				   		im.setImageResource(R.drawable.aircel); 
				    }if (u.getNumber().contains("Bharti Airtel")) {
				    	im.setImageResource(R.drawable.airtel); 
				    }if(u.getNumber().contains("BSNL - CellOne CDMA")) {
				    	im.setImageResource(R.drawable.bsnlcdma); 
				    }if(u.getNumber().contains("BSNL - CellOne GSM")) {
				    	im.setImageResource(R.drawable.bsnlgsm); 
				    }if(u.getNumber().contains("Videocon")){
				    	im.setImageResource(R.drawable.videoconmobile); 
				    }if(u.getNumber().contains("MTNL  DOLPHIN")){
				    	im.setImageResource(R.drawable.mtnldolphin); 
				    }if(u.getNumber().contains("Etisalat India")) {
				    	im.setImageResource(R.drawable.etisalatindia); 
				    }if(u.getNumber().contains("IDEA")){
				    	im.setImageResource(R.drawable.idea); 
				    }if(u.getNumber().contains("Loop Mobile")) {
				    	im.setImageResource(R.drawable.loopmobile); 
				    }if(u.getNumber().contains("PING CDMA (HFCL Infotel Ltd.)")) {
				    	im.setImageResource(R.drawable.pingcdma); 
				    }if(u.getNumber().contains("Reliance Mobile CDMA")) {
				    	im.setImageResource(R.drawable.reliancemobilecdma); 
				    }if(u.getNumber().contains("Reliance Mobile GSM")) {
				    	im.setImageResource(R.drawable.reliancemobilegsm); 
				    }if(u.getNumber().contains("Spice Communications Limited.")) {
				    	im.setImageResource(R.drawable.spicecommunications); 
				    }if(u.getNumber().contains("S Tel")) {
				    	im.setImageResource(R.drawable.telenor);
				    }if(u.getNumber().contains("BSNL - CellOne") && !u.getNumber().contains("GSM")){
				    	im.setImageResource(R.drawable.bsnlcdma); 
				    }if(u.getNumber().contains("BSNL") && !u.getNumber().contains("GSM")){
				    	im.setImageResource(R.drawable.bsnlcdma); 
				    }if(u.getNumber().contains("T24 (BIG BAZAAR)")) {
				    	im.setImageResource(R.drawable.ttewntyfour); 
				    }if(u.getNumber().contains("TATA DOCOMO")) {
				    	im.setImageResource(R.drawable.tatadocomo); 
				    }if(u.getNumber().contains("Tata Indicom")) {
				    	im.setImageResource(R.drawable.tataindicom); 
				    }if(u.getNumber().contains("Uninor")) {
				    	im.setImageResource(R.drawable.uninor); 
				    }if(u.getNumber().contains("Virgin Mobile India CDMA")){
				    	im.setImageResource(R.drawable.virginmobilecdma); 
				    }if(u.getNumber().contains("Virgin Mobile India GSM")) {
				    	im.setImageResource(R.drawable.virginmobilegsm); 
				    }if(u.getNumber().contains("Vodafone India")) {
				    	im.setImageResource(R.drawable.vodafone); 
				    }
     			 
				   	Log.v("state",""+u.getNumber());
				   	// Native ads go into the fb_banner container of the rows at positions 2, 7 and
				   	// 14. getView runs again whenever one of those rows is redrawn, and each run
				   	// requests another ad.
				   	if(position==2){
				   		layout=(LinearLayout)view.findViewById(R.id.fb_banner);
						get_native(layout);
				   	}
				   	if(position==7){
				   		layout=(LinearLayout)view.findViewById(R.id.fb_banner);
						get_native(layout);
				   	}
				   	 if(position==14){
				   		layout=(LinearLayout)view.findViewById(R.id.fb_banner);
						get_native(layout);
					     	}
					     	return view;
					     }
	}


	/**
	 * These static fields carry per-row values between getCallDetails, CheckState and
	 * getContactName; getCallDetails resets the name, operator and circle for every row.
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
	ArrayList phoneNumbers = new ArrayList();

	public void getCallDetails() {
		StringBuffer sb = new StringBuffer();
		// A null projection and sort order return every column in the provider's default order;
		// managedQuery ties the cursor to the activity's lifecycle.
		Cursor managedCursor = managedQuery(CallLog.Calls.CONTENT_URI, null,
				null, null, null);
		int number = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);
		int type = managedCursor.getColumnIndex(CallLog.Calls.TYPE);
		int date = managedCursor.getColumnIndex(CallLog.Calls.DATE);
		int duration = managedCursor.getColumnIndex(CallLog.Calls.DURATION);
		sb.append("Call Details :");
		while (managedCursor.moveToNext()) {
		// A row that throws (no number, a non-numeric date or type) is skipped.
		try{
			phNumber = managedCursor.getString(number);

			String callType = managedCursor.getString(type);
			String callDate = managedCursor.getString(date);
			// DATE holds epoch milliseconds as text. A non-numeric value throws here and skips
			// the row.
			callDayTime = new Date(Long.valueOf(callDate));

			phoneNumbers.add(phNumber);
			// Reset for every call row so a previous row's lookup does not carry over.
			Name = phNumber;
			telecomcircle = "Not found";
			statename = "Not Found";

			// numbers with a country prefix: take the series from the last ten digits
			if (phNumber.length() > 10) {
				prefixnum = phNumber.substring(0, 3).trim();
				Log.v("preficx:", "" + prefixnum);

				phNum = phNumber.substring(0, 2);
				// Any number whose first three characters contain a 0 also passes. Other long
				// numbers get no lookup and keep the number as name and the "Not found" values.
				if (prefixnum.equals("+91") || prefixnum.contains("0") || phNum.equals("91")) {
					prefixstate = phNumber.substring(phNumber.length() - 10, phNumber.length() - 6).trim();
					Log.v("stateprefix:", "" + prefixstate);
					countryname = "india";
					Log.v("countrynmae:", "" + countryname);
					CheckState(prefixstate);



					// The return value is unused; getContactName writes the matched display name
					// into the static Name.
					getContactName(CallLogsFragment.this, "" + phNumber);
				}

			} else {

				// Ten-digit numbers are taken as having no prefix, e.g. 9876543210 gives series
				// 9876. Shorter numbers get no lookup at all.
				if (phNumber.length() == 10) {
					prefixstate = phNumber.substring(0, 4).trim();
					CheckState(prefixstate);


					Log.v("outgoing" + phNumber, "" + phNumber + "\n" + telecomcircle + "\n" + statename);
					getContactName(CallLogsFragment.this, "" + phNumber);

				}
			}
			String callDuration = managedCursor.getString(duration);

			// Call types other than these three have no icon: dir is null.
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

				default:
					dir = null;
			}

		// The label joins name, operator and circle with newlines. A saved contact with no series
		// match gives its name, then "Not found", then "Not Found", on three lines.
		User1 u = new User1(Name + "\n" + telecomcircle + "\n" + statename, dir, callDayTime, phNumber);
		presentlog.add(u);

		} catch (Exception e){
		}
		}
	}


	/**
	 * Queries PhoneLookup with the encoded number and, on a match, sets the static Name to the
	 * first row's display name. With no match Name becomes the number, and with a null cursor Name
	 * is left as it was. It returns Name, not the local name.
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
			cursor.close();
		}
		return Name;
	}

	/**
	 * Looks the 4-digit series up under country code 91 and sets telecomcircle (the operator) and
	 * statename (the circle) from its row; with no row both keep what they held.
	 */
	public void CheckState(String prefix) {
		// Country code 91 is fixed, so every lookup uses the Indian numbering table whatever the
		// number's real prefix.
		String[] row = DBAdapters.find(this, prefix, "91");
		if (row != null) {
			telecomcircle = row[0];
			statename = row[1];
		}
	}
}
