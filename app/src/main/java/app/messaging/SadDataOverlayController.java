package app.messaging;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Shows the sad-data overlay, a window with one row per metric, over the app
 * (SadDataOverlayShowTask), and takes it down again (SadDataOverlayDisposeTask).
 */
public final class SadDataOverlayController {
    public final Context context;
    /** The handle of the window manager that the overlay is added to. */
    public final LazyProvider4 viewManagerKey;
    /** The metrics that the overlay shows, by name. */
    public final SortedMap metrics = new TreeMap();
    /** The overlay's view while it is shown. */
    public WeakReference viewRef;

    public SadDataOverlayController(Context context, LazyProvider4 viewManagerKey) {
        this.context = context;
        this.viewManagerKey = viewManagerKey;
    }
}
