/*
 * Progress task bound to a VideoPlaybackLogger; position and duration both report the logger's
 * stallThresholdMs, and seekTo forwards the position to the logger.
 */
package app.messaging;

public final class PlaybackProgressTask extends ProgressTaskBase {
    public final VideoPlaybackLogger player;

    public PlaybackProgressTask(VideoPlaybackLogger logger) {
        super();
        this.player = logger;
    }

    @Override
    public long getPosition() {
        return this.player.stallThresholdMs;
    }

    @Override
    public long getDuration() {
        return this.player.stallThresholdMs;
    }

    @Override
    public void seekTo(int position) {
        VideoPlaybackLogger logger = this.player;
        // A task that is no longer the logger's current stall timer cancels itself and leaves the
        // host's stall callbacks instead of logging.
        if(logger.stallTimer.get() != this) {
            this.cancel();
            logger.playerHost.stallCallbacks.remove(this);
        }
        else {
            long positionMs = position;
            Long playbackId = CoroutineUtils.fromNullable(logger.playerHost.getCurrentPlaybackId());
            boolean shouldReport = true;
            // Reporting is requested only when stall reporting is enabled and not suppressed; the
            // position is passed to logPlaybackPosition either way.
            if(!logger.stallReportingEnabled || logger.suppressStallReporting) {
                shouldReport = false;
            }

            VideoPlaybackLogger.logPlaybackPosition(logger, playbackId, positionMs, shouldReport);
        }
    }
}
