/*
 * The interface that TagItemsHolder implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TagItemsSource {
    TagItemList getTagItems();
}
