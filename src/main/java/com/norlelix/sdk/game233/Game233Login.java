/*
 * Implements the IUser login interface by delegating to MetaApi.login and turning its result into
 * a UToken passed to LinkSDK.onLoginResult. Every other account operation has an empty body,
 * isSupportMethod answers true for any name and showAccountCenter answers false.
 */
package com.norlelix.sdk.game233;

import android.app.Activity;

import com.norlelix.sdk.IUser;
import com.norlelix.sdk.LayaSDKLog;
import com.norlelix.sdk.LinkSDK;
import com.norlelix.sdk.UserExtraData;
import com.norlelix.sdk.verify.UToken;
import com.meta.android.mpg.account.callback.LoginResultCallback;
import com.meta.android.mpg.account.model.UserInfo;
import com.meta.android.mpg.common.MetaApi;

public class Game233Login implements IUser {

	@Override
	public boolean showAccountCenter() {
		return false;
	}

	@Override
	public void login(Activity activity) {

		MetaApi.login(activity, new LoginResultCallback() {

			@Override
			public void loginSuccess(UserInfo userInfo) {
				// A success token uses code 0 with uid, sid, user name and icon from UserInfo,
				// plus two empty strings for the remaining arguments.
				UToken uToken = new UToken(0, userInfo.uid, userInfo.sid, userInfo.userName, userInfo.userIcon, "", "");
				LinkSDK.getInstance().onLoginResult(uToken);
			}

			@Override
			public void loginFail(int code, String message) {
				LayaSDKLog.d("登录失败：" + code + "   " + message);
				// A failure token carries the platform's code and message, so LinkSDK gets one
				// onLoginResult call for either outcome.
				UToken uToken = new UToken(code, message);
				LinkSDK.getInstance().onLoginResult(uToken);
			}
		});
	}

	@Override
	public void loginCustom(Activity activity, String customParam) {

	}

	@Override
	public void switchLogin() {

	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return true;
	}

	@Override
	public void submitExtraData(UserExtraData userExtraData) {

	}

	@Override
	public void logout() {

	}

	@Override
	public void queryAntiAddiction() {

	}

	@Override
	public void realNameRegister() {

	}

	@Override
	public void postGiftCode(String gift) {

	}

	@Override
	public void exit() {

	}
}
