package app.messaging;

/**
 * An item of a selectable list: its key, the value it stands for, and whether it is selected.
 */
public final class SelectableItem {
    public final String key;
    public final Object value;
    public final boolean selected;

    public SelectableItem(String key, Object value, boolean selected) {
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    /** The item with key and selection replaced, the same value kept. */
    public static SelectableItem copy(SelectableItem item, String key, boolean selected) {
        return new SelectableItem(key, item.value, selected);
    }
}
