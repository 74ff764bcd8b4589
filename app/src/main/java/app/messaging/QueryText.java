package app.messaging;

/**
 * A GraphQL node with a single query text string.
 */
public interface QueryText extends GraphQlNodeMarker {
    String getQueryText();
}
