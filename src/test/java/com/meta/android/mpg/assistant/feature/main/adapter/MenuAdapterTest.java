/*
 * Binds menu items into the landscape and portrait menu adapters inside a RecyclerView at xxhdpi
 * density and checks how each row is styled. The checks cover the selected item's text colour,
 * background and dividers, which icon URL is chosen (read back from the image view's tag), and row
 * sizes derived from the display metrics. The application is started first through
 * LinkApplicationTest.start. The item lists are built so that the first item is selected and the
 * last one has type 1.
 */
package com.meta.android.mpg.assistant.feature.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meta.android.mpg.foundation.adapter.BaseQuickAdapter;
import com.meta.android.mpg.foundation.internal.ResUtil;
import com.meta.android.mpg.mix.menu.MenuItem;
import com.norlelix.sdk.LinkApplicationTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class MenuAdapterTest {

    /**
     * Expected pixel sizes come from these metrics. At xxhdpi the density is 3, so 1 dp is 3 px.
     */
    private final DisplayMetrics metrics = LinkApplicationTest.start().getResources().getDisplayMetrics();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private RecyclerView recyclerView;

    /**
     * Builds normal + 1 items. Indices 0 to normal - 1 get type 0 and the last index gets type 1,
     * and only index 0 is selected. For example, items(2) gives title0 (selected), title1 and a
     * type-1 title2.
     */
    private List<MenuItem> items(int normal) {
        List<MenuItem> items = new ArrayList<MenuItem>();
        for (int i = 0; i <= normal; i++) {
            MenuItem item = new MenuItem();
            item.type = i == normal ? 1 : 0;
            item.title = "title" + i;
            item.desc = "desc" + i;
            item.icon = "http://127.0.0.1:1/" + i + ".png";
            item.selectedIcon = "http://127.0.0.1:1/s" + i + ".png";
            item.selected = i == 0;
            items.add(item);
        }
        return items;
    }

    /**
     * Each call makes a fresh RecyclerView and replaces the content view, so the helpers below
     * read this list. The data is handed over through a4Dgsas after the adapter is attached, and
     * the looper is then idled so layout runs and view holders exist.
     */
    private void show(BaseQuickAdapter<MenuItem, ?> adapter, int orientation, List<MenuItem> items) {
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        adapter.a4Dgsas(items);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int position, String id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this helper only works for rows on screen.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(ResUtil.getId(id));
    }

    private int color(int position) {
        return ((TextView) view(position, "tv_title")).getCurrentTextColor();
    }

    @Test
    public void landscapeRowsStyleTheSelectedItemAndFillTheRest() {
        MenuLandscapeAdapter adapter = new MenuLandscapeAdapter();
        show(adapter, RecyclerView.VERTICAL, items(2));
        assertEquals("desc0", ((TextView) view(0, "tv_desc")).getText().toString());
        // The three divider lines show only on the selected row.
        for (String line : new String[]{"view_line_top", "view_line_bottom", "view_line_Left"}) {
            assertEquals(View.VISIBLE, view(0, line).getVisibility());
            assertEquals(View.GONE, view(1, line).getVisibility());
        }
        assertEquals(0xffff4200, color(0));
        assertEquals(0xff333333, color(1));
        // The selected row gets an opaque white background. Other rows get a colour of 0, which is
        // transparent.
        assertEquals(0xffffffff, ((ColorDrawable) view(0, "rl_item_parent").getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) view(1, "rl_item_parent").getBackground()).getColor());
        // The selected row binds selectedIcon and the others bind icon.
        assertEquals("http://127.0.0.1:1/s0.png", view(0, "iv_menu_icon").getTag());
        assertEquals("http://127.0.0.1:1/1.png", view(1, "iv_menu_icon").getTag());
        float dp = metrics.density;
        // The trailing type-1 row fills the space left over. At density 3 that is heightPixels -
        // 270 - 2 * 180. Each dp product is truncated separately by the int cast.
        assertEquals(metrics.heightPixels - (int) (90 * dp) - 2 * (int) (60 * dp), recyclerView.getChildAt(2).getLayoutParams().height);

        show(adapter, RecyclerView.VERTICAL, items(3));
        // With three normal rows, the trailing row is instead expected at a fixed 100 dp, which is
        // 300 px here.
        assertEquals((int) (100 * dp), recyclerView.getChildAt(3).getLayoutParams().height);
    }

    @Test
    public void portraitCellsStyleTheSelectedItem() {
        show(new MenuPortraitAdapter(), RecyclerView.HORIZONTAL, items(2));
        // Each portrait cell is (widthPixels - 80 dp) / 4 wide. At density 3 that is (widthPixels
        // - 240) / 4.
        assertEquals((metrics.widthPixels - (int) (80 * metrics.density)) / 4, recyclerView.getChildAt(1).getLayoutParams().width);
        assertTrue(view(0, "rl_parent_icon").getBackground() instanceof GradientDrawable);
        assertNull(view(1, "rl_parent_icon").getBackground());
        assertEquals(0xffff4200, color(0));
        // Unselected portrait titles are 0xff555555, unlike the 0xff333333 used in landscape.
        assertEquals(0xff555555, color(1));
        assertEquals(View.VISIBLE, view(0, "iv_arrow").getVisibility());
        // The arrow on unselected cells is INVISIBLE, not GONE, so it still takes its space.
        assertEquals(View.INVISIBLE, view(1, "iv_arrow").getVisibility());
        assertEquals("http://127.0.0.1:1/s0.png", view(0, "iv_menu_icon").getTag());
        assertEquals("http://127.0.0.1:1/1.png", view(1, "iv_menu_icon").getTag());
    }
}
