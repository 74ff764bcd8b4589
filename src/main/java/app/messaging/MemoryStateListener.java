/*
 * A view that MemoryTimelineStateListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface MemoryStateListener {
    void onStateChanged(ActionRunner runner);
}
