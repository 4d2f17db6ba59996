/*
 * Fetches recommended games one page at a time from a URL kept in string resources. The JSON is
 * parsed on a background thread and the results are delivered to a GameRecommendView on the main
 * thread. refresh shows loading and asks for page 1; loadMore asks for the page after the last one
 * that loaded. The page counter changes only after a successful load, so a failed loadMore asks
 * for the same page again next time.
 */
package com.meta.android.mpg.assistant.feature.recommend;

import com.meta.android.mpg.foundation.internal.ResUtil;
import com.meta.android.mpg.mix.game.GameInfo;
import com.meta.android.mpg.mix.util.ContextHolder;
import com.meta.android.mpg.mix.util.MainHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class GameRecommendPresenter {

    private static final int PAGE_SIZE = 10;
    private final GameRecommendView view;
    /**
     * Last page that loaded successfully. It starts at 0, so a loadMore before any refresh asks
     * for page 1.
     */
    private int page;

    public GameRecommendPresenter(GameRecommendView view) {
        this.view = view;
    }

    public void refresh() {
        view.showLoading();
        load(1);
    }

    public void loadMore() {
        load(page + 1);
    }

    private void load(final int pageToLoad) {
        final String url = ResUtil.getString(ContextHolder.getContext(), "mpg_recommend_games_url")
                + "?page=" + pageToLoad + "&size=" + PAGE_SIZE;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    // The \A delimiter makes Scanner return the whole response as one token. An
                    // empty body makes next() throw, and that exception is handled below.
                    JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    JSONArray games = json.getJSONArray("games");
                    final List<GameInfo> data = new ArrayList<GameInfo>();
                    for (int i = 0; i < games.length(); i++) {
                        JSONObject game = games.getJSONObject(i);
                        GameInfo info = new GameInfo();
                        // gameId is required: a missing one makes getLong throw and fails the
                        // whole page. The text fields use optString and become empty strings when
                        // absent.
                        info.gameId = game.getLong("gameId");
                        info.name = game.optString("name");
                        info.description = game.optString("description");
                        info.iconUrl = game.optString("iconUrl");
                        data.add(info);
                    }
                    final boolean hasMore = json.getBoolean("hasMore");
                    MainHandler.get().post(new Runnable() {
                        @Override
                        public void run() {
                            // Written here on the main thread, after parsing succeeded, so the
                            // counter advances only when data actually reaches the view.
                            page = pageToLoad;
                            view.hideLoading();
                            // The reset flag is true only when page 1 was loaded.
                            view.onDataLoaded(data, pageToLoad == 1, hasMore);
                        }
                    });
                } catch (final Exception e) {
                    // Network, JSON and missing-field failures all end up here and are shown as
                    // the exception's toString text.
                    MainHandler.get().post(new Runnable() {
                        @Override
                        public void run() {
                            view.showError(String.valueOf(e));
                        }
                    });
                }
            }
        }).start();
    }
}
