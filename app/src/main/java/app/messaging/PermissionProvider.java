/*
 * One step of a generated GraphQL tree chain: its optional child node, which the implementations
 * return under a narrower node type (FeedSectionEdge a FeedSectionProvider, ContainerNode5 a
 * MediaHolderProvider), or null when the child is absent.
 */
package app.messaging;

public interface PermissionProvider extends GraphQlNodeMarker {
    GraphQlNodeMarker getPermission();
}
