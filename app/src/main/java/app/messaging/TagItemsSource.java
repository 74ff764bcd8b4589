/*
 * A holder of a node's tag items, as TagSet8.getTagItemsHolder returns it.
 */
package app.messaging;

public interface TagItemsSource {
    TagItemList getTagItems();
}
