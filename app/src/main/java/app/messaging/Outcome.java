package app.messaging;

import kotlin.Result;

// The outcome of an operation: a success holding its value or a failure holding its error.
// success tells which; ResultUnwrapper.unwrapResult takes the value out or rethrows the error.
public class Outcome {
    public Object value;
    public Throwable error;
    public boolean success;

    public static Outcome success(Object value) {
        return new SuccessOutcome(value);
    }

    public static Outcome failure(Throwable error) {
        return new FailureOutcome(error);
    }

    // The error of a kotlin.Result failure box, or null for a value.
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
