package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface LeafHolderC extends GraphQlNodeMarker {
    ResultNode getOwner();
}
