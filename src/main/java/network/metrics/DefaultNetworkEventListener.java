/*
 * Logs network request events to logcat. Requests, responses and durations are logged at debug
 * level, and failures at warning level with the exception. Each line starts with the event id, so
 * the lines for one call can be matched.
 */
package network.metrics;

import android.util.Log;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes each request event to logcat under the tag "Network".
 */
public class DefaultNetworkEventListener implements NetworkEventListener {
    private static final String TAG = "Network";

    @Override
    public void sendException(String id, Exception exception) {
        Log.w(TAG, id + " failed", exception);
    }

    @Override
    public void sendResponse(String id, Response response) {
        // Logs the status code and the URL of the request that produced the response.
        Log.d(TAG, id + " <- " + response.code() + " " + response.request().url());
    }

    @Override
    public void sendRequest(String id, Request request) {
        Log.d(TAG, id + " -> " + request.method() + " " + request.url());
    }

    @Override
    public void sendDuration(String id, long duration) {
        Log.d(TAG, id + " took " + duration + " ms");
    }
}
