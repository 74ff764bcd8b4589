/*
 * Function reference to SystemClock.elapsedRealtime that returns the boxed milliseconds since boot
 * on each invoke. The single shared instance is CacheHolder's default clock.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeClock extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock();

    public ElapsedRealtimeClock() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public final Object invoke() {
        return ClockUtils.boxedElapsedRealtime();
    }
}
