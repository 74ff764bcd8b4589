/*
 * A section of items: the holder of its item nodes and the holder of its extra items.
 */
package app.messaging;

public interface SectionProvider3 {
    ItemNodesSource getItemsHolder();

    ItemListProvider3 getExtraHolder();
}
