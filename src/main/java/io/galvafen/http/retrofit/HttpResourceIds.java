/*
 * Holds a reassignable layout id and a final network-error string resource id.
 */
package io.galvafen.http.retrofit;

import com.fenverex.hippo.R;

public abstract class HttpResourceIds {
  public static int layoutResId = 2131624188;

  public static final int networkErrorMessage = R.string.network_error_message;
}
