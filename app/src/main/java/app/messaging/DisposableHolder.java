/*
 * Holds the shared Disposable that holds nothing, so disposing it releases nothing.
 */
package app.messaging;

public final class DisposableHolder {
    public static final Disposable DEFAULT = new Disposable() {
        @Override
        public void dispose() {
        }
    };

    private DisposableHolder() {
    }
}
