package app.messaging;

/**
 * Wraps the holder, two hops from the AudienceConnection.
 */
public interface AudienceConnectionRoot extends GraphQlNodeMarker {
    AudienceConnectionHolder getAudienceHolder();
}
