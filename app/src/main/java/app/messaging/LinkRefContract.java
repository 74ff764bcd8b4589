package app.messaging;

/**
 * A node with its uri.
 */
public interface LinkRefContract extends GraphQlNodeMarker {
    String getUri();
}
