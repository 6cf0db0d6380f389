/*
 * Home screen that hides the "live" view, runs a short countdown, then reveals and animates that
 * view; tapping it shows an interstitial ad if one is loaded, or else opens the list screen at
 * once. startGame requests an ad when none is loading or loaded, then starts the countdown through
 * resumeGame and createTimer, and onPause/onResume stop it and restart it from the saved remaining
 * time. The static whish records where an ad close should lead, and the ad listener reads it in
 * onAdClosed to pick the next screen.
 */
package com.dalsalix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyActivity extends AppCompatActivity {
	
	/**
	 * Single-use interstitial shared by every show path; startGame requests a new one whenever it
	 * is neither loading nor loaded.
	 */
	private InterstitialAd mInterstitialAd;
	private CountDownTimer mCountDownTimer;

	/**
	 * True from resumeGame until the timer finishes; onResume uses it to decide whether to restart
	 * the countdown.
	 */
	private boolean mGameIsInProgress;
	
	/**
	 * Remaining countdown time, refreshed on each tick so a pause and resume continue from where
	 * it stopped rather than from the full length.
	 */
	private long mTimerMilliseconds;
	
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Countdown length in milliseconds; with the 50 ms tick interval in createTimer, the live view
	 * appears about 50 ms after startGame and its animation starts 500 ms after that.
	 */
	private static final long GAME_LENGTH_MILLISECONDS = 50;
	
	
	/**
	 * Destination code set just after an ad is shown: 0 opens the list screen, 1 opens
	 * H_MainActivity, 2 opens a store page in the browser. Being static, it is shared by every
	 * instance of this class.
	 */
	static int whish = 0;

	TextView info;
	Animation anim;
	TextView live;
	TextView other_apps;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_main);
	      
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
		anim = AnimationUtils.loadAnimation(this, R.anim.down);
		
		mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
		mInterstitialAd.setAdListener(new AdListener() {
           @Override
           public void onAdClosed() {
             // Restarting first requests a fresh ad and hides the live view again before the
             // chosen destination opens.
             startGame();
             if (whish == 0) {
            	 Intent searchs = new Intent(getApplicationContext(),
						ListViewAndroidExample.class);
				startActivity(searchs);
             }
             if (whish == 1) {
            	 Intent searchs = new Intent(getApplicationContext(),
							H_MainActivity.class);
				startActivity(searchs);
             }
             if (whish == 2) {
            	 Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example.Developer"));
 		        startActivity(browser);
             }
           }
       });

		live = findViewById(R.id.a2);
		// Stays hidden until the countdown's onFinish makes it visible.
		live.setVisibility(View.INVISIBLE);

		live.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showInterstitial();
			}
		});

		other_apps = findViewById(R.id.a1);
		other_apps.setVisibility(View.VISIBLE);

		other_apps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Sample.Publisher"));
				startActivity(myIntent);
			}
		});
	
	// Must run after live is looked up, because startGame changes its visibility.
	startGame();	
	
	}
	
	/**
	 * Cancels any running timer before replacing it, so two countdowns never write
	 * mTimerMilliseconds at once; the caller must still call start().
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
            	live.postDelayed(new Runnable() {
					@Override
					public void run() {
						live.setVisibility(View.VISIBLE);
					}
				}, 0);
                
                // Waits 500 ms before the slide-in animation so it begins after the view has
                // become visible.
                Handler handler = new Handler();
			    handler.postDelayed(new Runnable() {
				  @Override
				  public void run() {
					  StartAnimations();
				}
				}, 500);
				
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
        // Stopping the timer keeps onFinish from firing while paused; mGameIsInProgress stays
        // true, so onResume restarts the countdown with the remaining time.
        mCountDownTimer.cancel();
        super.onPause();
    }
	
	private void showInterstitial() {
		// When an ad is ready, navigation waits for onAdClosed; setting whish after show() works
		// because the listener only reads it once the ad is closed.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
		 mInterstitialAd.show();
		 whish = 0;
		}
		else {
				 Intent searchs = new Intent(getApplicationContext(),
							ListViewAndroidExample.class);
					startActivity(searchs);
				}
		}
	
	private void showInterstitial1() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
		 mInterstitialAd.show();
		 whish = 1;
		}
		else {
			 Intent searchs = new Intent(getApplicationContext(),
						H_MainActivity.class);
				startActivity(searchs);
			}
	}
	
	private void showInterstitial2() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
		 mInterstitialAd.show();
		 whish = 2;
		}
		else {
			Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));
	        startActivity(browser);
			}
	}
	
	private void startGame() {
        // Skips the request while one is pending or an ad is already waiting, so repeated calls do
        // not stack requests.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

        live.setVisibility(View.INVISIBLE);
        resumeGame(GAME_LENGTH_MILLISECONDS);
    }
	
	private void resumeGame(long milliseconds) {
        mGameIsInProgress = true;
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }
	
	private void StartAnimations() {
		   anim.reset();
		   // Replaces the animation loaded in onCreate with the translate animation before it
		   // starts on the view.
		   anim = AnimationUtils.loadAnimation(this, R.anim.translate);
		   anim.reset();
		   live.clearAnimation();
		   live.startAnimation(anim);
		}

	private void StartAnimations1() {
		   anim.reset();
		   anim = AnimationUtils.loadAnimation(this, R.anim.translate);
		   anim.reset();
		   info.clearAnimation();
		   info.startAnimation(anim);
		}
	
	private void StartAnimations2() {
		   anim.reset();
		   anim = AnimationUtils.loadAnimation(this, R.anim.translate);
		   anim.reset();
		   other_apps.clearAnimation();
		   other_apps.startAnimation(anim);
		}
}
