package app.messaging;

/**
 * A GraphQL node with: status owner.
 */
public interface StatusRoot extends GraphQlNodeMarker {
    StatusOwner getStatusOwner();
}
