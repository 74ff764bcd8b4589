/*
 * Acts on the answer to a bump suppression check for a cue state and returns a Boolean future. A
 * settled answer with a suppression reason suppresses the cue in the filter, removes the queue's
 * current cue if the suppressed id is queued, and reloads the cue through SuppressedCueStep.
 * UNSETTLED, or UNANSWERED with a pending unblocked cue, instead finalizes the viewer's cue from
 * the batch and passes it to BumpRefreshStep. Everything else yields false.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class BumpSuppressionHandler implements AsyncFunction {
    public final SocialInboxRepository repository;
    public final long timestampMs;
    public final CueBatch cueSource;
    public final String viewerId;
    public final Object payload;
    public final CueState bumpState;
    public final CueSnapshot pendingCue;
    public final long sequence;

    public BumpSuppressionHandler(CueBatch batch, CueSnapshot cueSnapshot, CueState cueState, SocialInboxRepository socialInboxRepository, Object payload, String viewerId, long timestampMs, long sequence) {
        this.repository = socialInboxRepository;
        this.timestampMs = timestampMs;
        this.cueSource = batch;
        this.viewerId = viewerId;
        this.payload = payload;
        this.bumpState = cueState;
        this.pendingCue = cueSnapshot;
        this.sequence = sequence;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        BumpAnswer answer = (BumpAnswer) obj;
        SocialInboxRepository repository = this.repository;
        long timestampMs = this.timestampMs;
        boolean active = SocialInboxRepository.isActiveSession(repository, timestampMs);
        Boolean value = false;
        if (active) {
            // UNSETTLED skips straight to finalizing the viewer's cue below.
            if (answer != BumpAnswer.UNSETTLED) {
                if (answer != null && answer != BumpAnswer.UNANSWERED) {
                    CueState bumpState = this.bumpState;
                    CueSnapshot pendingCue = this.pendingCue;
                    long sequence = this.sequence;
                    SuppressionReason suppressionReason = answer.suppressionReason;
                    // A settled answer other than UNANSWERED must carry a reason; a null reason is
                    // an illegal state.
                    if (suppressionReason == null) {
                        throw CommonHelpers.throwNullIllegalState();
                    }
                    Object payload = this.payload;
                    CueFilter cueFilter = repository.cueFilter;
                    String cueId = bumpState.cueId;
                    // Queue removal happens only when suppress reports true; the reload below runs
                    // either way.
                    if (cueFilter.suppress(suppressionReason, cueId, sequence, true)) {
                        List<Cue> cues = repository.queue.cues;
                        if (!(cues instanceof Collection) || !cues.isEmpty()) {
                            Iterator<Cue> it = cues.iterator();
                            while (it.hasNext()) {
                                if (ObjectChecks.areEqual(it.next().cueId, cueId)) {
                                    // The removal targets queue.current rather than the matching
                                    // entry, and the loop stops after the first match.
                                    SocialInboxRepository.removeCue(repository, repository.queue.current);
                                    break;
                                }
                            }
                        }
                    }
                    ListenableFuture loader = SocialInboxRepository.getLoader(repository, cueId);
                    return FutureCallbacks.transform(new SuppressedCueStep(pendingCue, repository, payload, timestampMs), loader);
                }
                // Null answers, and UNANSWERED without a pending cue, return false.
                if (answer != BumpAnswer.UNANSWERED || this.pendingCue == null) {
                    return ResultHolders.createHolder(value);
                }
                // A blocked cue id stops the UNANSWERED path before finalizing.
                if (repository.cueFilter.isBlocked(this.bumpState.cueId)) {
                    return ResultHolders.createHolder(value);
                }
            }
            CueSnapshot findCue = SocialInboxRepository.findCue(this.cueSource, this.viewerId);
            if (findCue == null) {
                return ResultHolders.createHolder(value);
            }
            ListenableFuture finalizeFuture = SocialInboxRepository.buildFinalizeFuture(findCue, repository, timestampMs, true);
            return FutureCallbacks.transform(new BumpRefreshStep(1, timestampMs, this.payload, repository), finalizeFuture);
        }
        return ResultHolders.createHolder(value);
    }
}
