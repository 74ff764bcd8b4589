package app.messaging;

/**
 * A GraphQL node with: count and count type.
 */
public interface Count3 extends GraphQlNodeMarker {
    int getCount();

    CountType getCountType();
}
