package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface LeafHolderE extends GraphQlNodeMarker {
    ResultNode getOwner();
}
