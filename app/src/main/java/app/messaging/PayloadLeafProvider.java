package app.messaging;

/**
 * A node with its payload.
 */
public interface PayloadLeafProvider extends GraphQlNodeMarker {
    PackedIntList26 getPayload();
}
