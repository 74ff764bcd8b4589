/*
 * A LinkStateBase subtype that adds no fields or behaviour and exposes one shared INSTANCE.
 */
package app.messaging;

public final class DisconnectedLinkState extends LinkStateBase {
    public static final DisconnectedLinkState INSTANCE = new DisconnectedLinkState(0);

    public DisconnectedLinkState() {}

    // Constructor used for the shared instance.
    public DisconnectedLinkState(int ignored) {}
}
