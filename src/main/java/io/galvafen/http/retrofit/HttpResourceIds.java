package io.galvafen.http.retrofit;

public abstract class HttpResourceIds {
  /**
   * Not final, so any caller may reassign it at runtime.
   */
  public static int layoutResId = 2131624188;
}
