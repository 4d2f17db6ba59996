package com.meta.android.mpg.initialize;

/** Stand-in for the platform SDK's init callback. */
public interface InitCallback {
    void onInitializeSuccess();

    void onInitializeFail(int code, String message);
}
