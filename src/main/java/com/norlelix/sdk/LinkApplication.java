/*
 * Application subclass that calls the superclass in each lifecycle callback and then forwards the
 * event to the LinkSDK singleton.
 */
package com.norlelix.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class LinkApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// This must run first, because it builds the params and providers that the later callbacks
		// rely on.
		LinkSDK.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LinkSDK.getInstance().onAppCreate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		LinkSDK.getInstance().onAppConfigurationChanged(newConfig);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		LinkSDK.getInstance().onAppTerminate();
	}
}
