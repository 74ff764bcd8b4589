package app.messaging;

/**
 * A GraphQL node with: owner.
 */
public interface OwnerSourceType extends GraphQlNodeMarker {
    UserSourceType getOwner();
}
