// Stand-in for the platform SDK's login callback.
package com.meta.android.mpg.account.callback;

import com.meta.android.mpg.account.model.UserInfo;

public interface LoginResultCallback {
    void loginSuccess(UserInfo userInfo);

    void loginFail(int code, String message);
}
