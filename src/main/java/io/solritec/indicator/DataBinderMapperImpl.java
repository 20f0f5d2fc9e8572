/*
 * Maps layout ids and binding tags to data-binding classes, but its lookup tables are empty. As a
 * result, getDataBinder returns null, getLayoutId returns 0, and only binding id 0 has a name.
 * collectDependencies returns the library's base adapters mapper as its one dependency.
 */
package io.solritec.indicator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A layout-id-to-flag table that starts empty, so get returns the default 0 for every id.
     */
    private static final SparseIntArray bindingFlags = new SparseIntArray(0);
    private static abstract class LayoutIdMap {
        /**
         * A tag-to-layout-id table; it is empty, so every lookup misses.
         */
        static final HashMap layoutIds = new HashMap(0);
    }

    private static abstract class BrNameMap {
        /**
         * Each nested holder class is initialized on first use, so its map is filled only when
         * first read.
         */
        static final SparseArray names = new SparseArray(1);

        static {
            names.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int mask = bindingFlags.get(layoutId);
        // With the empty flag table, mask stays 0, so this returns null without reading the tag. A
        // positive mask would require a tagged view.
        if (mask > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null; otherwise only the first view's tag is checked, as in
        // the single-view overload.
        if (views != null && views.length != 0) {
            int mask = bindingFlags.get(layoutId);
            if (mask > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        // The fully qualified name selects the library's base adapters mapper rather than this
        // class of the same name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for absent keys, so every id except 0 maps to null.
        String value = (String) BrNameMap.names.get(id);
        return value;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read, and a missing tag also falls back to 0
        // instead of unboxing null.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
            int value = tmpVal != null ? tmpVal : 0;
            return value;
        }
    }
}
