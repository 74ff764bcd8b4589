/*
 * Single-method callback taking a SelectedItem, with no return value.
 */
package app.messaging;

public interface SelectionListener3 {
    void onSelect(SelectedItem selectedItem);
}
