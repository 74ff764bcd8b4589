package app.messaging;

/** Thrown where control cannot arrive; createAndThrow builds the exception for the caller to throw. */
public class NothingValueError extends RuntimeException {
    public static NothingValueError createAndThrow() {
        return new NothingValueError();
    }
}
