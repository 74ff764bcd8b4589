package app.messaging;

/**
 * A GraphQL node with: visible flag.
 */
public interface EnabledLeaf2 extends GraphQlNodeMarker {
    boolean isVisible();
}
