package app.messaging;

/**
 * Stateless no-op callback. The int constructor ignores its argument.
 */
public final class NullCallbackC implements NoOpCallback {
    public static final NullCallbackC INSTANCE = new NullCallbackC(0);

    public NullCallbackC() {
    }

    public NullCallbackC(int i) {
    }
}
