package io.galvafen.utils;

/**
 * Keeps a layout resource id.
 */
public abstract class ResourceIds {

  /**
   * Public and non-final, so any code can reassign it at runtime.
   */
  public static int layoutResId = 2131624106;
}
