package app.messaging;

/**
 * A GraphQL node with: size list holder.
 */
public interface SizeListOwner extends GraphQlNodeMarker {
    SizeListHolder getSizeListHolder();
}
