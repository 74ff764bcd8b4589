package app.messaging;

/**
 * A GraphQL node with: has count, count.
 */
public interface CountNode22Interface extends GraphQlNodeMarker {
    boolean hasCount();

    int getCount();
}
