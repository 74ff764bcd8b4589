package app.messaging;

/**
 * A GraphQL node with a single query label string.
 */
public interface QueryLabel extends GraphQlNodeMarker {
    String getQueryLabel();
}
