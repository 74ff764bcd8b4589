/*
 * Wraps SystemClock.elapsedRealtime in a reusable function object. Every call reads the clock
 * again and boxes the millisecond count since boot, sleep included, into a Long.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunctionAltTwo extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeFunctionAltTwo INSTANCE = new ElapsedRealtimeFunctionAltTwo();

    public ElapsedRealtimeFunctionAltTwo() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
