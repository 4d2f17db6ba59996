/*
 * Shows a paged list of recommended games, with an optional header carrying a menu name and
 * description. The menu texts arrive as fragment arguments, are read in onCreate, and are used
 * when onViewCreated builds the views, the adapter and its header before the first load. Loading
 * goes through GameRecommendPresenter, which reports back through the GameRecommendView methods
 * here. onDataLoaded hands the items to the adapter, treating reset loads and later pages
 * differently. LoadStatusView covers the list while loading, empty or failed, and its taps start a
 * new load.
 */
package com.meta.android.mpg.assistant.feature.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meta.android.mpg.foundation.adapter.BaseQuickAdapter;
import com.meta.android.mpg.foundation.internal.ResUtil;
import com.meta.android.mpg.foundation.view.LoadStatusView;
import com.meta.android.mpg.mix.analytics.Analytics;
import com.meta.android.mpg.mix.game.GameInfo;
import com.meta.android.mpg.mix.mvp.BaseMvpFragment;
import com.meta.android.mpg.mix.util.GameDetailLauncher;
import com.meta.android.mpg.mix.util.MainHandler;
import com.meta.android.mpg.mix.util.NetworkUtil;

import java.util.Collection;
import java.util.List;

public class GameRecommendFragment extends BaseMvpFragment<GameRecommendPresenter> implements GameRecommendView {

    //----------------------------view---------------------------------------
    private RecyclerView recyclerView;
    private LoadStatusView loadStatusView;

    //----------------------------data---------------------------------------
    private GameRecommendAdapter adapter;
    private String menuName;
    private String menuDesc;

    //----------------------------runnable---------------------------------------
    private Runnable showNetErrorRunnable = new Runnable() {
        @Override
        public void run() {
            loadStatusView.setVisibility(View.VISIBLE);
            loadStatusView.showNetError();
        }
    };

    public static GameRecommendFragment newInstance(String menuName, String desc) {
        GameRecommendFragment fragment = new GameRecommendFragment();
        Bundle args = new Bundle();
        // Empty strings are left out of the arguments, so onCreate reads null for them and no
        // header or no description line is shown.
        if (!TextUtils.isEmpty(menuName)) {
            args.putString("EXTRA_MENU_NAME", menuName);
        }
        if (!TextUtils.isEmpty(desc)) {
            args.putString("EXTRA_MENU_DESC", desc);
        }
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            menuName = bundle.getString("EXTRA_MENU_NAME");
            menuDesc = bundle.getString("EXTRA_MENU_DESC");
        }
        Analytics.trackPageShow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResUtil.getLayoutId("mpg_common_recycler_view"), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initRecyclerView uses the views found by initView, its header needs
        // menuName from onCreate, and loadData needs loadStatusView.
        initView(view);
        initRecyclerView();
        initData();
    }

    private void initView(View view) {
        recyclerView = view.findViewById(ResUtil.getId("recycler_view"));
        loadStatusView = view.findViewById(ResUtil.getId("load_status_view"));

        // A tap on the net-error state reruns the network check, while the generic error state
        // goes straight to the presenter.
        loadStatusView.setOnActionCallBack(new LoadStatusView.OnActionCallBack() {
            @Override
            public void onNetErrorClick() {
                loadData();
            }

            @Override
            public void onErrorClick() {
                mPresenter.refresh();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GameRecommendAdapter();
        adapter.a4Dgsas(new BaseQuickAdapter.gsgaf() {
            @Override
            public void a4Dgsas(BaseQuickAdapter baseAdapter, View view, int position) {
                // The position is checked against a4Dgsas().size() before get, so an out-of-range
                // index is ignored rather than throwing.
                if (position >= 0 && position < adapter.a4Dgsas().size()) {
                    long appId = adapter.a4Dgsas().get(position).gameId;
                    Analytics.trackGameClick(appId);
                    GameDetailLauncher.start(getActivity(), appId);
                }
            }
        });
        adapter.a4Dgsas(new BaseQuickAdapter.a4af4() {
            @Override
            public void a4Dgsas() {
                mPresenter.loadMore();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        // The header is added only after the adapter exists, because addHeaderView passes the view
        // to it.
        addHeaderView();
    }

    private void loadData() {
        // Any pending net-error runnable is removed first, so repeated retries never stack delayed
        // callbacks.
        MainHandler.get().removeCallbacks(showNetErrorRunnable);
        if (NetworkUtil.isNetworkAvailable()) {
            mPresenter.refresh();
            return;
        }
        loadStatusView.setVisibility(View.VISIBLE);
        loadStatusView.showLoading();
        // Offline example: the loading state appears now, and showNetErrorRunnable switches it to
        // the net-error state 200 ms later.
        MainHandler.get().postDelayed(showNetErrorRunnable, 200);
    }

    private void initData() {
        loadData();
    }

    private void addHeaderView() {
        if (!TextUtils.isEmpty(menuName)) {
            View headerView = LayoutInflater.from(getActivity()).inflate(ResUtil.getLayoutId("mpg_game_assistant_head_reco_game"), null);
            TextView menuNameTv = headerView.findViewById(ResUtil.getId("tv_menu_name"));
            TextView menuDescTv = headerView.findViewById(ResUtil.getId("tv_menu_desc"));
            menuNameTv.setText(menuName);
            // An empty description hides its text view; the name is shown whenever the header
            // exists.
            menuDescTv.setVisibility(TextUtils.isEmpty(menuDesc) ? View.GONE : View.VISIBLE);
            menuDescTv.setText(menuDesc);
            adapter.a4Dgsas(headerView);
        }
    }

    @Override
    protected GameRecommendPresenter createPresenter() {
        return new GameRecommendPresenter(this);
    }

    @Override
    public void showLoading() {
        loadStatusView.setVisibility(View.VISIBLE);
        loadStatusView.showLoading();
    }

    @Override
    public void showError(String errorMsg) {
        // The generic error state is shown; tapping it calls mPresenter.refresh() through
        // onErrorClick.
        loadStatusView.setVisibility(View.VISIBLE);
        loadStatusView.showError();
    }

    @Override
    public void hideLoading() {
        loadStatusView.setVisibility(View.GONE);
    }

    @Override
    public String getPageName() {
        return "GameRecommend";
    }

    @Override
    public void onDataLoaded(List<GameInfo> data, boolean reset, boolean hasMore) {
        // A reset with an empty list shows the empty-state text over the list, and a non-empty one
        // hides the status view. Later pages only go to the adapter and leave the status view as
        // it is.
        if (reset) {
            adapter.a4Dgsas(data);
            if (data.isEmpty()) {
                loadStatusView.setVisibility(View.VISIBLE);
                loadStatusView.showEmpty("暂无数据~");
            } else {
                loadStatusView.setVisibility(View.GONE);
            }
        } else {
            adapter.a4Dgsas((Collection<GameInfo>) data);
        }
        // hasMore selects sf4gG, otherwise sfGGggs4, on every call including resets.
        if (hasMore) {
            adapter.sf4gG();
        } else {
            adapter.sfGGggs4();
        }
    }
}
