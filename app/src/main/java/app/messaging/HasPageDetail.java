package app.messaging;

/**
 * A GraphQL node with: page holder.
 */
public interface HasPageDetail extends GraphQlNodeMarker {
    HasPageHolder getPageHolder();
}
