/*
 * Runs when a cue-showing attempt finishes and decides what happens to the repository's pending
 * cue. Nothing happens unless the repository's pendingCue is still the object captured at
 * creation, so a newer cue is never touched by an older result. A BUMPED outcome either dismisses
 * the cue or shows it again. Any other outcome just clears pendingCue. Every path returns a
 * future, so callers can chain on it in the same way.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BumpedAttemptLambda extends LambdaBase implements Function0 {
    public final SocialInboxRepository this$0;
    public final Object $pending;
    public final AttemptOutcome $outcome;
    public final Attempt $attempt;
    public final Cue $cue;
    public final long $serverThreadKey;
    public final long $expireTsMs;

    public BumpedAttemptLambda(Cue cue, AttemptOutcome outcome, Attempt attempt, SocialInboxRepository self, Object pending, long serverThreadKey, long expireTsMs) {
        this.this$0 = self;
        this.$pending = pending;
        this.$outcome = outcome;
        this.$attempt = attempt;
        this.$cue = cue;
        this.$serverThreadKey = serverThreadKey;
        this.$expireTsMs = expireTsMs;
        super(0);
    }

    @Override
    public Object invoke() {
        // Identity comparison: a different pending object means this callback is out of date, and
        // it falls through to an already-completed Unit future.
        if (this.this$0.pendingCue == this.$pending) {
            AttemptOutcome outcome = this.$outcome;
            AttemptOutcome bumped = AttemptOutcome.BUMPED;
            SocialInboxRepository repository = this.this$0;
            if (outcome == bumped) {
                // The cue is dropped if this attempt is no longer the current one or if the cue id
                // is already in seenCues. Showing it again in either case would repeat a stale or
                // already-seen cue.
                if (!SocialInboxRepository.isCurrentAttempt(repository, this.$attempt.key) || this.this$0.seenCues.contains(this.$cue.id)) {
                    String str = this.$cue.id;
                    Object obj = this.$pending;
                    SocialInboxRepository.clearCue(repository, str);
                    // The dismiss future is chained into a CueDismissHandler that holds the
                    // captured pending object and the cue id.
                    return FutureResultWrapper.chain(new CueDismissHandler(repository, obj, str, 1), SocialInboxRepository.dismissCue(repository, str));
                }
                SocialInboxRepository.clearCue(repository, this.$cue.id);
                // The cue is shown again with the final flag true, using the same thread key and
                // expiry. Any Exception from showCue is mapped by ResultMapper6 into a fallback
                // result. The continuation runs on the direct executor, on whichever thread
                // completes the future.
                return FutureResultWrapper.chainAsync(new FunctionDispatcher2(this.$pending, repository, 6), FutureTimeoutHelper.withFallback(new ResultMapper6(this.$cue, 10), SocialInboxRepository.showCue(this.$cue, this.$attempt, repository, this.$serverThreadKey, this.$expireTsMs, true), Exception.class, DirectExecutor.INSTANCE), DirectExecutor.INSTANCE);
            }
            // Only a non-BUMPED outcome reaches this line. It releases the pending slot so a later
            // cue can claim it.
            repository.pendingCue = null;
        }
        return FutureCallbacks.immediate(Unit.INSTANCE);
    }
}
