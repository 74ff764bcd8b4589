package app.messaging;

/**
 * Callback that ignores success, error and cancel alike.
 */
public final class NoOpListener implements ResultCallback {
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
