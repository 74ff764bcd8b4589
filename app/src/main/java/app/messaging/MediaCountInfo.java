package app.messaging;

/**
 * A GraphQL node with: count.
 */
public interface MediaCountInfo extends GraphQlNodeMarker {
    int getCount();

    boolean hasCount();
}
