package app.messaging;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Static helpers over the value that a coroutine resumes with: either the value itself or a
 * failure that carries the exception (Kotlin's Result).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception that a failed result carries; a value passes. */
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    public static void unwrap(Object result) { ResultKt.throwOnFailure(result); }

    public static void unwrapResult(Object result) { ResultKt.throwOnFailure(result); }

    public static void throwOnError(Object result) { ResultKt.throwOnFailure(result); }

    public static void throwIfFailure(Object result) { ResultKt.throwOnFailure(result); }

    /** A failed result that carries the given exception. */
    public static Object createFailure(Throwable error) { return ResultKt.createFailure(error); }

    /** The failure's exception, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
