/*
 * Loads an image from a URL on a new thread and sets it on an ImageView on the main thread, with
 * an optional placeholder, error drawable and completion callback. The URL is stored as the view's
 * tag before loading and checked again on delivery. A view reused for another URL therefore
 * ignores the older result.
 */
package com.meta.android.mpg.mix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {

    public static void loadUrl(ImageView view, String url) {
        load(view, url, 0, null, null, null);
    }

    public static void load(final ImageView view, final String url, int placeholderId, Drawable placeholder,
                            final Drawable error, final Runnable onLoaded) {
        // A nonzero resource id takes priority over a placeholder drawable.
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        view.setTag(url);
        // A null or empty URL leaves only the placeholder showing. The tag has already changed, so
        // any earlier load for this view is discarded.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // Failures are logged and leave the bitmap null, which selects the error
                    // drawable below.
                    Logger.d("ImageLoader", url + ": " + e);
                }
                final Bitmap result = bitmap;
                MainHandler.get().post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the result if the view has since been given a different URL.
                        if (!url.equals(view.getTag())) {
                            return;
                        }
                        if (result != null) {
                            view.setImageBitmap(result);
                            // onLoaded runs only when a bitmap was set.
                            if (onLoaded != null) onLoaded.run();
                        } else if (error != null) {
                            view.setImageDrawable(error);
                        }
                    }
                });
            }
        }).start();
    }
}
