/*
 * Menu row data whose type field also serves as its adapter item type, which selects its layout in
 * a multi-item adapter.
 */
package com.meta.android.mpg.mix.menu;

import com.meta.android.mpg.foundation.adapter.MultiItemEntity;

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
