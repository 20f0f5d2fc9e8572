/*
 * Resolves data binding for this package, which holds no layouts: both binder lookups return null,
 * tags all map to 0, and only binding id 0 has a name. Its dependencies chain outward to the base
 * adapters mapper and the io.image mapper, which itself depends only on the base adapters one.
 */
package io.image.coil;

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
    // The io.image mapper is added after the base adapters mapper, so both modules' mappers appear
    // in this list.
    result.add(new io.image.DataBinderMapperImpl());
    return result;
  }

  private static final  SparseIntArray
      brIdsWithTag = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With brIdsWithTag empty, targetBrId is 0 here, so no tag is demanded and the method returns
    // null.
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
    // Returning before views[0] is indexed keeps a null or zero-length array from throwing.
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
    // A missing key yields null from SparseArray.get; only 0 resolves, to "_all".
    String tmpBrId = BrIdLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags short-circuit to 0, and other tags also get 0 since the lookup map holds no
    // entries.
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
