package app.messaging;

// The resumed value of a suspended call: a failure that it holds is thrown, else the value is handed back.
public final class ResultChecks {

    private ResultChecks() {
    }

    public static Object checkedValue(Object result) {
        return ResultUnwrapper2.unwrap(result);
    }

    public static Object throwOnFailureAndGet(Object result) {
        return ResultUnwrapper2.unwrap(result);
    }

    // The result is checked; value, which the caller reads from the same frame, is handed back.
    public static Object checkedResult(Object result, Object value) {
        ResultUnwrapper2.unwrap(result);
        return value;
    }
}
