/*
 * Checks that TimeUtils paces interstitial and interstitial-video ads on separate clocks, driven
 * by Robolectric's simulated system clock.
 */
package com.norlelix.sdk.game233;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.norlelix.sdk.game233")
public class TimeUtilsTest {

	@Test
	public void adsArePacedOncePerMinuteEachOnItsOwnClock() {
		TimeUtils time = TimeUtils.getInstance();
		assertFalse(time.isShowInterstitialAd());
		ShadowSystemClock.advanceBy(Duration.ofMillis(59_000));
		assertFalse(time.isShowInterstitialAd());
		assertFalse(time.isShowInterstitialVideoAd());
		ShadowSystemClock.advanceBy(Duration.ofMillis(1_000));
		assertTrue(time.isShowInterstitialAd());
		// A true answer restarts the interstitial's wait, so a second call at the same moment is
		// false.
		assertFalse(time.isShowInterstitialAd());
		assertFalse(time.isShowInterstitialVideoAd());
		ShadowSystemClock.advanceBy(Duration.ofMillis(60_000));
		// The video check stays false at 59 s and at 60 s but is true at 120 s. The interstitial,
		// last allowed at 60 s, is allowed again at 120 s.
		assertTrue(time.isShowInterstitialVideoAd());
		assertTrue(time.isShowInterstitialAd());
	}
}
