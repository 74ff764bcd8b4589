/*
 * Holds no state, so one INSTANCE serves all callers. Each invoke returns the current
 * SystemClock.elapsedRealtime reading, milliseconds since boot including deep sleep, as a Long.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunctionAlt extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeFunctionAlt INSTANCE = new ElapsedRealtimeFunctionAlt();

    public ElapsedRealtimeFunctionAlt() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
