/*
 * Continues a cue's rotation once the rotate step answers. The first result constant promotes the
 * cue through the repository. Any other value, or null, logs an event and ends the chain with a
 * completed Unit future. The cue, attempt, sequence and timestamp are captured at construction and
 * passed unchanged to the promotion.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class CueFinalizeTask implements AsyncFunction {
    public final SocialInboxRepository repository;
    public final Cue cue;
    public final long sequence;
    public final Attempt rotateResult;
    public final long timestampMs;

    public CueFinalizeTask(Cue cue, Attempt attempt, SocialInboxRepository repository, long sequence, long timestampMs) {
        this.repository = repository;
        this.cue = cue;
        this.sequence = sequence;
        this.rotateResult = attempt;
        this.timestampMs = timestampMs;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        RotateResult result = (RotateResult) obj;
        int ordinal;
        // A null result is mapped to ordinal -1, so it reaches the warning branch below rather
        // than the declined branch.
        if (result == null) {
            ordinal = -1;
        } else {
            ordinal = result.ordinal();
            if (ordinal == 0) {
                return SocialInboxRepository.promoteCue(this.cue, this.rotateResult, this.repository, this.sequence, this.timestampMs);
            }
        }
        // Ordinals 1 and 2 count as a plain decline and log a fixed event. Null and every other
        // ordinal log a table event plus a warning that names the result and the cue id.
        if (ordinal != 1 && ordinal != 2) {
            SocialInboxRepository.getLogger(this.repository).logEvent(StringTable.get(541));
            Logger4.warn("SocialInboxRepository", StringConcat.appendPair(" cueId=", this.cue.cueId, CommonHelpers.concatValue(result, "cue not promoted: rotate said ")));
        } else {
            SocialInboxRepository.getLogger(this.repository).logEvent("android_messenger_social_inbox_bump_rotate_declined");
        }
        return FutureCallbacks.immediateFuture(Unit.INSTANCE);
    }
}
