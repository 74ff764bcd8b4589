package app.messaging;

/**
 * A GraphQL node with: application holder.
 */
public interface HasApplicationSection extends GraphQlNodeMarker {
    HasProductListHolder getApplicationHolder();
}
