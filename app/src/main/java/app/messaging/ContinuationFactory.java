package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

// What compiled suspendCancellableCoroutine code starts with: the caller's continuation
// intercepted (so it resumes on its dispatcher), and a cancellable continuation on it in the given
// resume mode, made cancellable with the caller's job as suspendCancellableCoroutine does.
@SuppressWarnings("unchecked")
public abstract class ContinuationFactory {

    public static <T> T intercepted(Continuation continuation) {
        return (T) IntrinsicsKt.intercepted(continuation);
    }

    public static <T> T intercept(Continuation continuation) {
        return intercepted(continuation);
    }

    public static <T> T createDeferred(Continuation continuation, int resumeMode) {
        CancellableContinuationImpl cancellable =
                new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), resumeMode);
        cancellable.initCancellability();
        return (T) cancellable;
    }

    public static <T> T newPending(Continuation continuation) {
        return createDeferred(continuation, 1);
    }

    public static <T> T intercept(Continuation continuation, int resumeMode) {
        return createDeferred(continuation, resumeMode);
    }
}
