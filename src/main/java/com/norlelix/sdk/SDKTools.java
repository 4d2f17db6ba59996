/*
 * Treats null or zero-length strings as empty; whitespace-only strings are not empty.
 */
package com.norlelix.sdk;

public class SDKTools {
	public static boolean isNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
