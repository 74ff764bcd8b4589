/*
 * Use the shared INSTANCE; it holds no state, so one copy serves all callers.
 */
package app.messaging;

// Callback that ignores every result.
public final class NoOpConsumer3 implements ObjectResultCallback {
    public static final NoOpConsumer3 INSTANCE = new NoOpConsumer3();

    @Override
    public void onResult(Object obj) {
    }
}
