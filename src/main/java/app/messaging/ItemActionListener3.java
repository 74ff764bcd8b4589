package app.messaging;

/**
 * An interface for item action listeners.
 *
 */
public interface ItemActionListener3 {

  /**
   * Event called when an item is added.
   */
  void onAddItem(AddItemEvent event);

  /**
   * Event called when an item is removed.
   */
  void onRemoveItem(RemoveItemEvent event);

  /**
   * Event called when an item is moved.
   */
  void onMoveItem(MoveItemEvent event);

  /**
   * Event called when an item is updated.
   */
  void onUpdateItem(UpdateItemEvent event);

  /**
   * Event called when an item is selected.
   */
  void onSelectItem(SelectItemEvent event);

  /**
   * Event called when an item is deselected.
   */
  void onDeselectItem(DeselectItemEvent event);
}
