/*
 * Game-side receiver for login results and rewarded-video events, which LinkSDK forwards when a
 * listener is set.
 */
package com.norlelix.sdk;

import com.norlelix.sdk.verify.UToken;

public interface ILinkSDKListener {
	void onLoginResult(UToken token);
	void onRewardVideoAdShow(String msg);
	void onRewardVideoAdClose(String msg);
	void onRewardVideoError(String msg);
	void onRewardedVideoSkipped(String msg);
	void onRewarded(String rewardName, String rewardAmount);
}
