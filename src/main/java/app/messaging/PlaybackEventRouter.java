/*
 * Routes playback callbacks to one of two players. A kind of 0 sends most events to an AudioPlayer
 * as PlayerStatus dispatches, and any other kind sends them to an AudioMessagePlayer as
 * AudioPlaybackState transitions, seeks and analytics calls. The player is held as a plain Object
 * and cast on every call, so the object passed in must match the kind or a ClassCastException
 * follows. For the message player, both play events share reportPlaybackProgress, which reads
 * currentItem, progressPercent and suspendHandle. onReset clears the same suspend flag that
 * reportPlaybackProgress sets.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.xapp.messaging.media.event.OnAudioMessageStarted;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

public final class PlaybackEventRouter implements PlaybackEventListener {
    /**
     * Target player, typed only by the kind; each method casts it to AudioPlayer or
     * AudioMessagePlayer after checking the kind.
     */
    public final Object $state;
    /**
     * 0 selects the AudioPlayer branches and every other value selects the AudioMessagePlayer
     * branches, since each method tests only for equality with 0.
     */
    public final int $switching_field;

    @NeverInline
    public PlaybackEventRouter(Object state, int kind) {
        this.$switching_field = kind;
        this.$state = state;
    }

    /**
     * For kind 0 this matches onPlay and dispatches PLAYING with playCallback. For the message
     * player it also logs an OnAudioMessageStarted event after reportPlaybackProgress, built from
     * the current item's DownloadCallback payload, and skips that log when there is no item or no
     * logger.
     */
    @Override
    public void onPlayStarted() {
        int i = this.$switching_field;
        if (i == 0) {
            AudioPlayer audioPlayer = (AudioPlayer) this.$state;
            AudioPlayer.dispatchState(audioPlayer, PlayerStatus.PLAYING, audioPlayer.playCallback);
            return;
        }
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        PrefKey prefKey = AudioMessagePlayer.PREF_KEY;
        // The media source must be initialized before playback can be reported
        if (audioMessagePlayer.mediaSource == null) {
            CoroutineUtils.checkInitialized();
            // When mediaSource is null, whatever createAndThrow returns is thrown, so no state
            // change or logging happens.
            throw ExceptionFactory.createAndThrow();
        }
        reportPlaybackProgress();
        ItemKey itemKey = audioMessagePlayer.currentItem;
        if (itemKey != null) {
            MessageEventLogger eventLogger = audioMessagePlayer.eventLogger;
            if (eventLogger != null) {
                DownloadCallback downloadCallback = (DownloadCallback) ((FilterItemInput) itemKey).payload;
                eventLogger.log(new OnAudioMessageStarted(downloadCallback));
            }
        }
    }

    /**
     * Ignored for kind 0. For the message player it logs a seek at the point given by
     * progressPercent and then seeks there, so both steps depend on progressPercent being set
     * before this call.
     */
    @Override
    public void onSeekUpdate() {
        int i = this.$switching_field;
        if (i == 0) {
            return;
        }
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        PrefKey prefKey = AudioMessagePlayer.PREF_KEY;
        ItemKey itemKey = audioMessagePlayer.currentItem;
        if (itemKey != null) {
            long toSeconds = TimeUnit.MILLISECONDS.toSeconds(LayoutUtils.unwrapNestedValue(itemKey));
            Uri uri = ((DownloadCallback) ((FilterItemInput) itemKey).payload).uri;
            // Both the seconds conversion and this cast truncate: 90999 ms gives 90 s, and at 25
            // percent 90 * 25 / 100 = 22.5 becomes 22.
            long positionSeconds = (long) (toSeconds * audioMessagePlayer.progressPercent / 100.0F);
            PlaybackAnalytics analyticsListener = audioMessagePlayer.analyticsListener;
            if (analyticsListener != null) {
                analyticsListener.logSeek(uri, PlaybackUtils.toSource(audioMessagePlayer.playbackSource), positionSeconds, toSeconds);
            }
        }
        ItemKey itemKey2 = audioMessagePlayer.currentItem;
        DownloadCallback downloadCallback;
        long durationMs;
        // With no item or no payload the duration falls back to 0, and the seek below is still
        // made with that duration.
        if (itemKey2 != null && (downloadCallback = (DownloadCallback) ((FilterItemInput) itemKey2).payload) != null) {
            durationMs = downloadCallback.durationMs;
        } else {
            durationMs = 0L;
        }
        audioMessagePlayer.seekTo(PositionMath.computeSeekPosition(audioMessagePlayer.progressPercent, durationMs));
    }

    /**
     * Ignored for kind 0. If the suspend flag is set it is cleared and notified with true,
     * reversing what reportPlaybackProgress does. The player is then rewound to 0 and moved to
     * INACTIVE.
     */
    @Override
    public void onReset() {
        if (this.$switching_field == 0) {
            return;
        }
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        PrefKey prefKey = AudioMessagePlayer.PREF_KEY;
        SuspendHandle suspendHandle = audioMessagePlayer.suspendHandle;
        if (suspendHandle != null) {
            boolean suspended = suspendHandle.state.suspended;
            if (true == suspended) {
                suspendHandle.state.suspended = false;
                SuspendState.notifySuspended(suspendHandle.state, true);
            }
        }
        audioMessagePlayer.seekTo(0L);
        AudioMessagePlayer.transitionTo(AudioPlaybackState.INACTIVE, audioMessagePlayer, audioMessagePlayer.inactiveCallback);
    }

    @Override
    public void onLoading() {
        int i = this.$switching_field;
        if (i == 0) {
            AudioPlayer audioPlayer = (AudioPlayer) this.$state;
            AudioPlayer.dispatchState(audioPlayer, PlayerStatus.LOADING, audioPlayer.loadingCallback);
            return;
        }
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        AudioMessagePlayer.transitionTo(AudioPlaybackState.LOADING, audioMessagePlayer, audioMessagePlayer.loadingCallback);
    }

    @Override
    public void onCompleted() {
    }

    /**
     * For the message player this matches onStopped, except that progress is also paused before
     * the player is released. The seek target is read with getPosition only after the release.
     */
    @Override
    public void onFinished() {
        if (this.$switching_field == 0) {
            AudioPlayer audioPlayer = (AudioPlayer) this.$state;
            AudioPlayer.dispatchState(audioPlayer, PlayerStatus.STOPPED, audioPlayer.stopCallback);
            return;
        }
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        AudioMessagePlayer.transitionTo(AudioPlaybackState.INACTIVE, audioMessagePlayer, audioMessagePlayer.inactiveCallback);
        AudioMessagePlayer.pauseProgress(audioMessagePlayer);
        AudioMessagePlayer.releasePlayer(audioMessagePlayer);
        audioMessagePlayer.seekTo(AudioMessagePlayer.getPosition(audioMessagePlayer));
    }

    @Override
    public void onPaused(long positionMs) {
        if (this.$switching_field == 0) {
            AudioPlayer audioPlayer = (AudioPlayer) this.$state;
            AudioPlayer.dispatchState(audioPlayer, PlayerStatus.STOPPED, audioPlayer.stopCallback);
            return;
        }
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        AudioMessagePlayer.transitionTo(AudioPlaybackState.PAUSED, audioMessagePlayer, audioMessagePlayer.pausedCallback);
        // The tracker is stopped only when usesTracker is set, mirroring the start in
        // reportPlaybackProgress.
        if (audioMessagePlayer.usesTracker) {
            ((ProgressTracker) audioMessagePlayer.progressTracker.getValue()).stop();
        }
        AudioMessagePlayer.pauseProgress(audioMessagePlayer);
        // Negative positions are clamped, so -50 ms seeks to 0.
        if (positionMs < 0) {
            positionMs = 0;
        }
        audioMessagePlayer.seekTo(positionMs);
    }

    @Override
    public void onStopped() {
        if (this.$switching_field == 0) {
            AudioPlayer audioPlayer = (AudioPlayer) this.$state;
            AudioPlayer.dispatchState(audioPlayer, PlayerStatus.STOPPED, audioPlayer.stopCallback);
            return;
        }
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        AudioMessagePlayer.transitionTo(AudioPlaybackState.INACTIVE, audioMessagePlayer, audioMessagePlayer.inactiveCallback);
        AudioMessagePlayer.releasePlayer(audioMessagePlayer);
        audioMessagePlayer.seekTo(AudioMessagePlayer.getPosition(audioMessagePlayer));
    }

    @Override
    public void onVolumeChanged(double volume) {
    }

    @Override
    public void onSeek(long positionMs, float percent) {
        if (this.$switching_field == 0) {
            AudioPlayer audioPlayer = (AudioPlayer) this.$state;
            // On the main thread the seek runs at once. From any other thread it is wrapped in a
            // SeekRunnable and handed to the player's executor, so it runs later.
            if (MessagingThreadUtils.isMainThread()) {
                audioPlayer.seekInternal(positionMs, percent);
                return;
            } else {
                audioPlayer.executor.execute(new SeekRunnable(audioPlayer, percent, positionMs));
                return;
            }
        }
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        // applySeek always runs first with the raw percent and position. The extra seekTo is made
        // only when a current item with a payload supplies a duration.
        AudioMessagePlayer.applySeek(audioMessagePlayer, percent, positionMs);
        ItemKey itemKey = audioMessagePlayer.currentItem;
        if (itemKey == null) {
            return;
        }
        DownloadCallback downloadCallback = (DownloadCallback) ((FilterItemInput) itemKey).payload;
        if (downloadCallback != null) {
            audioMessagePlayer.seekTo(PositionMath.computeSeekPosition(percent, downloadCallback.durationMs));
        }
    }

    /**
     * Shared by onPlay and onPlayStarted for the message player. It marks the player PLAYING,
     * starts the tracker if used, logs analytics, raises the suspend flag and ends with
     * finishTracking. With no current item it returns right after the tracker step, skipping
     * analytics, the flag and finishTracking.
     */
    private final void reportPlaybackProgress() {
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        AudioMessagePlayer.transitionTo(AudioPlaybackState.PLAYING, audioMessagePlayer, audioMessagePlayer.playingCallback);
        if (audioMessagePlayer.usesTracker) {
            ((ProgressTracker) audioMessagePlayer.progressTracker.getValue()).start();
        }
        ItemKey itemKey = audioMessagePlayer.currentItem;
        if (itemKey == null) {
            return;
        }
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(LayoutUtils.unwrapNestedValue(itemKey));
        Uri uri = ((DownloadCallback) ((FilterItemInput) itemKey).payload).uri;
        float progressPercent = audioMessagePlayer.progressPercent;
        long positionSeconds = (long) (toSeconds * progressPercent / 100.0F);
        // Only a percent strictly between 0 and 100 counts as mid-play. At 40 it logs progress and
        // schedules the next step. At 0 or 100 it logs a finished event with a position of 0 and
        // schedules nothing.
        if (progressPercent > 0.0f && progressPercent < 100.0f) {
            PlaybackAnalytics analyticsListener = audioMessagePlayer.analyticsListener;
            if (analyticsListener != null) {
                analyticsListener.logPlaybackProgress(uri, PlaybackUtils.toSource(audioMessagePlayer.playbackSource), positionSeconds, toSeconds);
            }
            AudioMessagePlayer.scheduleNext(audioMessagePlayer, audioMessagePlayer.progressPercent);
        } else {
            PlaybackAnalytics analyticsListener = audioMessagePlayer.analyticsListener;
            if (analyticsListener != null) {
                analyticsListener.logPlaybackFinished(uri, PlaybackUtils.toSource(audioMessagePlayer.playbackSource), 0L, toSeconds);
            }
        }
        SuspendHandle suspendHandle = audioMessagePlayer.suspendHandle;
        // The flag is set and notified with false only when it changes from not suspended, so
        // repeated play events notify once.
        if (suspendHandle != null && false == suspendHandle.state.suspended) {
            suspendHandle.state.suspended = true;
            SuspendState.notifySuspended(suspendHandle.state, false);
        }
        AudioMessagePlayer.finishTracking(audioMessagePlayer);
    }

    /**
     * Unlike onPlayStarted, this does not log an OnAudioMessageStarted event.
     */
    @Override
    public void onPlay() {
        int i = this.$switching_field;
        if (i == 0) {
            AudioPlayer audioPlayer = (AudioPlayer) this.$state;
            AudioPlayer.dispatchState(audioPlayer, PlayerStatus.PLAYING, audioPlayer.playCallback);
            return;
        }
        AudioMessagePlayer audioMessagePlayer = (AudioMessagePlayer) this.$state;
        PrefKey prefKey = AudioMessagePlayer.PREF_KEY;
        // The media source must be initialized before playback can be reported
        if (audioMessagePlayer.mediaSource == null) {
            CoroutineUtils.checkInitialized();
            throw ExceptionFactory.createAndThrow();
        }
        reportPlaybackProgress();
    }
}
