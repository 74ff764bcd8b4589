/*
 * A LinkStateBase subtype that adds no fields or behaviour and exposes one shared INSTANCE.
 */
package app.messaging;

public final class ConnectedLinkState extends LinkStateBase {
    public static final ConnectedLinkState INSTANCE = new ConnectedLinkState(0);

    public ConnectedLinkState() {}

    // Constructor used for the shared instance.
    public ConnectedLinkState(int ignored) {}
}
