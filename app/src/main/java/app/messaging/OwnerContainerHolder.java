package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface OwnerContainerHolder extends GraphQlNodeMarker {
    UserContainerHolder2 getOwner();
}
