/*
 * Exposes SystemClock.elapsedRealtimeNanos as a shared no-argument function. Each invoke reads the
 * clock afresh and returns nanoseconds since boot, including deep sleep, boxed as a Long.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeNanosFunction extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeNanosFunction INSTANCE = new ElapsedRealtimeNanosFunction();

    public ElapsedRealtimeNanosFunction() {
        super(0, SystemClock.class, "elapsedRealtimeNanos", "elapsedRealtimeNanos()J", 0);
    }

    @Override
    public Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtimeNanos());
    }
}
