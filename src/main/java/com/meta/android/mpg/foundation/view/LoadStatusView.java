/*
 * Text view that shows one of four load states. When tapped, it asks the callback to retry, but
 * only in the network-error or error state. Each show call records the state together with its
 * text, so a tap acts on whatever was shown last.
 */
package com.meta.android.mpg.foundation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meta.android.mpg.foundation.internal.ResUtil;

public class LoadStatusView extends TextView implements View.OnClickListener {

    private static final int LOADING = 0, NET_ERROR = 1, ERROR = 2, EMPTY = 3;
    private int state;
    private OnActionCallBack callBack;

    public interface OnActionCallBack {
        void onNetErrorClick();

        void onErrorClick();
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view handles its own clicks.
        setOnClickListener(this);
    }

    public void setOnActionCallBack(OnActionCallBack callBack) {
        this.callBack = callBack;
    }

    public void showLoading() {
        show(LOADING, ResUtil.getString(getContext(), "mpg_status_loading"));
    }

    public void showNetError() {
        show(NET_ERROR, ResUtil.getString(getContext(), "mpg_status_net_error"));
    }

    public void showError() {
        show(ERROR, ResUtil.getString(getContext(), "mpg_status_error"));
    }

    public void showEmpty(String text) {
        // The empty state takes caller text; the other three states read string resources.
        show(EMPTY, text);
    }

    private void show(int state, String text) {
        this.state = state;
        setText(text);
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing when no callback is set or while the view is in the loading or empty
        // state.
        if (callBack == null) {
            return;
        }
        if (state == NET_ERROR) {
            callBack.onNetErrorClick();
        } else if (state == ERROR) {
            callBack.onErrorClick();
        }
    }
}
