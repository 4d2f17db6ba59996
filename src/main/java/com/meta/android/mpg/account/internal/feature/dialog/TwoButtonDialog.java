/*
 * Passes both labels straight to BaseDialog; a null label still hides that button.
 */
package com.meta.android.mpg.account.internal.feature.dialog;

import android.app.Activity;

public class TwoButtonDialog extends BaseDialog {
    public TwoButtonDialog(Activity activity, int resultCode, String message, String cancelText, String confirmText) {
        super(activity, resultCode, message, cancelText, confirmText);
    }
}
