package com.meta.android.mpg.account.callback;

import com.meta.android.mpg.account.model.UserInfo;

/** Stand-in for the platform SDK's login callback. */
public interface LoginResultCallback {
    void loginSuccess(UserInfo userInfo);

    void loginFail(int code, String message);
}
