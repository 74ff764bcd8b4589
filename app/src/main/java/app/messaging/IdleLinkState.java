/*
 * A LinkStateBase subtype with no state of its own, offered as the shared INSTANCE.
 */
package app.messaging;

public final class IdleLinkState extends LinkStateBase {
    public static final IdleLinkState INSTANCE = new IdleLinkState(0);

    public IdleLinkState() {}

    // Constructor used for the shared instance.
    public IdleLinkState(int ignored) {}
}
