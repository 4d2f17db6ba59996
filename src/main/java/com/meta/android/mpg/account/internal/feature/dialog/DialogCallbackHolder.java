/*
 * Process-wide single slot for one dialog callback. Setting a new callback replaces the old one,
 * and BaseDialog reads the slot whenever a button is clicked.
 */
package com.meta.android.mpg.account.internal.feature.dialog;

public class DialogCallbackHolder {

    private static final DialogCallbackHolder INSTANCE = new DialogCallbackHolder();
    private DialogCallback callback;

    public static DialogCallbackHolder getInstance() {
        return INSTANCE;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public DialogCallback getCallback() {
        return callback;
    }
}
