/*
 * Application-level hook that starts the Meta platform SDK and its ad SDK when the app is created.
 * onProxyCreate first checks AppUtil.hasNecessaryPMSGranted and, if it answers false, logs and
 * returns without initializing either one. Otherwise both inits receive the same APP_KEY from
 * LinkSDK's parameters and the application context. Both callbacks only log success or failure, so
 * a failed init is neither retried nor reported further. The attach, configuration and terminate
 * hooks are empty.
 */
package com.norlelix.sdk.game233;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.norlelix.sdk.IApplicationListener;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.common.MetaApi;
import com.meta.android.mpg.initialize.InitCallback;

import privacyview.AppUtil;

public class Game233ApplicationProxy implements IApplicationListener {

	private LinkSDK linkSDK = LinkSDK.getInstance();

	@Override
	public void onProxyAttachBaseContext(Context context) {

	}

	@Override
	public void onProxyCreate() {
		Application context = linkSDK.getApplication();
		if (!AppUtil.hasNecessaryPMSGranted(context)) {

			LayaSDKLog.d("没有必要的权限！");
			return;
		}
		String app_key = linkSDK.getSDKParams().getString("APP_KEY");

		LayaSDKLog.d("CSJApplicationProxy onProxyAttachBaseContext"
                + " app_key = " + app_key
                + " appName = " + linkSDK.getSDKParams().getString("APP_NAME")
                + "   context = " + context);

		// The two SDKs are initialized one after the other, and nothing here waits for the first
		// callback before starting the second init.
		MetaApi.initMetaSdk(context, app_key, new InitCallback() {
			@Override
			public void onInitializeSuccess() {
				LayaSDKLog.d("sdk初始化成功!");
			}

			@Override
			public void onInitializeFail(int code, String message) {
				LayaSDKLog.d("sdk初始化失败! " + code + " " + message);
			}
		});

		MetaAdApi.get().init(context, app_key, new com.meta.android.mpg.cm.api.InitCallback() {
			@Override
			public void onInitSuccess() {
				LayaSDKLog.d("广告初始化成功!");
			}

			@Override
			public void onInitFailed(int code, String message) {
				LayaSDKLog.d("广告初始化失败!");
			}
		});

	}

	@Override
	public void onProxyConfigurationChanged(Configuration configuration) {

	}

	@Override
	public void onProxyTerminate() {

	}
}
