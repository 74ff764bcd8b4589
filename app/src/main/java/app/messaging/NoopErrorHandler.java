/*
 * A RetryChecker that ignores errors, warnings and completion, and returns false from both error
 * callbacks. INSTANCE is shared, and the int constructor ignores its argument.
 */
package app.messaging;

public final class NoopErrorHandler implements RetryChecker {
    public static final NoopErrorHandler INSTANCE = new NoopErrorHandler(0);

    public NoopErrorHandler() {
    }

    @Override
    public boolean onError(Exception error, String message) {
        return false;
    }

    @Override
    public boolean onWarning(Exception error, String message) {
        return false;
    }

    @Override
    public void onComplete() {
    }

    public NoopErrorHandler(int variant) {
    }
}
