/*
 * Shared Cancelable2 whose cancel does nothing; reuse the static instance.
 */
package app.messaging;

public final class NoOpCancelable implements Cancelable2 {
    public static final NoOpCancelable instance = new NoOpCancelable();

    @Override
    public final void cancel() {
    }
}
