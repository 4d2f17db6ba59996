// Stand-in for the ad SDK's ad callbacks.
package com.meta.android.mpg.cm.api;

public interface IAdCallback {
    void onAdShowFailed(int code, String message);

    void onAdShow();

    void onAdClose();

    void onAdClick();

    interface IVideoIAdCallback extends IAdCallback {
        void onAdClose(Boolean isComplete);

        void onAdClickSkip();

        void onAdReward();
    }
}
