/*
 * Wraps a media set's items.
 */
package app.messaging;

public interface MediaSetWrapperFields extends GraphQlNodeMarker {
    MediaSetItemsFields getItems();
}
