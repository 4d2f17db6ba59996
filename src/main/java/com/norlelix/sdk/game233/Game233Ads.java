/*
 * Implements the IADs ad interface on top of MetaAdApi, as a lazily created singleton. init stores
 * the Activity, reads the ad unit IDs from LinkSDK's SDK parameters and resets a Timer. The
 * banner, interstitial, interstitial video and rewarded video show methods each re-read their own
 * ID, fall back to a fixed ID when it is empty, and pass it to MetaAdApi as an int. Only the
 * rewarded video callback forwards events to LinkSDK, and the load, splash and native methods have
 * empty bodies.
 */
package com.norlelix.sdk.game233;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.norlelix.sdk.IADs;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.SDKParams;
import com.norlelix.sdk.SDKTools;
import com.norlelix.sdk.platform.adlistener.OnAdListener;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import java.util.Timer;

/**
 * 
 * 
 *         广告接口实现类
 * 
 */
public class Game233Ads implements IADs {

	private LinkSDK mSDKManager = LinkSDK.getInstance();
	/**
	 * Created on the first getInstance() call and kept for the life of the process; getInstance
	 * does no locking.
	 */
	private static Game233Ads instance;
	private boolean isLandscape;
	private int orientation;
	private SDKParams params;
	private Activity mContext;
	/**
	 * Replaced on every init after the previous one is cancelled; nothing in this class schedules
	 * a task on it.
	 */
	private Timer mTimer;

	private String bannerId;
	private String nativeId;
	private String interstitialId;
	private String interstitialVideoId;
	private String fullScreenVideoId;
	private String rewardedadId;
	private int banner_express_size_width;
	private int banner_express_size_heigth;

	private FrameLayout mBannerAdContainer;

	public static Game233Ads getInstance() {
		if (instance == null) {
			instance = new Game233Ads();
		}
		return instance;
	}

	@Override
	public void init(Context context) {
		// The cast throws ClassCastException for a non-Activity context; the stored Activity later
		// owns the exit dialog.
		mContext = (Activity) context;

		// Must be set here before any show method runs, since each of them calls params.getString
		// and a null params would throw NullPointerException.
		params = mSDKManager.getSDKParams();

		// isLandscape and orientation are never assigned in this class, so this logs their
		// defaults, false and 0.
		LayaSDKLog.d("autoLoadAds isLandscape = " + isLandscape + "   orientation = " + orientation);
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new Timer();

		bannerId = params.getString("BANNER_ID");
		LayaSDKLog.d("bannerId = " + bannerId);

		nativeId = params.getString("NATIVE_ID");
		LayaSDKLog.d("nativeId = " + nativeId);

		interstitialId = params.getString("INTERSTITIAL_ID");
		LayaSDKLog.d("interstitialId = " + interstitialId);

		interstitialVideoId = params.getString("INTERSTITIAL_VIDEO_ID");
		LayaSDKLog.d("interstitialVideoId = " + interstitialVideoId);

		fullScreenVideoId = params.getString("FULLSCREEN_VIDEO_ID");
		LayaSDKLog.d("fullScreenVideoId = " + fullScreenVideoId);

		rewardedadId = params.getString("REWARDED_VIDEO_ID");
		LayaSDKLog.d("rewardedadId = " + rewardedadId);

		// Called last so the IDs above are already read; autoLoadAds has an empty body.
		autoLoadAds();
	}

	@Override
	public void autoLoadAds() {
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		// Answers true for any method name, including those whose bodies here are empty.
		return true;
	}

	/**
	 * 预加载开屏广告
	 * 
	 * @param listener    预加载监听
	 */
	@Override
	public void loadSplashAd(OnAdListener listener) {

	}

	/**
	 * 显示开屏广告
	 * 
	 * @param listener    显示开屏监听
	 */
	@Override
	public void showSplashAd(Activity activity, OnAdListener listener) {

	}

	@Override
	public void hideSplashAd() {

	}

	/**
	 * 预加载原生广告
	 * 
	 */
	@Override
	public void loadNativeAd() {

	}

	@Override
	public boolean isNativeAdReady() {
		// Native is the only ad type reported as not ready; the banner, video, interstitial and
		// rewarded checks all answer true without asking MetaAdApi.
		return false;
	}

	/**
	 * 显示原生广告
	 */
	@Override
	public void showNativeAd(double ratio) {

	}

	/**
	 * 隐藏banner广告
	 */
	@Override
	public void hideBanner() {
		MetaAdApi.get().closeBannerAd();
	}

	/**
	 * 预加载banner广告
	 * 
	 */
	@Override
	public void loadBanner() {

	}

	/**
	 * 显示banner广告
	 */
	@Override
	public void showBanner() {
		// Re-reading on each show picks up parameter changes made after init; a null or empty
		// BANNER_ID falls back to "999000002".
		bannerId = params.getString("BANNER_ID");
		if (SDKTools.isNullOrEmpty(bannerId)) {
			bannerId = "999000002";
		}
		LayaSDKLog.d("bannerId = " + bannerId);

		// Integer.parseInt throws NumberFormatException if the configured ID is not a decimal int,
		// e.g. "abc" or a value above 2147483647, and the exception reaches the caller.
		MetaAdApi.get().showBannerAd(Integer.parseInt(bannerId), new IAdCallback() {

			@Override
			public void onAdShowFailed(int code, String message) {
			}

			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdClose() {

			}

			@Override
			public void onAdClick() {

			}
		});
	}

	@Override
	public boolean isBannerReady() {
		return true;
	}

	@Override
	public void loadFullScreenVideoAd() {

	}

	@Override
	public void showFullScreenVideoAd() {

	}

	@Override
	public boolean isFullScreenVideoAdReady() {
		return true;
	}


	/**
	 * 加载插屏视频
	 */
	@Override
	public void loadInterstitialVideoAd() {

	}

	public void showInterstitialVideo() {

	}

	/**
	 * 显示插屏视频
	 */
	@Override
	public void showInterstitialVideoAd() {
		// Same pattern as showBanner with fallback "999000001"; it uses the same showVideoAd call
		// as showRewardVideo, but its callback forwards nothing, so no show, close or reward event
		// reaches LinkSDK.
		interstitialVideoId = params.getString("INTERSTITIAL_VIDEO_ID");
		if (SDKTools.isNullOrEmpty(interstitialVideoId)) {
			interstitialVideoId = "999000001";
		}
		LayaSDKLog.d("interstitialVideoId = " + interstitialVideoId);
		MetaAdApi.get().showVideoAd(Integer.parseInt(interstitialVideoId), new IAdCallback.IVideoIAdCallback() {
			@Override
			public void onAdShowFailed(int code, String message) {

			}

			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdClose() {
			}

			@Override
			public void onAdClose(Boolean isComplete) {

			}

			@Override
			public void onAdClickSkip() {

			}

			@Override
			public void onAdClick() {

			}

			@Override
			public void onAdReward() {
			}
		});
	}

	@Override
	public boolean isInterstitialVideoAdReady() {
		return true;
	}

	/**
	 * 预加载插屏广告
	 * 
	 */
	@Override
	public void loadInterstitialAd() {

	}

	/**
	 * 显示插屏广告
	 */
	@Override
	public void showInterstitialAd() {
		// Fallback "999000003" is used when INTERSTITIAL_ID is null or empty; the callback below
		// ignores every event.
		interstitialId = params.getString("INTERSTITIAL_ID");
		if (SDKTools.isNullOrEmpty(interstitialId)) {
			interstitialId = "999000003";
		}
		LayaSDKLog.d("interstitialId = " + interstitialId);

		MetaAdApi.get().showInterstitialAd(Integer.parseInt(interstitialId), new IAdCallback() {
			@Override
			public void onAdShowFailed(int code, String message) {
			}

			@Override
			public void onAdShow() {

			}

			@Override
			public void onAdClose() {

			}

			@Override
			public void onAdClick() {

			}
		});
	}

	@Override
	public boolean isInterstitialAdReady() {
		return true;
	}

	@Override
	public void loadRewardedAd() {

	}

	@Override
	public void showRewardVideo() {
		// Fallback "999000000" is used when REWARDED_VIDEO_ID is null or empty.
		rewardedadId = params.getString("REWARDED_VIDEO_ID");
		if (SDKTools.isNullOrEmpty(rewardedadId)) {
			rewardedadId = "999000000";
		}
		LayaSDKLog.d("rewardedadId = " + rewardedadId);

		// Each callback maps one ad event to a LinkSDK notification, always with null arguments;
		// clicks are not forwarded.
		MetaAdApi.get().showVideoAd(Integer.parseInt(rewardedadId), new IAdCallback.IVideoIAdCallback() {
			@Override
			public void onAdShowFailed(int code, String message) {
				mSDKManager.onRewardVideoError(null);
			}

			@Override
			public void onAdShow() {
				mSDKManager.onRewardVideoAdShow(null);
			}

			@Override
			public void onAdClose() {
				mSDKManager.onRewardVideoAdClose(null);
			}

			// Both onAdClose overloads report a close the same way and isComplete is not passed
			// on, so an earned reward is signalled only through onAdReward.
			@Override
			public void onAdClose(Boolean isComplete) {
				mSDKManager.onRewardVideoAdClose(null);
			}

			@Override
			public void onAdClickSkip() {
				mSDKManager.onRewardedVideoSkipped(null);
			}

			@Override
			public void onAdClick() {

			}

			@Override
			public void onAdReward() {
				mSDKManager.onRewarded(null, null);
			}
		});
	}

	@Override
	public boolean isRewardedAdReady() {
		return true;
	}

	/**
	 * 退出游戏
	 */
	@Override
	public void existGame() {
		// Builds the dialog on the Activity stored by init, so init must run first. The 确定
		// (confirm) text is on the negative button and ends the process with System.exit(0); 取消
		// (cancel) is on the positive button and only dismisses.
		new AlertDialog.Builder(mContext).setTitle("退出游戏").setMessage("是否确定退出游戏？")
				.setNegativeButton("确定", new DialogInterface.OnClickListener() { // 显示确定按钮，并给按钮设置监听

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// 点击“确认”后的操作
						System.exit(0);
					}
				}).setPositiveButton("取消", new DialogInterface.OnClickListener() { // 显示取消按钮，并给按钮设置监听
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss(); // 关闭dialog

					}
				}).create().show();
	}

	/**
	 * 跳转休闲专区
	 */
	@Override
	public void jumpLeisureSubject() {

	}

}
