/*
 * Items supply an integer type that selects their row layout.
 */
package com.meta.android.mpg.foundation.adapter;

public interface MultiItemEntity {
    int getItemType();
}
