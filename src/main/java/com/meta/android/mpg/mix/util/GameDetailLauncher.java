package com.meta.android.mpg.mix.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class GameDetailLauncher {

    public static void start(Activity activity, long gameId) {
        // Throws ActivityNotFoundException if no installed activity handles this URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mpg://game/detail?gameId=" + gameId)));
    }
}
