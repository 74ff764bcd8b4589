package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface LeafHolderF extends GraphQlNodeMarker {
    ResultNode getOwner();
}
