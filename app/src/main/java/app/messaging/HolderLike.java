/*
 * Holder that exposes one ItemLike value through getItem.
 */
package app.messaging;

public interface HolderLike extends GraphQlNodeMarker {
    ItemLike getItem();
}
