/*
 * Bridges encoder callbacks to a recording session. Each encoded sample goes to the session's
 * sample writer, and write failures and encoder errors go to the session's error reporter when one
 * is set. Progress callbacks drive the session timer, which either schedules another update or,
 * once its duration has passed, notifies its listeners and marks itself finished.
 */
package app.messaging;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

public final class TimedEncoderCallback implements MediaCodecCallback {
    public final RecordingSession session;

    public TimedEncoderCallback(final RecordingSession session) {
        this.session = session;
    }

    @Override
    public final void onSampleOutput(
            final MediaCodec.BufferInfo bufferInfo, final ByteBuffer byteBuffer) {
        // A failed write is only reported, not rethrown, so the encoder keeps delivering later
        // samples.
        try {
            session.sampleWriter.writeSample(bufferInfo, byteBuffer);
        } catch (Exception e) {
            final ErrorReporter5 errorReporter5 = session.errorReporter;
            if (errorReporter5 != null) {
                errorReporter5.report();
            }
        }
    }

    @Override
    public final void onProgress() {
        final RecordingTimer timer = session.timer;
        // Once the timer is finished or cancelled, later progress callbacks do nothing, so
        // listeners are not notified a second time.
        if (!timer.finished && !timer.cancelled) {
            final long now = timer.clock.now();
            // The first progress callback marks the start time.
            if (!timer.started) {
                timer.started = true;
                timer.startTime = now;
            }
            // For example, a start time of 1000 and a duration of 500 give 1500: a call at 1499
            // schedules another update, and a call at 1500 notifies the listeners.
            final long endTime = timer.startTime + timer.duration;
            final Iterator iterator = timer.listeners.iterator();
            if (now < endTime) {
                while (iterator.hasNext()) {
                    iterator.next();
                }
                final TimerScheduler scheduler = timer.scheduler;
                // A scheduler must be set while the duration is still running, because each
                // pending update is queued through it.
                NullChecks.checkNotNull(scheduler);
                scheduler.scheduleUpdate(timer);
                return;
            }
            // Duration elapsed: notify every listener once.
            while (iterator.hasNext()) {
                ((TimerListener) iterator.next()).onTimeReached();
            }
            timer.finished = true;
        }
    }

    @Override
    public final void onError(final Exception e, final Map params) {
        // Encoder errors are reported the same way as failed writes, and they are dropped when no
        // reporter is set.
        final ErrorReporter5 errorReporter5 = session.errorReporter;
        if (errorReporter5 != null) {
            errorReporter5.report();
        }
    }
}
