/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.norlelix.sdk;

import android.util.Log;

public class LayaSDKLog {
	public static void d(String msg) {
		Log.d("LinkSDK", msg);
	}
}
