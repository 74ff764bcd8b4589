/*
 * A NoOpCallback3 that declares no methods, shared through INSTANCE; both constructors do nothing.
 */
package app.messaging;

public final class NullCallbackB implements NoOpCallback3 {
    public static final NullCallbackB INSTANCE = new NullCallbackB(0);

    public NullCallbackB() {
    }

    public NullCallbackB(int i) {
    }
}
