/*
 * Single-button dialog with a caller-supplied message and a confirm label on the right; a null
 * left label hides that button.
 */
package com.meta.android.mpg.account.internal.feature.dialog;

import android.app.Activity;

import com.meta.android.mpg.foundation.internal.ResUtil;

public class ReasonDialog extends BaseDialog {
    public ReasonDialog(Activity activity, int resultCode, String message) {
        super(activity, resultCode, message, null, ResUtil.getString(activity, "mpg_dialog_confirm"));
    }
}
