/*
 * Handles events from an archive video player. When reportFailures is set, a failure is logged and
 * the archive is marked FAILED, and a load commits the logger and marks it LOADED. Every failure
 * then launches a coroutine in the view model's scope for the archive's client mutation id.
 * Release sets the guard's flagB once under its lock, flushes the trace session if flagA is
 * already set, and then schedules the tracker.
 */
package app.messaging;

import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

public final class ArchiveVideoListener implements PlayerEventListener {
    public final TraceFlagHolder guard;
    public final MutableStateHolder2 tracker;
    /**
     * When false, failures and loads are neither logged nor written to the load state.
     */
    public final boolean reportFailures;
    public final ReactionDetailState owner;
    public final MsgrQuicksnapArchive archive;

    public ArchiveVideoListener(MutableStateHolder2 tracker,
            ReactionDetailState owner,
            MsgrQuicksnapArchive archive,
            TraceFlagHolder guard,
            boolean reportFailures) {
        this.guard = guard;
        this.tracker = tracker;
        this.reportFailures = reportFailures;
        this.owner = owner;
        this.archive = archive;
    }

    @Override
    public void onSeek(PlaybackReason reason) {}

    @Override
    public void onSeekDone() {}

    @Override
    public void onPlaybackFailed(FbUserSession session, PlaybackError error) {
        ReactionDetailState rgh;
        QuicksnapArchiveViewModel qs;
        String archiveKey;
        if (reportFailures) {
            rgh = owner;
            long delay = ReactionDetailState.defaultDelay;
            rgh.logger.logEvent("single_archive_video_failed_to_play");

            QuicksnapArchiveViewModel vm = rgh.viewModel;
            archiveKey = rgh.archiveKey;
            vm.setLoadState(LoadState.FAILED, archiveKey);
        }
        // This runs on every failure, whether or not reportFailures is set.
        rgh = owner;
        long delay = ReactionDetailState.defaultDelay;
        qs = rgh.viewModel;
        String archiveId = archive.clientMutationId;
        // The archive's client mutation id is checked before it is passed to
        // MultiTaskCoroutine.launch with the view model's scope.
        Preconditions2.checkNotNullValue(archiveId);
        MultiTaskCoroutine.launch(qs, archiveId, ViewModelKt.getViewModelScope(qs), 12);
    }

    @Override
    public void onPrepare() {}

    @Override
    public void onLoaded() {
        ReactionDetailState rgh;
        String archiveKey;
        if (reportFailures) {
            rgh = owner;
            long delay = ReactionDetailState.defaultDelay;
            rgh.logger.commit();

            QuicksnapArchiveViewModel vm = rgh.viewModel;
            archiveKey = rgh.archiveKey;
            vm.setLoadState(LoadState.LOADED, archiveKey);
        }
    }

    @Override
    public void onPause() {}

    @Override
    public void onFirstFrame(long timestamp) {}

    @Override
    public void onStop() {}

    @Override
    public void onResult(LoopCompletedEvent event) {
    }

    @Override
    public void onRelease() {
        TraceFlagHolder holder;
        TraceSession trace;
        holder = guard;
        // Locked on the holder so that only the first release call that finds flagB unset
        // increments and flushes the trace, and only if flagA was already set.
        synchronized (holder) {
            if (!holder.flagB) {
                holder.flagB = true;
                if (holder.flagA) {
                    trace = holder.traceSession;
                    // The trace session lock is taken while the holder lock is still held.
                    synchronized (trace) {
                        trace.count++;
                        TraceSession.flush(trace);
                    }
                }
            }
        }

        // Scheduled on every release, outside the lock.
        LambdaFactory3.schedule(tracker, 60);
    }
}
