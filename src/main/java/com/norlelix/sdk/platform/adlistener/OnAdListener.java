/*
 * Marker interface with no methods, passed to the splash ad calls.
 */
package com.norlelix.sdk.platform.adlistener;

public interface OnAdListener {
}
