/*
 * Creates the sad-data overlay window when needed and fills it with the controller's current
 * metrics. When viewRef is missing or its view has been collected, it builds a new SadDataView
 * with an empty sorted entries map and adds it to the ViewManager from viewManagerKey. The new
 * view is kept only through a weak reference. In both cases the metrics are then copied into the
 * view and it is refreshed; SadDataOverlayDisposeTask removes the view again.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewManager;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class SadDataOverlayShowTask implements Runnable {
    public static final String __redex_internal_original_name = "SadDataOverlayController$showOverlay$1";
    public final SadDataOverlayController overlayController;

    public SadDataOverlayShowTask(SadDataOverlayController sadDataOverlayController) {
        this.overlayController = sadDataOverlayController;
    }

    @Override
    public final void run() {
        SadDataOverlayController sadDataOverlayController = this.overlayController;
        WeakReference reference = sadDataOverlayController.viewRef;
        if (reference == null || reference.get() == null) {
            Context context = sadDataOverlayController.context;
            SadDataView sadDataView = new SadDataView(context, null, 0);
            // entries starts as a TreeMap so rows stay ordered by key, matching the SortedMap of
            // metrics that is copied in below.
            sadDataView.entries = new TreeMap<>(MapFactory2.createEmptyMap());
            sadDataView.setOrientation(0);
            SadDataView.refresh(sadDataView);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 2038, 24, -3);
            layoutParams.gravity = 49;
            ((ViewManager) LazyProvider4.get(sadDataOverlayController.viewManagerKey)).addView(sadDataView, layoutParams);
            // Only a weak reference is stored, so the controller does not keep the view alive by
            // itself once the window no longer holds it.
            reference = CoroutineErrors.createWeakReference(sadDataView);
            sadDataOverlayController.viewRef = reference;
        }
        // The reference is read again because a weak reference can lose its view between reads; a
        // null view skips the update.
        if (reference != null) {
            SadDataView sadDataView2 = (SadDataView) reference.get();
            if (sadDataView2 != null) {
                SortedMap treeMap2 = sadDataOverlayController.metrics;
                Map map2 = sadDataView2.entries;
                // Clear then putAll replaces the entries wholesale, so a key dropped from metrics
                // is also dropped from the displayed rows.
                map2.clear();
                map2.putAll(treeMap2);
                SadDataView.refresh(sadDataView2);
            }
        }
    }
}
