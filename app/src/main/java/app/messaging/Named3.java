package app.messaging;

/**
 * A GraphQL node with: name.
 */
public interface Named3 extends GraphQlNodeMarker {
    String getName();
}
