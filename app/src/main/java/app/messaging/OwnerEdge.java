package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface OwnerEdge extends GraphQlNodeMarker {
    OwnerFields getOwner();
}
