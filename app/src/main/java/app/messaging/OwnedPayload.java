/*
 * Immutable pair of a payload owner and the component context it holds.
 */
package app.messaging;

public final class OwnedPayload {
    public final ComponentContext4 payload;
    public final PayloadOwner owner;

    public OwnedPayload(PayloadOwner payloadOwner, ComponentContext4 componentContext4) {
        this.payload = componentContext4;
        this.owner = payloadOwner;
    }
}
