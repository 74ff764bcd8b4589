/*
 * Wraps a photo set's items.
 */
package app.messaging;

public interface PhotoSetWrapperFields extends GraphQlNodeMarker {
    PhotoSetItemsFields getItems();
}
