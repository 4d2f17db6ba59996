/*
 * Builds a non-cancelable dialog from the mpg_account_dialog layout with a message and up to two
 * buttons, all looked up by resource name. Pressing either button dismisses the dialog and
 * finishes the host activity. It then reports the button and the stored result code to the
 * callback the shared holder holds at that moment.
 */
package com.meta.android.mpg.account.internal.feature.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.meta.android.mpg.foundation.internal.ResUtil;

public class BaseDialog extends Dialog {

    private final Activity activity;
    private final int resultCode;

    public BaseDialog(Activity activity, int resultCode, String message, String leftText, String rightText) {
        super(activity);
        this.activity = activity;
        this.resultCode = resultCode;
        // Back and outside taps cannot close it, so every exit goes through a button and reaches
        // the callback.
        setCancelable(false);
        setContentView(ResUtil.getLayoutIdByContext(activity, "mpg_account_dialog"));
        ((TextView) findViewById(ResUtil.getIdByContext(activity, "tv_message", "id"))).setText(message);
        bindButton("btn_left", leftText, DialogCallback.BUTTON_LEFT);
        bindButton("btn_right", rightText, DialogCallback.BUTTON_RIGHT);
    }

    private void bindButton(String id, String text, final int button) {
        TextView view = (TextView) findViewById(ResUtil.getIdByContext(activity, id, "id"));
        // A null label hides the button; the single-button subclasses pass null for the left one.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        view.setText(text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
                // The callback is fetched at click time, so one registered after the dialog was
                // built still gets the event; a null callback is skipped.
                DialogCallback callback = DialogCallbackHolder.getInstance().getCallback();
                if (callback != null) {
                    callback.onClick(button, resultCode);
                }
            }
        });
    }
}
