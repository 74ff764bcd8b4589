package app.messaging;

/** Thrown where control cannot arrive; createAndThrow builds the exception for the caller to throw. */
public class UnreachableError extends RuntimeException {
    public static UnreachableError createAndThrow() {
        return new UnreachableError();
    }
}
