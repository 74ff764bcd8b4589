/*
 * Shared no-argument function that returns SystemClock.elapsedRealtime, the milliseconds since
 * boot including sleep. The value is boxed as a Long and read fresh on each call.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunction extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction();

    public ElapsedRealtimeFunction() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
