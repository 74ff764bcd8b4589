package app.messaging;

// Builds the exceptions that callers throw. Each method returns the exception; the caller throws
// it (throw ExceptionUtil.x()), so the compiler sees that control ends there.
public abstract class ExceptionUtil {

    /** A plugin holder asked for a hook name it doesn't serve. */
    public static IllegalStateException forUnknownName(String name) {
        return new IllegalStateException(name);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static String messageOf(Throwable t) {
        return t.getMessage();
    }
}
