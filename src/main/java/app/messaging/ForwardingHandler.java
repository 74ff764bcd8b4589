/*
 * Handler that forwards errors and outgoing messages unchanged to the inherited delegate. The
 * marker logger goes to the base class.
 */
package app.messaging;

public final class ForwardingHandler extends BaseHandler implements Listener {
    @Override
    public void onError(String str) {
        this.mDelegate.handleError(str);
    }

    @Override
    public void sendMessage(String str) {
        this.mDelegate.sendMessage(str);
    }

    public ForwardingHandler(MarkerLogger markerLogger) {
        super(markerLogger);
    }
}
