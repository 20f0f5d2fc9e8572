/*
 * Reports per-URL network events: request, response, exception and duration; the request and
 * response callbacks may throw IOException.
 */
package network.metrics;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface NetworkEventListener {
  void sendException(String url, Exception exception);

  void sendResponse(String url, Response response) throws IOException;

  void sendRequest(String url, Request request) throws IOException;

  void sendDuration(String url, long duration);
}
