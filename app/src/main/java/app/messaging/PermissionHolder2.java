/*
 * The step above PermissionProvider in a generated GraphQL tree chain (FeedEdgeNode,
 * WrapperNode2): its optional child as a PermissionProvider, or null when the child is absent.
 */
package app.messaging;

public interface PermissionHolder2 extends GraphQlNodeMarker {
    PermissionProvider getPermissionProvider();
}
