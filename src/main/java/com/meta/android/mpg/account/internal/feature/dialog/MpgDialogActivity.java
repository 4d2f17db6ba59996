/*
 * Shows account-related dialogs inside a dedicated activity. Each static launcher writes a type
 * code and its texts into Intent extras, starts this activity and hands the caller's
 * DialogCallback to DialogCallbackHolder.getInstance(). When the activity is created, or receives
 * a new intent, handleIntent reads the same extras back, picks a BaseDialog subclass by type code
 * and shows it. The extra keys and type codes written by the launchers must match the ones read in
 * handleIntent, or the default branch closes the activity.
 */
package com.meta.android.mpg.account.internal.feature.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meta.android.mpg.foundation.internal.ResUtil;
import com.meta.android.mpg.mix.util.Logger;

/**
 * 弹窗 Activity
 */
public class MpgDialogActivity extends Activity {
    private static final String TAG = MpgDialogActivity.class.getSimpleName();

    /**
     * 显示实名提示的 dialog
     */
    public static void showRealNameHint(Context context, String description, DialogCallback callback) {
        // A null context is silently ignored: no activity starts and the callback is not stored.
        if (context != null) {
            Intent intent = new Intent(context, MpgDialogActivity.class);
            intent.putExtra("extra_int_type", 4);
            intent.putExtra("extra_string_message", description);
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-Activity context such as an Application; without it the call throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            DialogCallbackHolder.getInstance().setCallback(callback);
        }
    }

    /**
     * 展示 two button dialog
     */
    public static void showTwoButtonDialog(
            Context context,
            String title,
            String cancel,
            String confirm,
            DialogCallback callback) {
        if (context != null) {
            Intent intent = new Intent(context, MpgDialogActivity.class);
            intent.putExtra("extra_int_type", 22);
            intent.putExtra("extra_string_message", title);

            // Null button texts become empty strings, so a type 22 launch always carries both
            // button extras.
            intent.putExtra("extra_left_btn_text", cancel == null ? "" : cancel);
            intent.putExtra("extra_right_btn_text", confirm == null ? "" : confirm);


            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
            DialogCallbackHolder.getInstance().setCallback(callback);
        }
    }

    /**
     * 显示带原因说明的 dialog
     */
    public static void startReasonDialog(Context context, String message, DialogCallback callback) {
        if (context != null) {
            Intent intent = new Intent(context, MpgDialogActivity.class);
            intent.putExtra("extra_int_type", 12);
            intent.putExtra("extra_string_message", message);

            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
            DialogCallbackHolder.getInstance().setCallback(callback);
        }
    }

    /**
     * Missing extras fall back to defaults: type 0 reaches the default branch and finishes. None
     * of the launchers here put extra_int_reason, so their dialogs receive resultCode 0.
     */
    private void handleIntent(Intent intent) {
        int requestType = intent.getIntExtra("extra_int_type", 0);
        int resultCode = intent.getIntExtra("extra_int_reason", 0);
        String message = intent.getStringExtra("extra_string_message");
        String cancelText = intent.getStringExtra("extra_left_btn_text");
        String confirmText = intent.getStringExtra("extra_right_btn_text");

        BaseDialog dialog = null;
        switch (requestType) {
            case 4:
                Logger.d(TAG, "showRealNameHint");
                dialog = new RealNameHintDialog(this, resultCode, message);
                break;
            case 22:
                dialog = new TwoButtonDialog(this, resultCode, message, cancelText, confirmText);
                break;
            // Type 11 builds a ForceLogoutDialog from the result code alone, with no message.
            case 11:
                dialog = new ForceLogoutDialog(this, resultCode);
                break;
            case 12:
                dialog = new ReasonDialog(this, resultCode, message);
                break;
            default:
                Logger.d(TAG, "do nothing");
                // An unknown type closes the activity at once, so an empty dialog host is not left
                // on screen.
                finish();
                break;
        }

        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtil.getLayoutIdByContext(this, "mpg_account_activity_dialog"));

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // If Android delivers a later launch to this existing instance, its extras are handled the
        // same way and another dialog is shown.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
