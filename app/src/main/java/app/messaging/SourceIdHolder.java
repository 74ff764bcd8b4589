package app.messaging;

/**
 * A GraphQL node with a single source id string.
 */
public interface SourceIdHolder extends GraphQlNodeMarker {
    String getId();
}
