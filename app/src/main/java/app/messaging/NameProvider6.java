package app.messaging;

/**
 * A GraphQL node with a single name string.
 */
public interface NameProvider6 extends GraphQlNodeMarker {
    String getName();
}
