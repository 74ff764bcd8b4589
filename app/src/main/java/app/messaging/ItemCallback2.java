package app.messaging;

public interface ItemCallback2 {
    default void onAdd(ItemModel item) {
    }
    default void onUpdate(ItemModel item) {
    }
    default void onRemove(ItemModel item) {
    }
    /**
     * Only onChange passes an ItemEvent along with the item.
     */
    default void onChange(ItemEvent event, ItemModel item) {
    }
    default void onSelect(ItemModel item) {
    }
    default void onDeselect(ItemModel item) {
    }
}
