/*
 * Contract for an ad provider covering splash, native, banner, full-screen video, interstitial
 * video, interstitial and rewarded ads. Each ad type has load and show calls, and all but splash
 * also have a readiness check. The contract also includes initialization, automatic loading and a
 * per-method support query.
 */
package com.norlelix.sdk;

import android.app.Activity;
import android.content.Context;

import com.norlelix.sdk.platform.adlistener.OnAdListener;

public interface IADs {
	void init(Context context);
	void autoLoadAds();
	boolean isSupportMethod(String methodName);
	void loadSplashAd(OnAdListener listener);
	void showSplashAd(Activity activity, OnAdListener listener);
	void hideSplashAd();
	void loadNativeAd();
	boolean isNativeAdReady();
	void showNativeAd(double ratio);
	void hideBanner();
	void loadBanner();
	void showBanner();
	boolean isBannerReady();
	void loadFullScreenVideoAd();
	void showFullScreenVideoAd();
	boolean isFullScreenVideoAdReady();
	void loadInterstitialVideoAd();
	void showInterstitialVideoAd();
	boolean isInterstitialVideoAdReady();
	void loadInterstitialAd();
	void showInterstitialAd();
	boolean isInterstitialAdReady();
	void loadRewardedAd();
	void showRewardVideo();
	boolean isRewardedAdReady();
	void existGame();
	void jumpLeisureSubject();
}
