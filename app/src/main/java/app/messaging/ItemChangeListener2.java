/*
 * Told when a ListItem is added or removed, receiving the affected item.
 */
package app.messaging;

public interface ItemChangeListener2 {
  /**
   * Called when an item is added.
   */
  public void onAdded(ListItem listItem);

  /**
   * Called when an item is removed.
   */
  public void onRemoved(ListItem listItem);
}
