package app.messaging;

/**
 * A GraphQL node with: name.
 */
public interface NamedLeaf22 extends GraphQlNodeMarker {
    String getName();
}
