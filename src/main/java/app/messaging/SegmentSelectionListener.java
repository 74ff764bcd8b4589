/*
 * A view that SubtabsSegmentChangeListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface SegmentSelectionListener {
    void onSegmentSelected();
}
