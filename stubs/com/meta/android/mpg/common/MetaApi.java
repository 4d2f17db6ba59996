// Stand-in for the game platform's sign-in SDK (not rebuilt): init fails for an empty key, login
// fails before a successful init, else signs in a guest user.
package com.meta.android.mpg.common;

import android.app.Activity;
import android.content.Context;

import com.meta.android.mpg.account.callback.LoginResultCallback;
import com.meta.android.mpg.account.model.UserInfo;
import com.meta.android.mpg.initialize.InitCallback;
import com.meta.android.mpg.mix.util.ContextHolder;

import java.util.UUID;

public class MetaApi {

    private static String appKey;

    public static void initMetaSdk(Context context, String key, InitCallback callback) {
        ContextHolder.setContext(context.getApplicationContext());
        appKey = key == null || key.isEmpty() ? null : key;
        if (appKey == null) {
            callback.onInitializeFail(1001, "empty app key");
        } else {
            callback.onInitializeSuccess();
        }
    }

    public static void login(Activity activity, LoginResultCallback callback) {
        if (appKey == null) {
            callback.loginFail(1002, "sdk not initialized");
            return;
        }
        UserInfo user = new UserInfo();
        user.uid = String.valueOf(Math.abs(appKey.hashCode()));
        user.sid = UUID.randomUUID().toString();
        user.userName = "guest" + user.uid;
        user.userIcon = "";
        callback.loginSuccess(user);
    }
}
