package app.messaging;

/**
 * A GraphQL node with a single source uri string.
 */
public interface SourceProvider6 extends GraphQlNodeMarker {
    String getUri();
}
