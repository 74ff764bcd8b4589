package app.messaging;

public final class FullScreenExitedConsumer implements ListenerAction {
    public static final FullScreenExitedConsumer INSTANCE = new FullScreenExitedConsumer();

    @Override
    public void accept(Object obj) {
        // A listener that is not a FullScreenListener throws ClassCastException here.
        FullScreenListener listener = (FullScreenListener) obj;
        Preconditions2.checkNotNull(listener);
        listener.onFullScreenStateExited();
    }
}
