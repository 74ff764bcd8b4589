/*
 * Builds WebView responses and timing records for precached assets. buildPrecacheResponse wraps a
 * stream as a 200 JavaScript response with a precache marker and an open CORS header.
 * createLoadResult bundles a response with its source, resolver and load timestamp, and measures
 * the elapsed time.
 */
package app.messaging;

import android.os.SystemClock;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class PrecacheResponses {
    public static final PrecacheResponses instance = new PrecacheResponses(0);

    public PrecacheResponses() {}

    public PrecacheResponses(int i) {}

    /** Builds a PrecacheResult, measuring the time elapsed since {@code startedNanos} in microseconds. */
    public static final PrecacheResult createLoadResult(WebResourceResponse response, PrecacheResolver resolver,
                                                        PrecacheSource source, Long loadedAt, long startedNanos) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        // startedNanos must come from the same elapsedRealtimeNanos clock; a negative difference
        // clamps to zero.
        long elapsed = SystemClock.elapsedRealtimeNanos() - startedNanos;
        // toMicros truncates: 2,500,000 ns gives 2500 and 1,999 ns gives 1.
        long micros = unit.toMicros(elapsed < 0 ? 0L : elapsed);
        PrecacheResult result = new PrecacheResult();
        result.response = response;
        result.source = source;
        result.resolver = resolver;
        result.loadedAt = loadedAt;
        result.elapsedMicros = micros;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /** A WebResourceResponse serving a precached JavaScript asset. */
    public static final WebResourceResponse buildPrecacheResponse(InputStream bundleSource) {
        String mimeType = "application/javascript";
        String encoding = "utf-8";
        int statusCode = 200;
        String reasonPhrase = "OK";
        Map responseHeaders = AnimationUtils2.mapOfPairs(
                "X-FB-Precached", "1",
                Pair2.of("Content-Type", "application/javascript; charset=utf-8"),
                Pair2.of("Access-Control-Allow-Origin", "*"));
        // The stream becomes the response body; it is neither read nor closed here.
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase,
                responseHeaders, bundleSource);
    }
}
