/*
 * Data binding mapper whose own tables hold no layouts, so its lookups yield null or 0; what it
 * adds is its dependency list. collectDependencies chains the base-adapters mapper, the http.use
 * mapper and the http2 mapper. The http.use mapper lists http2 again, so the same module mapper
 * can be reached by two paths. Binding id 0 maps to "_all".
 */
package io.galvafen.http.gg;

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
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // No layout id is stored, so get returns 0 and control takes the else branch to null.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null)
        throw new RuntimeException("view must have a tag"); 
    } else {
      return null;
    } 
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, so a caller can change it without touching this mapper.
    ArrayList<DataBinderMapper> arrayList = new ArrayList(4);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new io.galvafen.http.use.DataBinderMapperImpl());
    arrayList.add(new io.galvafen.http2.DataBinderMapperImpl());
    // Modules without layouts have no mapper here: io.galvafen.rxjava.
    return arrayList;
  }
  
  public String convertBrIdToString(int brId) {
    return BrIds.brIdMap.get(brId);
  }
  
  /**
   * A null tag short-circuits to 0 before the map lookup.
   */
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer integer = (Integer)LayoutIds.layoutIdMap.get(tag);
    if (integer != null)
      return integer.intValue(); 
    return 0;
  }
  
  private abstract static class BrIds {
    static final SparseArray<String> brIdMap = new SparseArray(1);
    
    static {
      brIdMap.put(0, "_all");
    }
  }
  
  private abstract static class LayoutIds {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
  }
}
