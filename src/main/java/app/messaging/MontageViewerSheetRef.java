/*
 * Holds a final reference to a MontageViewerSheet, which MontageViewerState keeps as its owner.
 */
package app.messaging;

public final class MontageViewerSheetRef {
    public final MontageViewerSheet viewer;

    public MontageViewerSheetRef(MontageViewerSheet montageViewerSheet) {
        this.viewer = montageViewerSheet;
    }
}
