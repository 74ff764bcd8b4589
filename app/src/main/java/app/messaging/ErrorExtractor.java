package app.messaging;

/**
 * A boxed Kotlin Result: what a coroutine resumes with, held as an object. value is either the
 * value itself or a failure that carries the exception (kotlin.Result.Failure). The static methods
 * take the failure's exception out of a result (boxed or not), or give null for a value.
 */
public final class ErrorExtractor {
    public final Object value;

    public ErrorExtractor(Object value) {
        this.value = value;
    }

    /** The failure's exception, or null for a value. */
    public static Throwable extract(Object result) {
        if (result instanceof ErrorExtractor) {
            result = ((ErrorExtractor) result).value;
        }
        return ResultUtils.exceptionOrNull(result);
    }
}
