package app.messaging;

/**
 * A GraphQL node with: page list holder.
 */
public interface PageListSource extends GraphQlNodeMarker {
    PageListHolder2 getPageListHolder();
}
