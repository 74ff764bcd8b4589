/*
 * A NoOpCallback3 that declares no methods, shared through INSTANCE; both constructors do nothing.
 */
package app.messaging;

public final class NullCallbackC implements NoOpCallback3 {
    public static final NullCallbackC INSTANCE = new NullCallbackC(0);

    public NullCallbackC() {
    }

    public NullCallbackC(int i) {
    }
}
