/*
 * Shared listener action that casts its argument to BrowserEventListener and calls
 * onTopWebViewChanged with a null controller.
 */
package app.messaging;

public final class TopWebViewChangedConsumer implements ListenerAction {
    public static final TopWebViewChangedConsumer INSTANCE = new TopWebViewChangedConsumer();

    @Override
    public void accept(Object obj) {
        BrowserEventListener listener = (BrowserEventListener) obj;
        Preconditions2.checkNotNull(listener);
        listener.onTopWebViewChanged(null);
    }
}
