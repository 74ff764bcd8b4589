package app.messaging;

/**
 * A GraphQL node with: page info.
 */
public interface PageInfoHolderB extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
