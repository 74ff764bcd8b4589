package app.messaging;

/**
 * A GraphQL node with: count.
 */
public interface CountNode28 extends GraphQlNodeMarker {
    int getCount();
}
