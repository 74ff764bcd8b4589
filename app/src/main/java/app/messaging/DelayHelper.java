/*
 * Suspending waits for hand-written coroutine bodies: each returns COROUTINE_SUSPENDED while the
 * caller waits, hands on to kotlinx.coroutines.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class DelayHelper {
    private DelayHelper() {
    }

    /** Waits the given milliseconds; zero or less returns at once. */
    public static Object delay(Continuation continuation, long millis) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object awaitMillis(Continuation continuation, long millis) {
        return DelayKt.delay(millis, continuation);
    }

    /** A short pause, such as letting an animation settle. */
    public static Object delayBriefly(Continuation continuation, long millis) {
        return DelayKt.delay(millis, continuation);
    }

    /** Waits until the caller's coroutine is cancelled; it never returns normally. */
    public static Object awaitCancellation(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    public static Object awaitIndefinitely(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
