package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface OwnerWrapperProvider extends GraphQlNodeMarker {
    OwnerProvider getOwner();
}
