/*
 * Restarts memory-timeline capture on the held enabler when enable is called; pause and resume do
 * nothing.
 */
package app.messaging;

import com.facebook.memorytimeline.di.enabler.MemoryTimelineEnabler;

public final class MemoryTimelineStartAction implements MemoryTimelineAction {
    public final MemoryTimelineEnabler enabler;

    public MemoryTimelineStartAction(final MemoryTimelineEnabler enabler) {
        this.enabler = enabler;
    }

    @Override
    public void enable() {
        final var manager = enabler;

        // Stopping first ends any capture already running, so the start that follows always begins
        // a fresh capture.
        MemoryTimelineEnabler.stopCapture(manager);
        MemoryTimelineEnabler.startCapture(manager);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
