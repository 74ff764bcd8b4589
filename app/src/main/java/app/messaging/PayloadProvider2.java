package app.messaging;

/**
 * A node with its payload.
 */
public interface PayloadProvider2 extends GraphQlNodeMarker {
    ImageHolder12 getPayload();
}
