package app.messaging;

/**
 * Holder that exposes PayloadData through getPayload.
 */
public interface PayloadHolder5 extends GraphQlNodeMarker {
    PayloadData getPayload();
}
