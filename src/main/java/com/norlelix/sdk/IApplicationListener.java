/*
 * Hooks that mirror the Application lifecycle; LinkSDK forwards LinkApplication's callbacks to a
 * provider through them.
 */
package com.norlelix.sdk;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {
	void onProxyAttachBaseContext(Context context);
	void onProxyCreate();
	void onProxyConfigurationChanged(Configuration configuration);
	void onProxyTerminate();
}
