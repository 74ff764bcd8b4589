/*
 * A message row's metadata as its adapter hands it out (MessageCursor.getAdaptedObject,
 * IndexedItemList.getAdaptedItemAt).
 */
package app.messaging;

public interface AdaptedItem {
}
