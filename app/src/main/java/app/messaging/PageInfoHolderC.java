package app.messaging;

/**
 * A GraphQL node with: page info.
 */
public interface PageInfoHolderC extends GraphQlNodeMarker {
    PageInfo getPageInfo();
}
