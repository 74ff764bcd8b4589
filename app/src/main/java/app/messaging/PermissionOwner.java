/*
 * Entry of a generated GraphQL tree chain (FeedEdgeWrapper, ProxyNode): its optional root child as
 * a PermissionHolder2, or null when the child is absent.
 */
package app.messaging;

public interface PermissionOwner extends GraphQlNodeMarker {
    PermissionHolder2 getPermissionHolder();
}
