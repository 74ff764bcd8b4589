/*
 * Stateless function object whose invoke samples SystemClock.elapsedRealtimeNanos on every call.
 * It returns the boot-relative time, which counts time spent asleep, as a boxed Long in
 * nanoseconds.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeNanosFunctionAlt extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeNanosFunctionAlt INSTANCE = new ElapsedRealtimeNanosFunctionAlt();

    public ElapsedRealtimeNanosFunctionAlt() {
        super(0, SystemClock.class, "elapsedRealtimeNanos", "elapsedRealtimeNanos()J", 0);
    }

    @Override
    public Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtimeNanos());
    }
}
