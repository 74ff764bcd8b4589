/*
 * On each state change, offers a MemoryTimelineStartAction to the runner; if tryRun returns false,
 * the same stop-then-start restart runs inline, so the capture is restarted on either path.
 */
package app.messaging;

import com.facebook.memorytimeline.di.enabler.MemoryTimelineEnabler;

public final class MemoryTimelineStateListener implements MemoryStateListener {
    public final MemoryTimelineEnabler enabler;

    public MemoryTimelineStateListener(MemoryTimelineEnabler enabler) {
        this.enabler = enabler;
    }

    @Override
    public final void onStateChanged(ActionRunner runner) {
        final MemoryTimelineEnabler enabler = this.enabler;
        // Restart right away when the runner does not take the action.
        if (!runner.tryRun(new MemoryTimelineStartAction(enabler))) {
            MemoryTimelineEnabler.stopCapture(enabler);
            MemoryTimelineEnabler.startCapture(enabler);
        }
    }
}
