/*
 * Refreshes the performance overlay's data, then copies the controller's metrics into the overlay
 * view if that view still exists. refreshData runs first, so the view gets the metrics as of this
 * run.
 */
package app.messaging;

import java.lang.ref.Reference;
import java.util.Map;
import java.util.SortedMap;

public final class PerfOverlayShowTask implements Runnable {
    public static final String __redex_internal_original_name = "PerfOverlayController$showOverlayIfNecessary$1";
    public final PerfOverlayController overlay;

    public PerfOverlayShowTask(PerfOverlayController perfOverlayController) {
        this.overlay = perfOverlayController;
    }

    @Override
    public final void run() {
        PerfOverlayController perfOverlayController = this.overlay;
        PerfOverlayController.refreshData(perfOverlayController);
        Reference reference = perfOverlayController.viewRef;
        if (reference != null) {
            PerfOverlayView perfOverlayView = (PerfOverlayView) reference.get();
            if (perfOverlayView != null) {
                SortedMap treeMap = perfOverlayController.metrics;
                Map map = perfOverlayView.entries;
                // Clearing before putAll makes the view's entries an exact copy of metrics, so
                // keys that have left metrics also disappear from the view.
                map.clear();
                map.putAll(treeMap);
                PerfOverlayView.refresh(perfOverlayView);
            }
        }
    }
}
