/*
 * Shows and hides an overlay view: visibleFlag is the wanted state, viewRef the view once it
 * exists (held weakly, so a dropped view is not kept alive); completionListener is told when the
 * overlay's work completes (ForwardingCompletionListener reads it then).
 */
package app.messaging;

import android.view.View;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

public class OverlayController {
    public final AtomicBoolean visibleFlag = new AtomicBoolean();
    public Reference viewRef;
    public CompletionListener completionListener;

    public void setVisible(boolean visible) {
        visibleFlag.set(visible);
        View view = viewRef != null ? (View) viewRef.get() : null;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
