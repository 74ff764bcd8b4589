package app.messaging;

public final class FullScreenExitedConsumer implements ListenerAction {
    public static final FullScreenExitedConsumer INSTANCE = new FullScreenExitedConsumer();

    @Override
    public void accept(Object obj) {
        // A listener that is not a BrowserEventListener throws ClassCastException here.
        BrowserEventListener listener = (BrowserEventListener) obj;
        Preconditions2.checkNotNull(listener);
        listener.onFullScreenStateExited();
    }
}
