package app.messaging;

import android.util.Log;

import kotlin.ResultKt;

// Unwrapping of the values that coroutines are resumed with: a kotlin.Result failure box or the
// plain value. The failure handling hands on to kotlin.ResultKt.
public abstract class ResultUnwrapper2 {

    private static final String TAG = "ResultUnwrapper2";

    // Throws the failure's exception when the resumed value is a failure; a value passes.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwObjectOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void unwrapResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void A01(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // The value itself, after a failure has been thrown.
    public static Object unwrap(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public static boolean unboxBoolean(Object result) {
        ResultKt.throwOnFailure(result);
        return ((Boolean) result).booleanValue();
    }

    // A failure caught by runCatching whose result the caller drops: the failure value is built
    // and returned, and nothing is thrown.
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Object failureOf(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Object wrapFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Object fail(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static Object swallow(Throwable error) {
        return ResultKt.createFailure(error);
    }

    // As createFailure, and the error is logged, since the caller reports it nowhere else.
    public static Object logFailure(Throwable error) {
        Log.w(TAG, "Ignored failure", error);
        return ResultKt.createFailure(error);
    }

    // Rethrows a caught failure unchanged; null means there was none.
    public static void rethrowFailure(Throwable failure) {
        if (failure != null) {
            throw ResultUnwrapper2.<RuntimeException>sneakyThrow(failure);
        }
    }

    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    // A null check of the parameter at the given index.
    public static void validate(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter #" + index);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
