package app.messaging;

/** Thrown where control cannot arrive; createAndThrow builds the exception for the caller to throw. */
public class UnreachableException extends RuntimeException {
    public static UnreachableException createAndThrow() {
        return new UnreachableException();
    }
}
