/*
 * Handles data binding lookups for this package, which binds no layouts: both getDataBinder
 * overloads return null, any tag maps to layout id 0, and binding id 0 is the only one with a
 * name. Its one dependency is the base adapters mapper, which the io.image.coil mapper in turn
 * lists as well.
 */
package io.image;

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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Modules without layouts have no mapper here: io.galvafen.resources.
    return result;
  }

  private static final  SparseIntArray
      brIdsWithTag = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // brIdsWithTag is empty, so targetBrId is 0 for every layout id, the tag check is skipped, and
    // null is returned.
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
    // A null or empty array returns early, which keeps views[0] from being read when no views were
    // passed.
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
    // BrIdLookup's table is built the first time sKeys is read. It holds only key 0, so 0 maps to
    // "_all" and any other id maps to null.
    String tmpBrId = BrIdLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, and because LayoutIdLookup is empty, every
    // other tag also yields 0.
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
