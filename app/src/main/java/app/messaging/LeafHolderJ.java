package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface LeafHolderJ extends GraphQlNodeMarker {
    ResultNode getOwner();
}
