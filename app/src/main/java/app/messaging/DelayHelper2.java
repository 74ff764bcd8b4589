package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

// Time limits of hand-written coroutine bodies, handed on to kotlinx.coroutines: a suspend block
// (a Function2 of scope and continuation) run under a limit in milliseconds. withTimeout fails
// the caller with a TimeoutCancellationException when the limit runs out; withTimeoutOrNull
// resumes it with null instead. Each returns COROUTINE_SUSPENDED while the caller waits.
public abstract class DelayHelper2 {

    public static Object withTimeout(Continuation continuation, Object block, long timeoutMillis) {
        return TimeoutKt.withTimeout(timeoutMillis, (Function2) block, continuation);
    }

    public static Object withTimeoutOrNull(Continuation continuation, Object block, long timeoutMillis) {
        return TimeoutKt.withTimeoutOrNull(timeoutMillis, (Function2) block, continuation);
    }

    // Waits the given milliseconds; zero or less returns at once.
    public static Object delay(Continuation continuation, long millis) {
        return DelayKt.delay(millis, continuation);
    }
}
