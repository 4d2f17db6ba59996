/*
 * Single-button dialog that shows the force-logout message resource with a confirm label; passing
 * null as the left label hides that button.
 */
package com.meta.android.mpg.account.internal.feature.dialog;

import android.app.Activity;

import com.meta.android.mpg.foundation.internal.ResUtil;

public class ForceLogoutDialog extends BaseDialog {
    public ForceLogoutDialog(Activity activity, int resultCode) {
        super(activity, resultCode, ResUtil.getString(activity, "mpg_force_logout_message"), null,
                ResUtil.getString(activity, "mpg_dialog_confirm"));
    }
}
