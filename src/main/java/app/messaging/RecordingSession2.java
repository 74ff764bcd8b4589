/*
 * Wraps a recorder so each lifecycle call first reports to the controller's listener, then
 * forwards to the delegate, while keeping the shared controller's running flag and start, pause
 * and stop times in step.
 */
package app.messaging;

import android.os.SystemClock;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Wraps a Recorder, logging each start, pause and stop and updating the
 * owning controller's state around the delegated calls.
 */
public final class RecordingSession2 implements Recorder {

    public final Recorder delegate;
    public final String label;
    public final RecordingController controller;

    public RecordingSession2(
            Recorder recorder,
            RecordingController controller,
            String label) {
        this.delegate = recorder;
        this.label = label;
        this.controller = controller;
    }

    @Override
    public void start(RecordingOutput output) {
        // The output takes the configured format before logging and before the delegate starts, so
        // both see it.
        output.setOutputFormat(controller.config.getOutputFormat());
        RecordingLogger.logStart(controller.listener, output, "RecordingControllerImpl",
                label, "RecordingControllerImpl", Timestamps.timestampOf(this));
        controller.setActive(true);
        controller.running.set(false);
        delegate.start(output);
        // Start and pause times are cleared only after the delegate returns, so any value it set
        // during the call is discarded.
        controller.startTime = 0;
        controller.pauseTime = 0;
    }

    @Override
    public void pause(long pausedTimeUsec) {
        // The timestamp is taken before gathering metadata, so slow providers do not shift the
        // reported time.
        long timestamp = Timestamps.timestampOf(this);
        // Collect the pause metadata of every source
        AbstractMap metadata = EventFeed5.newMap();
        Iterator iterator = EventFeed5.iteratorOf(controller.config.sources);
        while (iterator.hasNext()) {
            // Later sources overwrite earlier ones on duplicate keys, since putAll replaces
            // existing entries.
            metadata.putAll(((MetadataProvider) iterator.next()).getPauseMetadata());
        }
        RecordingLogger.logPause(controller.listener, "RecordingControllerImpl", label,
                metadata, timestamp);
        controller.running.set(false);
        delegate.pause(pausedTimeUsec);
        controller.startTime = 0;
        controller.pauseTime = 0;
    }

    @Override
    public void stop(long stopTimeUsec) {
        long timestamp = Timestamps.timestampOf(this);
        // Collect the stop metadata of every source, skipping sources without any
        AbstractMap metadata = EventFeed5.newMap();
        Iterator iterator = EventFeed5.iteratorOf(controller.config.sources);
        while (iterator.hasNext()) {
            Map extras = ((MetadataProvider) iterator.next()).getStopMetadata();
            // A source returning null for stop metadata adds nothing rather than failing the whole
            // stop report.
            if (extras != null) {
                metadata.putAll(extras);
            }
        }
        // The label must be non-null before it is handed to the listener's report.
        Checks.checkNotNull(label);
        controller.listener.report(DescriptorParameter18.lookupString(144), "RecordingControllerImpl", label,
                metadata, timestamp);
        delegate.stop(stopTimeUsec);
        // The stop time uses elapsed milliseconds since boot, counting deep sleep, and is recorded
        // only after the delegate has stopped.
        controller.stopTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void setRate(double playbackRate) {
        // Rate and clock queries pass straight through, with no logging or controller state
        // change.
        delegate.setRate(playbackRate);
    }

    @Override
    public long now() {
        return delegate.now();
    }
}
