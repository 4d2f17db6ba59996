/*
 * Central singleton that, when the application attaches its base context, loads developer params
 * and wires in the Game233 login, ad and application-proxy implementations. It then relays later
 * application lifecycle events to that proxy. Game code reaches the providers through the getters
 * and registers one listener for login and rewarded-video results. Each relay method drops the
 * event when no listener is set. onAppAttachBaseContext must run before the other lifecycle
 * relays, since they call the proxy it creates.
 */
package com.norlelix.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.norlelix.sdk.game233.Game233Ads;
import com.norlelix.sdk.game233.Game233ApplicationProxy;
import com.norlelix.sdk.game233.Game233Login;
import com.norlelix.sdk.verify.UToken;

public class LinkSDK {

	private static LinkSDK instance;
	private Application application;
	private SDKParams params;
	private IApplicationListener applicationProxy;
	private IUser user;
	private IADs ads;
	private ILinkSDKListener listener;

	public static LinkSDK getInstance() {
		if (instance == null) {
			instance = new LinkSDK();
		}
		return instance;
	}

	public void onAppAttachBaseContext(Application application, Context base) {
		this.application = application;
		// Reads developer_config.properties from the base context's assets.
		params = new SDKParams(base);
		user = new Game233Login();
		// Ads come from the shared Game233Ads instance, while a new login object is created on
		// each attach.
		ads = Game233Ads.getInstance();
		applicationProxy = new Game233ApplicationProxy();
		// The proxy receives the base context right away, before the application's onCreate runs.
		applicationProxy.onProxyAttachBaseContext(base);
	}

	public void onAppCreate() {
		applicationProxy.onProxyCreate();
	}

	public void onAppConfigurationChanged(Configuration configuration) {
		applicationProxy.onProxyConfigurationChanged(configuration);
	}

	public void onAppTerminate() {
		applicationProxy.onProxyTerminate();
	}

	public Application getApplication() {
		return application;
	}

	public SDKParams getSDKParams() {
		return params;
	}

	public IUser getUser() {
		return user;
	}

	public IADs getAds() {
		return ads;
	}

	/**
	 * Only one listener is held: setting another replaces it, and setting null stops all
	 * forwarding.
	 */
	public void setSDKListener(ILinkSDKListener listener) {
		this.listener = listener;
	}

	public void onLoginResult(UToken token) {
		if (listener != null) listener.onLoginResult(token);
	}

	public void onRewardVideoAdShow(String msg) {
		if (listener != null) listener.onRewardVideoAdShow(msg);
	}

	public void onRewardVideoAdClose(String msg) {
		if (listener != null) listener.onRewardVideoAdClose(msg);
	}

	public void onRewardVideoError(String msg) {
		if (listener != null) listener.onRewardVideoError(msg);
	}

	public void onRewardedVideoSkipped(String msg) {
		if (listener != null) listener.onRewardedVideoSkipped(msg);
	}

	public void onRewarded(String rewardName, String rewardAmount) {
		if (listener != null) listener.onRewarded(rewardName, rewardAmount);
	}
}
