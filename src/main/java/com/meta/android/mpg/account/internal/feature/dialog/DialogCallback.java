package com.meta.android.mpg.account.internal.feature.dialog;

/**
 * Hears which button of an account dialog was pressed, with the dialog's reason code.
 */
public interface DialogCallback {
    int BUTTON_LEFT = 0;
    int BUTTON_RIGHT = 1;

    void onClick(int button, int resultCode);
}
