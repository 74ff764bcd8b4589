/*
 * Immutable carrier pairing a request owner with its payload and action context; the constructor
 * only assigns the three fields.
 */
package app.messaging;

public final class RequestBundle {
    public final RequestOwner owner;
    public final RequestPayload payload;
    public final ActionRequest context;

    public RequestBundle(final RequestOwner owner, final RequestPayload payload, final ActionRequest context) {
        this.payload = payload;
        this.context = context;
        this.owner = owner;
    }
}
