/*
 * Tests GameRecommendFragment against a local HTTP server that answers from a games JSON file. The
 * server listens on the port taken from the app's mpg_recommend_games_url string. Responses arrive
 * off the main thread, so waitUntil alternates real sleeps with idling the main looper. The first
 * test checks the header and game rows, the click log and detail Intent, and page loading as the
 * list scrolls. The second test walks the status view through its loading, error, empty and
 * offline texts, retrying on each click.
 */
package com.meta.android.mpg.assistant.feature.recommend;

import static com.norlelix.sdk.LinkApplicationTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meta.android.mpg.foundation.internal.ResUtil;
import com.norlelix.sdk.LinkApplicationTest;
import com.sun.net.httpserver.HttpServer;

import gameserver.RecommendGamesServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GameRecommendFragmentTest {

    private final Application app = LinkApplicationTest.start();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private HttpServer server;
    private GameRecommendFragment fragment;

    /**
     * The server is stopped after every test so the next test can bind the same port again.
     */
    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /**
     * The port is read from the configured URL so that the fragment's requests reach this server.
     */
    private void serve(File games) throws Exception {
        server = RecommendGamesServer.start(Uri.parse(ResUtil.getString(app, "mpg_recommend_games_url")).getPort(), games);
    }

    private void open(String name, String desc) {
        fragment = GameRecommendFragment.newInstance(name, desc);
        // commitNow attaches the fragment synchronously, so getView() can be used straight after.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private View view(View parent, String id) {
        return parent.findViewById(ResUtil.getId(id));
    }

    private String text(View parent, String id) {
        return ((TextView) view(parent, id)).getText().toString();
    }

    private String status() {
        return text(fragment.getView(), "load_status_view");
    }

    /**
     * Polls at most 250 times, 20 ms apart, which is about five seconds of real time. The final
     * assert makes a timeout fail the test.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pageListsGamesUnderItsHeaderAndLoadsMoreUntilTheEnd() throws Exception {
        serve(new File("stubs/games.json"));
        open("推荐游戏", "");
        // The loading text shows before any response has arrived.
        assertEquals(ResUtil.getString(app, "mpg_status_loading"), status());
        final RecyclerView list = (RecyclerView) view(fragment.getView(), "recycler_view");
        // A count above 1 means at least one game row follows the header at position 0.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(View.GONE, view(fragment.getView(), "load_status_view").getVisibility());
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("推荐游戏", text(header, "tv_menu_name"));
        // An empty description hides the description view.
        assertEquals(View.GONE, view(header, "tv_menu_desc").getVisibility());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("星际跑酷", text(row, "tv_game_name"));
        assertEquals("好玩的星际跑酷", text(row, "tv_game_desc"));
        // Until an image loads, the icon holds the placeholder drawable.
        assertEquals(ResUtil.getDrawableId("mpg_image_place_holder"),
                shadowOf(((ImageView) view(row, "iv_game_icon")).getDrawable()).getCreatedFromResId());

        // The detail button logs the game id and starts an ACTION_VIEW Intent carrying that id as
        // gameId.
        view(row, "tv_game_detail").performClick();
        assertTrue(logged("game_click 1000"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, detail.getAction());
        assertEquals("1000", detail.getData().getQueryParameter("gameId"));

        // Eleven items are the header plus ten games. The later counts of 21 and 26 are the header
        // plus 20 and then 25 games, so the last page adds five.
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolling to the last position makes the fragment fetch the next page.
        list.scrollToPosition(10);
        waitUntil(() -> list.getAdapter().getItemCount() == 21);
        list.scrollToPosition(20);
        waitUntil(() -> list.getAdapter().getItemCount() == 26);
    }

    @Test
    public void errorEmptyAndOfflineStatesRetryOnClick() throws Exception {
        // No server is running yet, so the request fails and the error text shows.
        open(null, null);
        waitUntil(() -> ResUtil.getString(app, "mpg_status_error").equals(status()));
        File empty = File.createTempFile("games", ".json");
        // An empty JSON array leads to the empty text "暂无数据~" after the retry click.
        Files.write(empty.toPath(), "[]".getBytes());
        serve(empty);
        view(fragment.getView(), "load_status_view").performClick();
        waitUntil(() -> "暂无数据~".equals(status()));

        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is saved so it can be restored below.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        open(null, null);
        assertEquals(ResUtil.getString(app, "mpg_status_loading"), status());
        // Advances the main looper's clock by 200 ms and also waits 200 ms of real time, so both
        // delayed main-thread posts and background work can complete before the net-error check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ResUtil.getString(app, "mpg_status_net_error"), status());

        // With the network restored, a click retries. The server still serves the empty file, so
        // the empty text returns.
        shadowOf(manager).setActiveNetworkInfo(online);
        view(fragment.getView(), "load_status_view").performClick();
        waitUntil(() -> "暂无数据~".equals(status()));
    }
}
