// Stand-in for the ads service's InterstitialAd, with no network: an ad arrives one second after
// loadAd on the main looper, and show() closes it at once, calling onAdClosed on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private static final long LOAD_MILLISECONDS = 1000;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loading;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		loading = true;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				loading = false;
				loaded = true;
			}
		}, LOAD_MILLISECONDS);
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdClosed();
				}
			}
		});
	}
}
