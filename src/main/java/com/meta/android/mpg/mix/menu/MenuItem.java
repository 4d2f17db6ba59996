package com.meta.android.mpg.mix.menu;

import com.meta.android.mpg.foundation.adapter.MultiItemEntity;

/**
 * A row of the assistant's menu: type 0 is a normal entry, 1 the "more functions" entry.
 */
public class MenuItem implements MultiItemEntity {
    public int type;
    public String title;
    public String desc;
    public String icon;
    public String selectedIcon;
    public boolean selected;

    @Override
    public int getItemType() {
        return type;
    }
}
