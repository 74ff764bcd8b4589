package app.messaging;

/**
 * A GraphQL node with a single name; no display name, unlike NameHolder2.
 */
public interface NameHolder9 extends GraphQlNodeMarker {
    String getName();
}
