/*
 * Throttles interstitial and interstitial video ads with two independent 60-second gates, each
 * tracked by its own start time on a lazily created singleton.
 */
package com.norlelix.sdk.game233;

/**
 * 广告时间管理类
 */

public class TimeUtils {

	private static TimeUtils mInstance;

	private long startTime = 0;
	private long startVideoTime = 0;

	public static TimeUtils getInstance() {
		if (mInstance == null) {
			mInstance = new TimeUtils();
		}
		return mInstance;
	}

	/**
	 * The first call only starts the clock and returns false; later calls return true once 60,000
	 * ms have passed and restart the clock then. E.g. calls at 0 s, 59 s and 61 s give false,
	 * false, true, and the next true needs 121 s or later.
	 */
	public boolean isShowInterstitialVideoAd() {
		if (startVideoTime == 0) {
			startVideoTime = System.currentTimeMillis();
		}

		if ((System.currentTimeMillis() - startVideoTime) >= 60 * 1000) {
			startVideoTime = System.currentTimeMillis();
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Same rule as the video gate but with its own startTime, so one ad type passing its gate does
	 * not reset the other.
	 */
	public boolean isShowInterstitialAd() {
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}

		if ((System.currentTimeMillis() - startTime) >= 60 * 1000) {
			startTime = System.currentTimeMillis();
			return true;
		} else {
			return false;
		}

	}

}
