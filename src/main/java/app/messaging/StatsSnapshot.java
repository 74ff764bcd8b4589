/*
 * Builds a stats map in one of two shapes chosen by kind. Any nonzero kind treats owner as an
 * ActiveSession and detail as a BufferConfig and reports buffer timing. Kind 0 treats owner as a
 * StatsReporter and detail as a Throwable and reports an error.
 */
package app.messaging;

import android.os.SystemClock;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class StatsSnapshot implements Callable {
    public final Object owner;
    public final Object detail;
    public final int kind;

    public StatsSnapshot(Object owner, Object detail, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.detail = detail;
    }

    @Override  // java.util.concurrent.Callable
    public Object call()  {
        if(this.kind != 0) {
            long now = SystemClock.elapsedRealtime();
            ActiveSession session = (ActiveSession)this.owner;
            // Waiting time is now minus the session's bufferStartTime, for example 5,000 − 3,200 =
            // 1,800 ms. The same now value is stored as at_target_buffer_time.
            long waited = now - session.bufferStartTime;
            AbstractMap stats = CollectionUtils2.newMap();
            CoroutineErrors.putLong("time_to_target_buffer_ms", stats, waited);
            CoroutineErrors.putLong("at_target_buffer_time", stats, now);
            stats.put("buffer_start_time", session.bufferStartTime);
            stats.put("target_buffer_ms", ((BufferConfig)this.detail).desiredBuffer);
            AnnotationBasedStringEncoder latency = session.latency;
            stats.put("client_latency_level", latency.level.name());
            return stats;
        }
        else {
            StatsReporter reporter = (StatsReporter)this.owner;
            HashMap errorMap = StatsReporter.newErrorMap(reporter);
            String message = ((Throwable)this.detail).getLocalizedMessage();
            // A null message becomes an empty string, so error_message is always present in the
            // map.
            errorMap.put("error_message", message != null ? message : "");
            StatsReporter.addCommonFields(reporter, errorMap);
            return errorMap;
        }
    }
}
