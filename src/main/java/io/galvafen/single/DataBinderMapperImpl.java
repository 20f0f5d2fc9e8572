/*
 * Maps layout ids and binding-resource ids to data binding objects for this module. Its own tables
 * hold no layouts, so getDataBinder returns null and getLayoutId returns 0 for every input.
 * collectDependencies lists the mappers of three other modules in a fixed order so the framework
 * can search them as well. convertBrIdToString and getLayoutId read static maps that load with
 * their holder classes.
 */
package io.galvafen.single;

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
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int layoutId) {
    if (tagRequiredLayouts.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    if (tagRequiredLayouts.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public List collectDependencies() {
    // Capacity 5 is only an initial size; three mappers are added, and the list grows if more are
    // appended.
    ArrayList result = new ArrayList(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.galvafen.cache.DataBinderMapperImpl());
    // Modules without layouts have no mapper here: io.galvafen.permission, io.galvafen.rxresult.
    result.add(new io.galvafen.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) BrIdMap.brIds.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    // A missing tag maps to 0, the same value returned for a null tag; for example, getLayoutId of
    // any string returns 0 here because layoutIds is empty.
    return tmpVal == null ? 0 : tmpVal;
  }

  private abstract static class LayoutIdMap {
    static final HashMap layoutIds = new HashMap(0);

  }

  private abstract static class BrIdMap {
    static final SparseArray brIds = new SparseArray(1);

    static {
      brIds.put(0, "_all");
    }
  }
}
