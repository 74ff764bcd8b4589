package app.messaging;

/**
 * A GraphQL node with: has count, count.
 */
public interface CommentCount2Fields extends GraphQlNodeMarker {
    boolean hasCount();

    int getCount();
}
