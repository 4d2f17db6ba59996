/*
 * Contract for an account provider: login variants, account center, logout, exit, anti-addiction
 * and real-name checks, gift codes and extra user data.
 */
package com.norlelix.sdk;

import android.app.Activity;

public interface IUser {
	boolean showAccountCenter();
	void login(Activity activity);
	void loginCustom(Activity activity, String customParam);
	void switchLogin();
	boolean isSupportMethod(String methodName);
	void submitExtraData(UserExtraData userExtraData);
	void logout();
	void queryAntiAddiction();
	void realNameRegister();
	void postGiftCode(String gift);
	void exit();
}
