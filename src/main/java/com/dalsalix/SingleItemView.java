/*
 * Shows one bundled HTML page in a WebView, chosen by the integer "rank" extra, with buttons that
 * raise or lower the page's default font size, a banner ad, and a home button that goes to
 * H_MainActivity, first showing an interstitial when one is loaded. onCreate wires the ads,
 * buttons and timer, then looks up the WebView, reads the extra into num and calls loadPage, which
 * maps num to a file in the app's assets. The other loader methods map the same num to pages in
 * other asset folders. The interstitial and the short countdown follow the home screen's pattern:
 * startGame requests an ad if needed and starts the timer, and onPause/onResume stop and resume
 * it.
 */
package com.dalsalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SingleItemView extends Activity {
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	/**
	 * Page index taken from the "rank" extra, 0 when the extra is absent; every loader method
	 * selects its asset by it.
	 */
	int num;
    WebView webView;
	/**
	 * Font size applied only when a zoom button is tapped, so the page first renders with the
	 * WebView's own default; one zoom-in tap sets 17.
	 */
	int size = 16;
	private boolean mGameIsInProgress;
	private long mTimerMilliseconds;
	private CountDownTimer mCountDownTimer;
	private static final long GAME_LENGTH_MILLISECONDS = 50;
	/**
	 * Destination code checked in onAdClosed; only 0 is ever set here, and 0 leads to
	 * H_MainActivity. This static is separate from the one in MyActivity.
	 */
	static int whish = 0;
	String ranke;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// SET LAYOUT
		setContentView(R.layout.singleitemview);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Restarting requests a fresh ad and restarts the timer before the screen moves on
				// to H_MainActivity.
				startGame();
				if (whish == 0) {
					Intent searchs = new Intent(getApplicationContext(),
							H_MainActivity.class);
					startActivity(searchs);

				}
			}
		});		

		// Look up the AdView as a resource and load a request.
		mAdView = findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner loads on its own request, independent of the interstitial.
		mAdView.loadAd(adRequest);

			
		//BUTTON THE ZOOM IN  
		Button zoom = findViewById(R.id.zoomin);
		zoom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				// webView is read at click time; it is assigned later in onCreate, which has
				// finished before any click arrives. No bound is applied, so each tap adds exactly
				// one.
				size++;
				webView.getSettings().setDefaultFontSize(size);
			 }
			});
		
		//BUTTON THE ZOOM OUT
		Button zoomout = findViewById(R.id.zoomout);
		zoomout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Mirrors zoom in, subtracting one per tap with no lower bound, so three taps from
				// 16 give 13.
				size--;
				webView.getSettings().setDefaultFontSize(size);
			}
		});
	
		ImageView home = findViewById(R.id.home);
		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				showInterstitial();
			}
		});
		
		// startGame uses only the ad and the timer, so running it before the WebView lookup is
		// fine. loadPage must come after the lookup.
		startGame();
		//get reference to WebView
		webView = findViewById(R.id.webView1);
		 //get item num
		num = getIntent().getIntExtra("rank", 0);						
		// Needs both webView and num to be set, so it runs last.
		loadPage();
		
	}
	
	//load the page for num
	public void loadPage (){	
		// Each num from 0 to 62 matches exactly one branch: 0 loads intro.html and any other n
		// loads n.html, so 5 loads 5.html. A value outside that range matches no branch and loads
		// nothing.
		if(num== 0){
			webView.loadUrl("file:///android_asset/intro.html");
		}
		if(num== 1){
			webView.loadUrl("file:///android_asset/1.html");
		}
		if(num== 2){
			webView.loadUrl("file:///android_asset/2.html");
		}
		if(num== 3){
			webView.loadUrl("file:///android_asset/3.html");
		}
		if(num== 4){
			webView.loadUrl("file:///android_asset/4.html");
		}
		if(num== 5){
			webView.loadUrl("file:///android_asset/5.html");
		}
		if(num== 6){
			webView.loadUrl("file:///android_asset/6.html");
		}
		if(num== 7){
			webView.loadUrl("file:///android_asset/7.html");
		}
		if(num== 8){
			webView.loadUrl("file:///android_asset/8.html");
		}
		if(num== 9){
			webView.loadUrl("file:///android_asset/9.html");
		}
		if(num== 10){
			webView.loadUrl("file:///android_asset/10.html");
		}
		if(num== 11){
			webView.loadUrl("file:///android_asset/11.html");
		}
		if(num== 12){
			webView.loadUrl("file:///android_asset/12.html");
		}
		if(num== 13){
			webView.loadUrl("file:///android_asset/13.html");
		}
		if(num== 14){
			webView.loadUrl("file:///android_asset/14.html");
		}
		if(num== 15){
			webView.loadUrl("file:///android_asset/15.html");
		}
		if(num== 16){
			webView.loadUrl("file:///android_asset/16.html");
		}
		if(num== 17){
			webView.loadUrl("file:///android_asset/17.html");
		}
		if(num== 18){
			webView.loadUrl("file:///android_asset/18.html");
		}
		if(num== 19){
			webView.loadUrl("file:///android_asset/19.html");
		}
		if(num== 20){
			webView.loadUrl("file:///android_asset/20.html");
		}
		if(num== 21){
			webView.loadUrl("file:///android_asset/21.html");
		}
		if(num== 22){
			webView.loadUrl("file:///android_asset/22.html");
		}
		if(num== 23){
			webView.loadUrl("file:///android_asset/23.html");
		}
		if(num== 24){
			webView.loadUrl("file:///android_asset/24.html");
		}
		if(num== 25){
			webView.loadUrl("file:///android_asset/25.html");
		}
		if(num== 26){
			webView.loadUrl("file:///android_asset/26.html");
		}
		if(num== 27){
			webView.loadUrl("file:///android_asset/27.html");
		}
		if(num== 28){
			webView.loadUrl("file:///android_asset/28.html");
		}
		if(num== 29){
			webView.loadUrl("file:///android_asset/29.html");
		}
		if(num== 30){
			webView.loadUrl("file:///android_asset/30.html");
		}
		if(num== 31){
			webView.loadUrl("file:///android_asset/31.html");
		}
		if(num== 32){
			webView.loadUrl("file:///android_asset/32.html");
		}
		if(num== 33){
			webView.loadUrl("file:///android_asset/33.html");
		}
		if(num== 34){
			webView.loadUrl("file:///android_asset/34.html");
		}
		if(num== 35){
			webView.loadUrl("file:///android_asset/35.html");
		}
		if(num== 36){
			webView.loadUrl("file:///android_asset/36.html");
		}
		if(num== 37){
			webView.loadUrl("file:///android_asset/37.html");
		}
		if(num== 38){
			webView.loadUrl("file:///android_asset/38.html");
		}
		if(num== 39){
			webView.loadUrl("file:///android_asset/39.html");
		}
		if(num== 40){
			webView.loadUrl("file:///android_asset/40.html");
		}
		if(num== 41){
			webView.loadUrl("file:///android_asset/41.html");
		}
		if(num== 42){
			webView.loadUrl("file:///android_asset/42.html");
		}
		if(num== 43){
			webView.loadUrl("file:///android_asset/43.html");
		}
		if(num== 44){
			webView.loadUrl("file:///android_asset/44.html");
		}
		if(num== 45){
			webView.loadUrl("file:///android_asset/45.html");
		}
		if(num== 46){
			webView.loadUrl("file:///android_asset/46.html");
		}
		if(num== 47){
			webView.loadUrl("file:///android_asset/47.html");
		}
		if(num== 48){
			webView.loadUrl("file:///android_asset/48.html");
		}
		if(num== 49){
			webView.loadUrl("file:///android_asset/49.html");
		}
		if(num== 50){
			webView.loadUrl("file:///android_asset/50.html");
		}
		if(num== 51){
			webView.loadUrl("file:///android_asset/51.html");
		}
		if(num== 52){
			webView.loadUrl("file:///android_asset/52.html");
		}
		if(num== 53){
			webView.loadUrl("file:///android_asset/53.html");
		}
		if(num== 54){
			webView.loadUrl("file:///android_asset/54.html");
		}
		if(num== 55){
			webView.loadUrl("file:///android_asset/55.html");
		}
		if(num== 56){
			webView.loadUrl("file:///android_asset/56.html");
		}
		if(num== 57){
			webView.loadUrl("file:///android_asset/57.html");
		}
		if(num== 58){
			webView.loadUrl("file:///android_asset/58.html");
		}
		if(num== 59){
			webView.loadUrl("file:///android_asset/59.html");
		}
		if(num== 60){
			webView.loadUrl("file:///android_asset/60.html");
		}
		if(num== 61){
			webView.loadUrl("file:///android_asset/61.html");
		}
		if(num== 62){
			webView.loadUrl("file:///android_asset/62.html");
		}
	}
	
	/**
	 * Maps num to the miracls folder with a one-based file number: 0 loads 1.html and 9 loads
	 * 10.html; any other value loads nothing.
	 */
	public void loadMiraclePage (){		
		if(num== 0){
			webView.loadUrl("file:///android_asset/miracls/1.html");
		}
		if(num== 1){
			webView.loadUrl("file:///android_asset/miracls/2.html");
		}
		if(num== 2){
			webView.loadUrl("file:///android_asset/miracls/3.html");
		}
		if(num== 3){
			webView.loadUrl("file:///android_asset/miracls/4.html");
		}
		if(num== 4){
			webView.loadUrl("file:///android_asset/miracls/5.html");
		}
		if(num== 5){
			webView.loadUrl("file:///android_asset/miracls/6.html");
		}
		if(num== 6){
			webView.loadUrl("file:///android_asset/miracls/7.html");
		}
		if(num== 7){
			webView.loadUrl("file:///android_asset/miracls/8.html");
		}
		if(num== 8){
			webView.loadUrl("file:///android_asset/miracls/9.html");
		}
		if(num== 9){
			webView.loadUrl("file:///android_asset/miracls/10.html");
		}
	}
	
	/**
	 * Same one-based mapping into the alpha folder for num 0 to 27, so 27 loads 28.html; any other
	 * value loads nothing.
	 */
	public void alpha (){		
		if(num== 0){
			webView.loadUrl("file:///android_asset/alpha/1.html");
		}
		if(num== 1){
			webView.loadUrl("file:///android_asset/alpha/2.html");
		}
		if(num== 2){
			webView.loadUrl("file:///android_asset/alpha/3.html");
		}
		if(num== 3){
			webView.loadUrl("file:///android_asset/alpha/4.html");
		}
		if(num== 4){
			webView.loadUrl("file:///android_asset/alpha/5.html");
		}
		if(num== 5){
			webView.loadUrl("file:///android_asset/alpha/6.html");
		}
		if(num== 6){
			webView.loadUrl("file:///android_asset/alpha/7.html");
		}
		if(num== 7){
			webView.loadUrl("file:///android_asset/alpha/8.html");
		}
		if(num== 8){
			webView.loadUrl("file:///android_asset/alpha/9.html");
		}
		if(num== 9){
			webView.loadUrl("file:///android_asset/alpha/10.html");
		}
		if(num== 10){
			webView.loadUrl("file:///android_asset/alpha/11.html");
		}
		if(num== 11){
			webView.loadUrl("file:///android_asset/alpha/12.html");
		}
		if(num== 12){
			webView.loadUrl("file:///android_asset/alpha/13.html");
		}
		if(num== 13){
			webView.loadUrl("file:///android_asset/alpha/14.html");
		}
		if(num== 14){
			webView.loadUrl("file:///android_asset/alpha/15.html");
		}
		if(num== 15){
			webView.loadUrl("file:///android_asset/alpha/16.html");
		}
		if(num== 16){
			webView.loadUrl("file:///android_asset/alpha/17.html");
		}
		if(num== 17){
			webView.loadUrl("file:///android_asset/alpha/18.html");
		}
		if(num== 18){
			webView.loadUrl("file:///android_asset/alpha/19.html");
		}
		if(num== 19){
			webView.loadUrl("file:///android_asset/alpha/20.html");
		}
		if(num== 20){
			webView.loadUrl("file:///android_asset/alpha/21.html");
		}
		if(num== 21){
			webView.loadUrl("file:///android_asset/alpha/22.html");
		}
		if(num== 22){
			webView.loadUrl("file:///android_asset/alpha/23.html");
		}
		if(num== 23){
			webView.loadUrl("file:///android_asset/alpha/24.html");
		}
		if(num== 24){
			webView.loadUrl("file:///android_asset/alpha/25.html");
		}
		if(num== 25){
			webView.loadUrl("file:///android_asset/alpha/26.html");
		}
		if(num== 26){
			webView.loadUrl("file:///android_asset/alpha/27.html");
		}
		if(num== 27){
			webView.loadUrl("file:///android_asset/alpha/28.html");
		}	
	}
	
	/**
	 * Maps num 0 to 11 to named pages in the shortlive folder; any other value loads nothing.
	 */
	public void shortcutlive (){		
		if(num== 0){
			webView.loadUrl("file:///android_asset/shortlive/abo.html");
		}
		if(num== 1){
			webView.loadUrl("file:///android_asset/shortlive/alibntalp.html");
		}
		if(num== 2){
			webView.loadUrl("file:///android_asset/shortlive/ans.html");
		}
		if(num== 3){
			webView.loadUrl("file:///android_asset/shortlive/blal.html");
		}
		if(num== 4){
			webView.loadUrl("file:///android_asset/shortlive/horaera.html");
		}
		if(num== 5){
			webView.loadUrl("file:///android_asset/shortlive/of.html");
		}
		if(num== 6){
			webView.loadUrl("file:///android_asset/shortlive/omar.html");
		}
		if(num== 7){
			webView.loadUrl("file:///android_asset/shortlive/osman.html");
		}
		if(num== 8){
			webView.loadUrl("file:///android_asset/shortlive/sad.html");
		}
		if(num== 9){
			webView.loadUrl("file:///android_asset/shortlive/saeed.html");
		}
		if(num== 10){
			webView.loadUrl("file:///android_asset/shortlive/talha.html");
		}
		if(num== 11){
			webView.loadUrl("file:///android_asset/shortlive/zopr.html");
		}
}

	/**
	 * Cancels the previous timer before building a new one so only one countdown updates
	 * mTimerMilliseconds; here onFinish only clears the in-progress flag.
	 */
	private void createTimer(long milliseconds) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(milliseconds, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimerMilliseconds = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                mGameIsInProgress = false;
            	
            }
        };
    }
	
	@Override
    public void onResume() {
        super.onResume();
        if (mGameIsInProgress) {
            resumeGame(mTimerMilliseconds);
        }
    }
	
	@Override
    public void onPause() {
        // The timer always exists by now because onCreate ran startGame; mGameIsInProgress keeps
        // its value so onResume can continue from mTimerMilliseconds.
        mCountDownTimer.cancel();
        super.onPause();
    }
	
	private void showInterstitial() {
		// With an ad ready, leaving the screen waits for onAdClosed, which reads whish; otherwise
		// H_MainActivity opens at once.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
		 mInterstitialAd.show();
		 whish = 0;
		}
		else {
			 Intent searchs = new Intent(getApplicationContext(),
						H_MainActivity.class);
				startActivity(searchs);
			}
	}
	
	private void startGame() {
        // Requests only when no ad is pending or ready, so the call in onCreate and the one after
        // each ad close do not issue duplicate requests.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
        resumeGame(GAME_LENGTH_MILLISECONDS);
    }
	
	private void resumeGame(long milliseconds) {
        // Flag and remaining time are set before the timer is built, so a pause right after this
        // still resumes with a known value.
        mGameIsInProgress = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }
}
