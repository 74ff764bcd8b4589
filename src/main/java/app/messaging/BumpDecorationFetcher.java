/*
 * Handles the result of a bump fetch and chooses the follow-up future, which always ends in a
 * Boolean. It first syncs the repository with the fetch result, then yields false unless the
 * session stamped by timestampMs is still active and the fetch succeeded with a batch. A pending
 * cue that disagrees with the server's cue state is reset. Otherwise, when access is allowed, the
 * cue state goes through the thread loader and BumpSuppressionHandler. If not, the viewer's cue
 * found in the batch is finalized and its outcome passed to BumpRefreshStep.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class BumpDecorationFetcher implements AsyncFunction {
    public final SocialInboxRepository repository;
    public final long timestampMs;
    public final CueSnapshot pendingCue;
    public final String viewerId;
    public final Object payload;

    public BumpDecorationFetcher(CueSnapshot cueSnapshot, SocialInboxRepository socialInboxRepository, Object payload, String viewerId, long timestampMs) {
        this.repository = socialInboxRepository;
        this.timestampMs = timestampMs;
        this.pendingCue = cueSnapshot;
        this.viewerId = viewerId;
        this.payload = payload;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        FetchResult result = (FetchResult) obj;
        // The sync runs before the session check, so repository state is updated even when the
        // result is then discarded as false.
        SocialInboxRepository.syncState(result, this.repository);
        boolean active = SocialInboxRepository.isActiveSession(this.repository, this.timestampMs);
        Boolean falseValue = CommonHelpers.booleanFalse();
        if (!active || !(result instanceof FetchSuccess)) {
            return ResultHolders.createHolder(falseValue);
        }
        FetchSuccess success = (FetchSuccess) result;
        if (success == null) {
            return ResultHolders.createHolder(falseValue);
        }
        CueBatch batch = success.batch;
        if (batch == null) {
            return ResultHolders.createHolder(falseValue);
        }
        // findCueState may return null. With no pending cue, a null state skips both checks below
        // and goes straight to the findCue path.
        CueState cueState = SocialInboxRepository.findCueState(batch);
        if (this.pendingCue != null) {
            // The pending cue no longer matches the server state, so drop it.
            if (cueState == null || !ObjectChecks.areEqual(cueState.cueId, this.pendingCue.cue.cueId) || cueState.position != this.pendingCue.position() || cueState.rotationId != this.pendingCue.rotationId) {
                SocialInboxRepository.resetCue(this.pendingCue, this.repository);
                return ResultHolders.createHolder(falseValue);
            }
        }
        if (cueState != null && AccessChecker.isAllowed(SocialInboxRepository.getConfig(this.repository))) {
            // The cue sequence is read here as a plain long and bound into the handler, so later
            // changes in the filter do not reach it.
            long cueSequence = this.repository.cueFilter.getCueSequence(cueState.cueId);
            ListenableFuture loader = SocialInboxRepository.getLoaderForThread(this.repository, cueState.cueId);
            return FutureCallbacks.transform(new BumpSuppressionHandler(batch, this.pendingCue, cueState, this.repository, this.payload, this.viewerId, this.timestampMs, cueSequence), loader, InlineExecutor.INSTANCE);
        }
        CueSnapshot findCue = SocialInboxRepository.findCue(batch, this.viewerId);
        // With no cue for the viewer the answer is false. Otherwise the finalize future is built
        // with true as its last argument, and BumpRefreshStep type 1 maps its outcome.
        return findCue == null ? ResultHolders.createHolder(falseValue) : FutureCallbacks.transform(new BumpRefreshStep(1, this.timestampMs, this.payload, this.repository), SocialInboxRepository.buildFinalizeFuture(findCue, this.repository, this.timestampMs, true));
    }
}
