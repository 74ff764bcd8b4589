/*
 * Calls the static MemoryTimelineEnabler.stopCapture and then startCapture on the captured enabler. This lets that
 * ordered pair run wherever a Runnable is accepted.
 */
package app.messaging;

import com.facebook.memorytimeline.di.enabler.MemoryTimelineEnabler;

public final class EnablerTask implements Runnable {
    public static final String __redex_internal_original_name = "MemoryTimelineEnabler$$ExternalSyntheticLambda0";
    public final MemoryTimelineEnabler enabler;

    public EnablerTask(MemoryTimelineEnabler memoryTimelineEnabler) {
        this.enabler = memoryTimelineEnabler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MemoryTimelineEnabler memoryTimelineEnabler = this.enabler;
        MemoryTimelineEnabler.stopCapture(memoryTimelineEnabler);
        MemoryTimelineEnabler.startCapture(memoryTimelineEnabler);
    }
}
