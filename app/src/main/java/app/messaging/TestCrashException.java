package app.messaging;

/** A crash asked for on purpose by a test deep link. */
public class TestCrashException extends RuntimeException {
    public TestCrashException(String message) {
        super(message);
    }
}
