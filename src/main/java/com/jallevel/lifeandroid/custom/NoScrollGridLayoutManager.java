/*
 * Lays items out in spanCount columns just like GridLayoutManager and differs only in refusing
 * vertical scrolling.
 */
package com.jallevel.lifeandroid.custom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that does not scroll vertically, for grids inside other scrolling views.
 */
public class NoScrollGridLayoutManager extends GridLayoutManager {

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false means a drag over the grid does not scroll it, which leaves the gesture
        // to the enclosing view.
        return false;
    }
}
