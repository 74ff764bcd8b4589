package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface LeafHolderD extends GraphQlNodeMarker {
    ResultNode getOwner();
}
