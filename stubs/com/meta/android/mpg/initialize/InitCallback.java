// Stand-in for the platform SDK's init callback.
package com.meta.android.mpg.initialize;

public interface InitCallback {
    void onInitializeSuccess();

    void onInitializeFail(int code, String message);
}
