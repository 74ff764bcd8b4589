package app.messaging;

public final class SuccessCallbackAdapter implements ExitCallback {
    public final ExtensionCallbacks listener;

    public SuccessCallbackAdapter(ExtensionCallbacks extensionCallbacks) {
        this.listener = extensionCallbacks;
    }

    @Override
    public final void onSuccess() {
        // Success is reported as onClosed. No other exit event is forwarded.
        this.listener.onClosed();
    }
}
