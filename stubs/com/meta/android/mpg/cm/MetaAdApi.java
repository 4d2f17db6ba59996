// Stand-in for the platform's ad SDK (ad services are not rebuilt): no ad is drawn; a show before a
// successful init fails, else it is shown, and a video also rewards and closes once.
package com.meta.android.mpg.cm;

import android.content.Context;
import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {

    private static final String TAG = "MetaAdApi";
    private static final MetaAdApi INSTANCE = new MetaAdApi();
    private boolean initialized;

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, InitCallback callback) {
        initialized = appKey != null && !appKey.isEmpty();
        if (initialized) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailed(2001, "empty app key");
        }
    }

    public void showBannerAd(int id, IAdCallback callback) {
        show("banner", id, callback);
    }

    public void closeBannerAd() {
        Log.d(TAG, "close banner");
    }

    public void showInterstitialAd(int id, IAdCallback callback) {
        show("interstitial", id, callback);
    }

    public void showVideoAd(int id, IAdCallback.IVideoIAdCallback callback) {
        if (show("video", id, callback)) {
            callback.onAdReward();
            callback.onAdClose(true);
        }
    }

    private boolean show(String kind, int id, IAdCallback callback) {
        Log.d(TAG, "show " + kind + " " + id);
        if (!initialized) {
            callback.onAdShowFailed(2002, "ad sdk not initialized");
            return false;
        }
        callback.onAdShow();
        return true;
    }
}
