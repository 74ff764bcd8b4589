package app.messaging;

/**
 * A GraphQL node with: paged detail, has paged a, paged a.
 */
public interface PagedNodeProvider extends GraphQlNodeMarker {
    ItemCatalog getPagedDetail();

    boolean hasPagedA();

    boolean isPagedA();
}
