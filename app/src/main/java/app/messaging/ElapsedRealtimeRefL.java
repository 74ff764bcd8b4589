/*
 * Shared Kotlin function reference with no arguments, described as SystemClock.elapsedRealtime;
 * invoke returns ResultWrapper.elapsedRealtime as an Object, read again at every call rather than
 * cached.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeRefL extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeRefL INSTANCE = new ElapsedRealtimeRefL();

    public ElapsedRealtimeRefL() {
        super(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }

    @Override
    public Object invoke() {
        return ResultWrapper.elapsedRealtime();
    }
}
