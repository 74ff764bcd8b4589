/*
 * A metadata node whose required child is a paginated item list (ItemListWrapper3).
 */
package app.messaging;

public interface MetadataSource2 {
    PaginatedItemListSource getMetadata();
}
