/*
 * Result callback that ignores success, error and cancel; the shared INSTANCE fills callback slots
 * needing no reaction.
 */
package app.messaging;

public final class NoOpListener implements ResultCallback {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(CallbackError error) {
    }

    @Override
    public void onCancel() {
    }
}
