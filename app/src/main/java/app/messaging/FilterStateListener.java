/*
 * Told when a contact filter changes its state, such as into filtering.
 */
package app.messaging;

public interface FilterStateListener {
    void onFilterStateChanged(Integer state);
}
