package app.messaging;

/**
 * A GraphQL node with: status holder.
 */
public interface StatusOwner extends GraphQlNodeMarker {
    StatusHolder6 getStatusHolder();
}
