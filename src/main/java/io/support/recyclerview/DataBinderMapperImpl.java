/*
 * Serves this package's data binding lookups with no layouts of its own: binder requests return
 * null, any tag resolves to layout id 0, and binding id 0 alone is named. It depends on the base
 * adapters mapper only, the one entry its size-1 list holds.
 */
package io.support.recyclerview;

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
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


  private static final  SparseIntArray
      brIdsWithTag = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // get() on the empty brIdsWithTag returns 0, so the tag check is never entered and the binder
    // is null.
    int targetBrId = brIdsWithTag.get(layoutId);
    if (targetBrId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below: a null or empty array yields null rather than an
    // exception.
    if (views == null || views.length == 0) {
      return null;
    }
    int targetBrId = brIdsWithTag.get(layoutId);
    if (targetBrId > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup table is filled once, on first access; id 0 gives "_all" and every other id gives
    // null.
    String tmpBrId = BrIdLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 serves as the "no layout" answer, returned both for a null tag and for any tag missing
    // from the empty map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private abstract static class BrIdLookup {
    final static SparseArray<String> sKeys;
    static {
      SparseArray<String> tmpKeys = new SparseArray<String>(1);
      tmpKeys.put(0, "_all");
      sKeys = tmpKeys;
    }
  }

  private abstract static class LayoutIdLookup {
    final static HashMap<String, Integer> sKeys;
    static {
      HashMap<String, Integer> tmpKeys = new HashMap<String, Integer>(0);
      sKeys = tmpKeys;
    }
  }
}
