/*
 * First-stage watchdog that runs once a player has stayed in ATTEMPT_TO_PLAY. It reports an error
 * if an earlier targeted retry already failed, or starts a targeted retry, or falls back to
 * pausing and restarting playback. Unless it reported an error, it then stores an
 * AttemptToPlayRetryRunnable on the observer as timeoutRunnable and posts it. A player still stuck
 * when that fires surfaces an ERROR state.
 */
package app.messaging;

public final class AttemptToPlayWatchdogRunnable implements Runnable {
    public static final String __redex_internal_original_name = "AttemptToPlayWatchdogObserver$watchdogRunnable$1";
    public final AttemptToPlayWatchdogObserver observer;

    public AttemptToPlayWatchdogRunnable(AttemptToPlayWatchdogObserver cnj) {
        this.observer = cnj;
    }

    @Override
    public final void run() {
        AttemptToPlayWatchdogObserver watchdog = this.observer;
        // State and player are both checked at run time. If playback has advanced or playerRef is
        // empty, nothing is retried or rescheduled.
        if (watchdog.currentState == PlaybackState.ATTEMPT_TO_PLAY) {
            GrootPlayer player = (GrootPlayer) watchdog.playerRef.get();
            if (player != null) {
                // leaving this block early skips the generic playback restart
                retry: {
                    // With retry tracking on, this branch can only detect a targeted retry that
                    // has failed. It never starts a new one and otherwise falls through to the
                    // generic restart.
                    if (AttemptToPlayWatchdogObserver.useRetryTracking(watchdog)) {
                        long retryWindow = CommonHelpers.getIntConfig(ConfigProvider.getConfig(watchdog.configHolder), 36593602433648240L);
                        PlaybackRetryTracker tracker = player.retryTracker;
                        long lastAttemptTime = watchdog.lastAttemptTime;
                        // A retry counts as failed when it used mode 2 and the last attempt falls
                        // inside the window after retryStartTime. For example, with start 1000,
                        // attempt 1500 and window 2000, the gap is 500, which is under 2000, so
                        // the error is surfaced. An attempt at 3500 gives a gap of 2500 and goes
                        // on to the restart.
                        if (tracker.retryMode == 2L && lastAttemptTime >= tracker.retryStartTime
                                && lastAttemptTime - tracker.retryStartTime < retryWindow) {
                            DebugLog.logError("AttemptToPlayWatchdog",
                                    "attempt_to_play watchdog retry failed \u2014 surfacing error");
                            PlayerStateListener listener = player.stateListener;
                            if (listener != null) {
                                String playerId = player.getPlayerId();
                                listener.onPlaybackStateChanged(null, PlaybackState.ERROR, playerId);
                            }
                            // Returning here skips both the generic restart and the follow-up
                            // check, because the error has already been reported.
                            return;
                        }
                    } else {
                        PlaybackRetryTracker tracker = player.retryTracker;
                        Object currentVideo = tracker.currentVideoId.invoke();
                        // A targeted retry is tried only when the current video is the one being
                        // attempted and it has not yet rendered a first frame.
                        if (currentVideo != null && currentVideo.equals(tracker.attemptVideoId)
                                && !currentVideo.equals(tracker.firstFrameVideoId)) {
                            long mode = CommonHelpers.getLongConfig(ConfigProvider.getConfig(watchdog.configHolder), 36593602441053823L);
                            // Only modes 2 and 3 retry, and any other value goes to the generic
                            // restart. Mode 2 uses retryHandler, and mode 3 uses the hero handler
                            // with its tag.
                            if (mode == 2L || mode == 3L) {
                                ErrorDomain domain = ErrorDomain.PLAYER;
                                ErrorCode code = ErrorCode.INITIAL_BUFFERING_TIMEOUT;
                                PlaybackError error = new PlaybackError(code, domain, "attempt_to_play watchdog: no first frame");
                                boolean started;
                                if (mode == 2L) {
                                    started = CommonHelpers.toBoolean(tracker.retryHandler.invoke(error));
                                } else if (mode == 3L) {
                                    started = CommonHelpers.toBoolean(tracker.heroRetryHandler.invoke(error, "AttemptToPlayHeroRetry"));
                                } else {
                                    started = false;
                                }
                                // Retry details are recorded only when a handler reports that it
                                // started. This gives the tracking branch the video id, start time
                                // and mode it checks on a later firing.
                                if (started) {
                                    tracker.retriedVideoId = (String) tracker.currentVideoId.invoke();
                                    tracker.retryStartTime = TimeHelpers.now(tracker.clock);
                                    tracker.retryMode = mode;
                                }
                                DebugLog.logInfo("AttemptToPlayWatchdog",
                                        "attempt_to_play watchdog fired before first frame: mode=%d started=%b", mode, started);
                                if (started) {
                                    break retry;
                                }
                            }
                        }
                    }
                    DebugLog.logWarning("AttemptToPlayWatchdog",
                            "attempt_to_play watchdog fired \u2014 player stuck, retrying playback");
                    // isRetrying is true only during the pause and start pair, and the finally
                    // block resets it even if either call throws.
                    watchdog.isRetrying = true;
                    try {
                        PlaybackTrigger trigger = PlaybackTrigger.BY_MANAGER;
                        player.pausePlayback(trigger);
                        player.startPlayback(trigger);
                    } finally {
                        watchdog.isRetrying = false;
                    }
                }
                // Reached after a started targeted retry or after a generic restart. A delay of
                // zero or less turns the follow-up check off.
                int timeout = CommonHelpers.getIntConfig(ConfigProvider.getConfig(watchdog.configHolder), 36593602433648240L);
                if (timeout > 0) {
                    AttemptToPlayRetryRunnable runnable = new AttemptToPlayRetryRunnable(watchdog);
                    watchdog.timeoutRunnable = runnable;
                    watchdog.handler.postDelayed(runnable, timeout);
                }
            }
        }
    }
}
