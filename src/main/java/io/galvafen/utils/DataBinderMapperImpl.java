/*
 * Answers data binding's lookups for this package: it maps no layouts and no tags, and it knows
 * only binding id 0, under the name "_all". Lookups that find nothing yield null or 0, and
 * collectDependencies names the other mappers to consult.
 */
package io.galvafen.utils;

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
   * The map is empty and nothing here fills it, so get() returns its default of 0 for any layout
   * id and the tag checks below never fire.
   */
  private static final  SparseIntArray
      brIdsWithTag = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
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
    if (views == null || views.length == 0) {
      // This check comes before views[0] is read, so an empty array returns null instead of
      // throwing an index exception.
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
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list keeps this order: the base adapters mapper first, then the io.galvafen.appcompat
    // mapper.
    result.add(new io.galvafen.appcompat.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 0 gives "_all" and 7 gives null.
    String tmpBrId = BrIdLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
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
