/*
 * Notified with the chosen SelectableItem; single abstract method.
 */
package app.messaging;

public interface ItemSelectionListener {
    void onItemSelected(SelectableItem value);
}
