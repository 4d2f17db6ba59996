/*
 * Fragment base that creates its presenter once in onCreate; mPresenter stays null until that
 * callback has run.
 */
package com.meta.android.mpg.mix.mvp;

import android.app.Fragment;
import android.os.Bundle;

public abstract class BaseMvpFragment<P> extends Fragment {

    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }
}
