package app.messaging;

/**
 * A GraphQL node with: page list.
 */
public interface PageListHolder2 extends GraphQlNodeMarker {
    PageList3 getPageList();
}
