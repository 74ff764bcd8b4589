package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface OwnerWrapperApi extends GraphQlNodeMarker {
    NamedHolder22 getOwner();
}
