// Stand-in for the ad SDK's init callback.
package com.meta.android.mpg.cm.api;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(int code, String message);
}
