/*
 * Clear, query, select-all and per-entry selection of ContentEntry items.
 */
package app.messaging;

public interface SelectionState3 {
    void clearSelection();

    boolean isSelected();

    void selectAll();

    void setSelected(ContentEntry contentEntry, boolean z);
}
