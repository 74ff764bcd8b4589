package app.messaging;

/**
 * Holder that exposes PayloadData through getPayload.
 */
public interface PayloadHolder extends GraphQlNodeMarker {
    PayloadData getPayload();
}
