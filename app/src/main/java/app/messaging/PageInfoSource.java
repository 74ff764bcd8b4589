package app.messaging;

/**
 * A GraphQL node with: page info.
 */
public interface PageInfoSource extends GraphQlNodeMarker {
    PageItemList getPageInfo();
}
