/*
 * An OkHttp interceptor that tags each call with a fresh id and reports it to a listener in a
 * fixed order. The listener gets the request first, then the response or the exception, then the
 * elapsed milliseconds. Ids come from nextRequestId, which is synchronized and keeps the last
 * value in lastTimestamp. This gives concurrent calls on one instance distinct, increasing ids.
 */
package net.ixveno;

import network.metrics.DefaultNetworkEventListener;
import network.metrics.NetworkEventListener;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Reports each request, its response or exception, and its duration to a {@link NetworkEventListener}.
 */
public class TimingInterceptor implements Interceptor {
    private final NetworkEventListener eventListener;
    private final DateFormat dateFormat;
    /**
     * The last id number handed out, shared by all calls on this instance.
     */
    private final AtomicLong lastTimestamp;

    public TimingInterceptor() {
        this.eventListener = new DefaultNetworkEventListener();
        // The pattern gives day of month, 12-hour hour, minutes, seconds and milliseconds. Because
        // the hour wraps every twelve hours and the day resets each month, the raw values can fall
        // backward.
        this.dateFormat = new SimpleDateFormat("ddhhmmssSSS", Locale.US);
        this.lastTimestamp = new AtomicLong();
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        String requestId = this.nextRequestId();
        long startMillis = System.currentTimeMillis();
        this.eventListener.sendRequest(requestId, chain.request());

        try {
            // The duration covers the rest of the chain, measured until proceed returns.
            Response response = chain.proceed(chain.request());
            this.eventListener.sendResponse(requestId, response);
            this.eventListener.sendDuration(requestId, System.currentTimeMillis() - startMillis);
            return response;
        } catch (Exception e) {
            // The exception is reported and timed, then rethrown unchanged, so callers still see
            // the failure.
            this.eventListener.sendException(requestId, e);
            this.eventListener.sendDuration(requestId, System.currentTimeMillis() - startMillis);
            throw e;
        }
    }

    // Builds a strictly increasing id from the current time, encoded in base 36.
    private synchronized String nextRequestId() {
        // On day 05 at 03:04:09.123, the text is 05030409123, which parses as 5030409123.
        long timestamp = Long.parseLong(this.dateFormat.format(new Date()));
        long last = this.lastTimestamp.get();
        // A repeated or smaller value becomes last + 1, so 5030409123 arriving again gives
        // 5030409124.
        if (timestamp <= last) {
            timestamp = last + 1L;
        }

        this.lastTimestamp.set(timestamp);
        // Base 36 turns the number into a shorter alphanumeric id.
        return Long.toString(timestamp, 36);
    }
}
