/*
 * Continues after a bump attempt. A SUCCESS result within a still-active session finalizes a
 * snapshot of the cue and passes the outcome to BumpSuccessResult. Any other case completes with
 * Unit.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class BumpSuccessHandler implements AsyncFunction {
    public final SocialInboxRepository repository;
    public final Attempt attempt;
    public final Cue cue;
    public final long timestampMs;
    public final Cue otherCue;
    public final long sequence;
    public final boolean force;

    public BumpSuccessHandler(Cue cue, Cue otherCue, Attempt attempt, SocialInboxRepository socialInboxRepository, long timestampMs, long sequence, boolean force) {
        this.repository = socialInboxRepository;
        this.attempt = attempt;
        this.cue = cue;
        this.timestampMs = timestampMs;
        this.otherCue = otherCue;
        this.sequence = sequence;
        this.force = force;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        Object result;
        // The session check uses the attempt's sessionId, not timestampMs. Here timestampMs only
        // goes into the new snapshot.
        if (obj == CueResult.SUCCESS && SocialInboxRepository.isActiveSession(this.repository, this.attempt.sessionId)) {
            // The snapshot is built unpinned from the attempt's viewer and rotation ids, and it is
            // finalized with false as the last argument, unlike the fetch-driven paths, which pass
            // true.
            ListenableFuture finalizeFuture = SocialInboxRepository.buildFinalizeFuture(new CueSnapshot(this.cue, this.attempt.viewerId, this.attempt.rotationId, this.timestampMs, false), this.repository, this.attempt.sessionId, false);
            result = FutureCallbacks.transform(new BumpSuccessResult(this.otherCue, this.cue, this.attempt, this.repository, this.sequence, this.timestampMs, this.force), finalizeFuture);
        } else {
            result = FutureCallbacks.immediateFuture(Unit.INSTANCE);
        }
        return (ListenableFuture) result;
    }
}
