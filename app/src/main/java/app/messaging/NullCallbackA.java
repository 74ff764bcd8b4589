/*
 * A NoOpCallback3 that declares no methods, shared through INSTANCE; both constructors do nothing.
 */
package app.messaging;

public final class NullCallbackA implements NoOpCallback3 {
    public static final NullCallbackA INSTANCE = new NullCallbackA(0);

    public NullCallbackA() {
    }

    public NullCallbackA(int i) {
    }
}
