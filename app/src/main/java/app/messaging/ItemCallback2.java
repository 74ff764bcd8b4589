/*
 * Each item callback takes an ItemModel, and onChange also receives an ItemEvent first.
 */
package app.messaging;

public interface ItemCallback2 {
    void onAdd(ItemModel item);
    void onUpdate(ItemModel item);
    void onRemove(ItemModel item);
    void onChange(ItemEvent event, ItemModel item);
    void onSelect(ItemModel item);
    void onDeselect(ItemModel item);
}
