/*
 * Helpers shared by other tests, plus a check that LinkApplication initialises both SDKs only once
 * the required permissions are granted, judged from log messages.
 */
package com.norlelix.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LinkApplicationTest {

	/**
	 * True as soon as any captured log message contains the text.
	 */
	public static boolean logged(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains(text)) return true;
		}
		return false;
	}

	/**
	 * Grants the two permissions, then runs onCreate again by hand, because Robolectric's own call
	 * happened without them.
	 */
	public static Application start() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		app.onCreate();
		return app;
	}

	@Test
	public void createInitialisesBothSdksWithTheAppKeyOnlyWithPermissions() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof LinkApplication);
		// That first automatic onCreate lacked the permissions.
		assertTrue(logged("没有必要的权限！"));
		assertFalse(logged("sdk初始化成功!") || logged("广告初始化"));

		start();
		assertTrue(logged("app_key = 233linkdemo appName = LinkDemo"));
		assertTrue(logged("sdk初始化成功!"));
		assertTrue(logged("广告初始化成功!"));
	}
}
