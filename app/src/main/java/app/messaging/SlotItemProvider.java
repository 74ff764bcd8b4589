/*
 * getItems returns a ColorKey, and getItem fetches a SlotItem from a DataProvider4 by int index.
 */
package app.messaging;

/** Slot-based item provider. */
public interface SlotItemProvider {
  ColorKey getItems();
  SlotItem getItem(DataProvider4 source, int index);
}
