/*
 * Empties the overlay's log entries, redraws it and hides it (8 is View.GONE) once the display
 * duration ends without a newer message.
 */
package app.messaging;

import java.lang.ref.Reference;

// DebugOverlayController$clearLogMessagesRunnable$1
public final class ClearLogMessagesRunnable implements Runnable {
    public final DebugOverlayController owner;
    
    public static final String __redex_internal_original_name = "DebugOverlayController$clearLogMessagesRunnable$1";

    public ClearLogMessagesRunnable(final DebugOverlayController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final Reference reference = this.owner.overlayRef;
        // The controller's reference itself must be non-null here. If the view behind it was
        // already collected, nothing happens.
        Preconditions2.checkNotNull(reference);
        final DebugOverlayTextView textView = (DebugOverlayTextView) reference.get();
        if (textView != null) {
            textView.logEntries.clear();
            DebugOverlayTextView.refresh(textView);
            textView.setVisibility(8);
        }
    }
}
