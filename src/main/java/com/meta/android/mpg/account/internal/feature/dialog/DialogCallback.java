/*
 * Reports a dialog button press (left 0, right 1) with its result code.
 */
package com.meta.android.mpg.account.internal.feature.dialog;

public interface DialogCallback {
    int BUTTON_LEFT = 0;
    int BUTTON_RIGHT = 1;

    void onClick(int button, int resultCode);
}
