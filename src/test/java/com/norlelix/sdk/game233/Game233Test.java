/*
 * Tests LinkSDK's user and ads facades against the stub sign-in and ad SDKs. setUp starts the
 * application and registers a listener that stores the login token and appends a word for each ad
 * event. Tests re-initialise a stub SDK with an empty key to drive its failure path.
 */
package com.norlelix.sdk.game233;

import static com.norlelix.sdk.LinkApplicationTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.common.MetaApi;
import com.norlelix.sdk.ILinkSDKListener;
import com.norlelix.sdk.LinkApplicationTest;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.verify.UToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Game233Test {

	private final List<String> heard = new ArrayList<String>();
	private UToken token;
	/**
	 * The instance comes from getInstance(), and setUp gives it a new listener for each test.
	 */
	private final LinkSDK sdk = LinkSDK.getInstance();
	private Activity activity;

	@Before
	public void setUp() {
		LinkApplicationTest.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		sdk.setSDKListener(new ILinkSDKListener() {
			public void onLoginResult(UToken t) { token = t; }
			public void onRewardVideoAdShow(String msg) { heard.add("show"); }
			public void onRewardVideoAdClose(String msg) { heard.add("close"); }
			public void onRewardVideoError(String msg) { heard.add("error"); }
			public void onRewardedVideoSkipped(String msg) { heard.add("skipped"); }
			public void onRewarded(String name, String amount) { heard.add("rewarded"); }
		});
	}

	@Test
	public void loginReachesTheListener() {
		// The token is checked straight after login, so the login result reaches the listener
		// synchronously.
		sdk.getUser().login(activity);
		assertEquals(0, token.code);
		assertFalse(token.userID.isEmpty() || token.sid.isEmpty() || token.userName.isEmpty());

		// An empty key makes the stub forget its app key, so the next login fails with code 1002.
		MetaApi.initMetaSdk(activity, "", new com.meta.android.mpg.initialize.InitCallback() {
			public void onInitializeSuccess() { }
			public void onInitializeFail(int code, String message) { }
		});
		sdk.getUser().login(activity);
		assertEquals(1002, token.code);
		assertEquals("sdk not initialized", token.msg);
	}

	@Test
	public void adsReachTheAdSdkWithTheirIds() {
		sdk.getAds().init(activity);
		sdk.getAds().showBanner();
		// Banner id 999000002 is used until BANNER_ID is set, after which the next show uses 123.
		assertTrue(logged("show banner 999000002"));
		sdk.getSDKParams().setProperty("BANNER_ID", "123");
		sdk.getAds().showBanner();
		assertTrue(logged("show banner 123"));
		sdk.getAds().hideBanner();
		assertTrue(logged("close banner"));
		sdk.getAds().showInterstitialAd();
		assertTrue(logged("show interstitial 999000003"));
		sdk.getAds().showInterstitialVideoAd();
		assertTrue(logged("show video 999000001"));
		// Banner, interstitial and interstitial-video shows send nothing to the listener.
		assertTrue(heard.isEmpty());

		sdk.getAds().showRewardVideo();
		// The stub video shows, rewards and then closes, which the listener records as show,
		// rewarded, close.
		assertEquals("[show, rewarded, close]", heard.toString());
		// Re-initialising the ad stub with an empty key leaves it uninitialised, so the next video
		// fails and is reported as error.
		MetaAdApi.get().init(activity, "", new com.meta.android.mpg.cm.api.InitCallback() {
			public void onInitSuccess() { }
			public void onInitFailed(int code, String message) { }
		});
		sdk.getAds().showRewardVideo();
		assertEquals("[show, rewarded, close, error]", heard.toString());
	}

	@Test
	public void exitDialogCancelClosesIt() {
		sdk.getAds().init(activity);
		sdk.getAds().existGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
		// The "确定" label sits on the negative button. The test then clicks the positive button,
		// which must close the dialog.
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
