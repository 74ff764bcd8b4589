package app.messaging;

/**
 * Node that exposes a description String through getDescription.
 */
public interface AudienceOptionCursor extends GraphQlNodeMarker {
    String getDescription();
}
