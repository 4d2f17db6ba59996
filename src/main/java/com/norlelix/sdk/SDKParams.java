/*
 * Properties loaded from developer_config.properties in assets. A missing file is logged and
 * leaves the set empty, so getString then returns null.
 */
package com.norlelix.sdk;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class SDKParams extends Properties {

	public SDKParams(Context context) {
		try (InputStream in = context.getAssets().open("developer_config.properties")) {
			load(in);
		} catch (Exception e) {
			LayaSDKLog.d("developer_config.properties: " + e);
		}
	}

	public String getString(String key) {
		return getProperty(key);
	}
}
