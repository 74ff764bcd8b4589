package app.messaging;

/**
 * Holds an AudienceConnection, which AudienceConnectionRoot wraps.
 */
public interface AudienceConnectionHolder extends GraphQlNodeMarker {
    AudienceConnection getAudienceConnection();
}
