/*
 * Measures navigation latency from the user's last touch. putTouchUpExtras stamps an Intent with
 * the touch-up time and endpoint. logTouchUpNavigation reads them back, starts a
 * QuickPerformanceLogger marker backdated to that time, annotates it and ends it in the same call
 * with the given action. When the extras are missing, both values are recomputed from the current
 * touch state. All dependencies are lazy providers created from fixed ids.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Optional;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TouchUpPerfLogger {
    /**
     * Gives each marker its own instance key, so markers with the same id that overlap do not
     * collide.
     */
    public final AtomicInteger instanceCounter = new AtomicInteger(0);
    public final LazyProvider4 perfLoggerProvider = ProviderFactory.create(16390);
    public final LazyProvider4 clockProvider = ProviderFactory.create(65595);
    public final LazyProvider4 touchStateProvider = ProviderFactory.create(133107);
    public final LazyProvider4 traceContextProvider = ProviderFactory.create(16621);
    public final LazyProvider4 appInfoProvider = ProviderFactory.create(131269);

    // Uses a recorded touch timestamp if it is at most 2 seconds old, else the current time.
    private final long getTouchUpTime() {
        long now = LazyProvider4.readLong(this.clockProvider);
        LazyProvider2 lazyProvider2 = this.touchStateProvider.delegate;
        long j = ((TouchState) lazyProvider2.get()).lastTouchUpTime;
        long j2 = ((TouchState) lazyProvider2.get()).lastTapTime;
        // With now 10000: a touch-up at 9500 gives 9500; a touch-up at 7000 (too old) with a tap
        // at 9200 gives 9200; if both are stale or unset, the result is 10000. A timestamp later
        // than now fails the negative-difference test. The 2000 limit is in milliseconds, the unit
        // the result is logged in.
        if (j <= 0 || now - j < 0 || now - j > 2000) {
            if (j2 <= 0) {
                return now;
            }
            long j3 = now - j2;
            if (j3 < 0 || j3 > 2000) {
                return now;
            }
            j = j2;
        }
        return j >= 0 ? j : now;
    }

    private final String getTouchUpEndpoint() {
        // Prefers the endpoint recorded in the touch state, then the trace context's current
        // endpoint, and returns null if neither has one.
        String str = ((TouchState) LazyProvider4.resolve(this.touchStateProvider)).endpoint;
        if (str == null) {
            Optional endpoint = ((TraceContext) LazyProvider4.resolve(this.traceContextProvider)).getCurrentEndpoint();
            if (!endpoint.isPresent()) {
                return null;
            }
            return endpoint.get().toString();
        }
        return str;
    }

    public final void putTouchUpExtras(Intent intent) {
        // These keys must match the ones logTouchUpNavigation reads back.
        intent.putExtra("perf_touch_up_mono_time_ms", getTouchUpTime());
        String endpoint = getTouchUpEndpoint();
        if (endpoint != null) {
            intent.putExtra("perf_touch_up_endpoint", endpoint);
        }
        LazyProvider4.resolve(this.appInfoProvider);
        intent.putExtra(IntentExtraKeys.get(421), "YOUR_APP_ID");
        intent.putExtra(IntentExtraKeys2.get(92), "586.0.0.55.92");
    }

    public final void logTouchUpNavigation(Intent intent, short s) {
        // The -1 default marks a missing time, and any negative value triggers recomputation
        // below.
        long longExtra = intent.getLongExtra("perf_touch_up_mono_time_ms", -1L);
        String stringExtra = intent.getStringExtra("perf_touch_up_endpoint");
        if (longExtra < 0) {
            longExtra = getTouchUpTime();
        }
        if (stringExtra == null) {
            stringExtra = getTouchUpEndpoint();
        }
        // Each call takes a fresh instance key.
        int iIncrementAndGet = this.instanceCounter.incrementAndGet();
        LazyProvider2 lazyProvider2 = this.perfLoggerProvider.delegate;
        ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(lazyProvider2)).markerStart(16252975, iIncrementAndGet, longExtra, TimeUnit.MILLISECONDS);
        // The endpoint annotation is added only when an endpoint is known. The destination
        // annotation and markerEnd with action s always follow, so the marker spans from the
        // touch-up time to this call.
        if (stringExtra != null) {
            ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(lazyProvider2)).markerAnnotate(16252975, iIncrementAndGet, "touch_up_endpoint", stringExtra);
        }
        ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(lazyProvider2)).markerAnnotate(16252975, iIncrementAndGet, "destination", "messenger");
        ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(lazyProvider2)).markerEnd(16252975, iIncrementAndGet, s);
    }
}
