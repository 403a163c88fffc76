package com.jalnenix.mobilecalllocator.slidingmenu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.truecaller.whoscallingme.appstartstudios.R;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CallLogsFragment extends Activity implements InterstitialAdListener {
	
	ListView callLogs;
	NativeAd nativeAd;
	AdChoicesView adChoicesView;
	LinearLayout l_adView,layout;
	private InterstitialAd interstitialAd_fb;
	Date callDayTime;
	/**
	 * This list is filled by getCallDetails and read and reordered by the adapter.
	 */
	ArrayList<User1> presentlog=new ArrayList<User1>();
	 

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

	}

	@Override
	public void onError(Ad ad, AdError adError) {
		
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The interstitial is shown as soon as it loads, with no further check.
		interstitialAd_fb.show();
	}

	@Override
	public void onAdClicked(Ad ad) {

	}
	
	public void get_native(final LinearLayout nativeAdContainer) {
		nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
 
		nativeAd.setAdListener(new AdListener() {
		       @Override
		        public void onError(Ad ad, AdError error) {
		            // Ad error callback
		        }
 
		        @Override
		            public void onAdLoaded(Ad ad) {
		            // Ad loaded callback
		            if (ad != nativeAd) {
		           
		                return;
		            }
 
		            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
		            l_adView = (LinearLayout) inflater.inflate(R.layout.con_layout, nativeAdContainer, false);
		            // The ad view is added only after the ad loads, so an ad that fails leaves the
		            // container empty.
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
		        public void onAdClicked(Ad ad) { 
		            // Ad clicked callback
		        }
		    });
 
		        // Request an ad
		        nativeAd.loadAd();
	}
	
	class CallData extends AsyncTask<Void, Void, Void>{
		ProgressDialog pd;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd=new ProgressDialog(CallLogsFragment.this);
			// Cancelling the dialog only hides it. The task keeps running and still sets the
			// adapter.
			pd.setCancelable(true);
			pd.setMessage("Loading.. Please wait...");
			pd.show();
		}
		@Override
		protected Void doInBackground(Void... params) {
			// This runs off the UI thread and fills presentlog. The adapter is attached only in
			// onPostExecute, so rows never read the list before loading ends.
			getCallDetails();
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			pd.dismiss();
			callLogs.setAdapter(new DisplayAda());
		}
	}
	
	class DisplayAda extends BaseAdapter {

		@Override
		public int getCount() {

			// The row count comes straight from presentlog, so an empty list shows no rows and
			// requests no ads.
			return presentlog.size();
		}

		@Override
		public Object getItem(int position) {

			// Items and ids are not exposed; getView reads presentlog directly.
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
					// A fresh row is inflated on every call and convertView is never reused.
					View view = inflater.inflate(R.layout.calllog_list_item, null);
					ImageView im = (ImageView)view.findViewById(R.id.icon);
					ImageView ct=(ImageView)view.findViewById(R.id.calltype);
					TextView name = (TextView)view.findViewById(R.id.tv1);
					TextView state=(TextView)view.findViewById(R.id.tv3);
				
					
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
     			    state.setText(""+u.callDayTime);
     			   try {
     				   // The match must be exact. A null call type throws here and is caught
     				   // below, which leaves the layout's default call-type image.
     				   if(u.getCalltype().equals("OUTGOING"))
     					   ct.setImageResource(R.drawable.out);
     				   if(u.getCalltype().equals("INCOMING"))
     					   ct.setImageResource(R.drawable.in);
     				   if(u.getCalltype().equals("MISSED"))
     					   ct.setImageResource(R.drawable.miscall);
     			   }catch(Exception k)
     			   {k.printStackTrace();}
     			 
				  
				   	 // These checks are separate ifs rather than else-ifs, so the last matching
				   	 // substring decides the icon. Any text containing "BSNL" therefore ends on
				   	 // the bsnlcdma icon, whatever earlier check matched. If none match, the icon
				   	 // stays as the layout sets it.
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
				    }if(u.getNumber().contains("BSNL - CellOne")){
				    	im.setImageResource(R.drawable.bsnlcdma); 
				    }if(u.getNumber().contains("BSNL")){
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
				   	// Rows 2, 7 and 14 host a native ad. A new ad is requested each time one of
				   	// these rows is built, and layout keeps only the latest container.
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
				}
