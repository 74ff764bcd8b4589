/*
 * Pairs a PlayRequest with a mutable attempt counter and the monotonic time of creation. Equality,
 * hash code and string form all delegate to the request alone, so two attempts for the same
 * request are equal as set or map keys whatever their counts or start times.
 */
package app.messaging;

import android.os.SystemClock;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class PlayAttempt {
    public final PlayRequest source;
    public final AtomicInteger attemptCount;
    public final long startedAtMillis;

    @NeverInline
    public PlayAttempt(PlayRequest playRequest, int i) {
        this.source = playRequest;
        this.attemptCount = MontageUtils.newAtomicInteger(i);
        this.startedAtMillis = SystemClock.elapsedRealtime();
    }

    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof PlayAttempt)) {
            return this.source.equals(((PlayAttempt) obj).source);
        }
        return false;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return this.source.toString();
    }
}
