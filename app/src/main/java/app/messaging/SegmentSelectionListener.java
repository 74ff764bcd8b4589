package app.messaging;

/**
 * What SubtabsSegmentChangeListener implements: onSegmentSelected.
 */
public interface SegmentSelectionListener {
    void onSegmentSelected();
}
