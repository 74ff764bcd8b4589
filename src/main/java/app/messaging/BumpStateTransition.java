/*
 * Maps a CueResult to the next bump step, with two modes chosen by type that read the Object
 * fields differently. In both modes an inactive session yields false and a null result is an
 * unexpected state. A non-zero type treats ordinal 0 as repaired and, when a config setting is on,
 * finalizes a fresh snapshot. Type 0 commits a new CueSnapshot as the repository's current cue
 * under its lock and may then finalize it.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.media3.common.text.Cue;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class BumpStateTransition implements AsyncFunction {
    public final int type;
    public final Object repository;
    public final long timestampMs;
    public final Object cue;
    public final Object payload;
    public final Object bumpState;
    public final String viewerId;
    public final long sequence;

    public BumpStateTransition(Object bumpState, Object payload, Object repository, Object cue, String viewerId, int type, long timestampMs, long sequence) {
        this.type = type;
        this.repository = repository;
        this.timestampMs = timestampMs;
        this.cue = cue;
        this.payload = payload;
        this.bumpState = bumpState;
        this.viewerId = viewerId;
        this.sequence = sequence;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CueResult result = (CueResult) obj;
        SocialInboxRepository c = (SocialInboxRepository) this.repository;
        // For a non-zero type, bumpState is a CueState and cue is a Cue. For type 0, bumpState is
        // the Cue, payload is the old snapshot and cue is the pending value to clear.
        if (this.type != 0) {
            long timestampMs = this.timestampMs;
            boolean active = SocialInboxRepository.isActiveSession(c, timestampMs);
            Boolean value = false;
            if (active) {
                if (result == null) {
                    throw RuntimeHelpers.unexpectedState();
                }
                int ordinal = result.ordinal();
                if (ordinal == 0) {
                    // With the setting off, ordinal 0 falls through and returns false.
                    if (RuntimeHelpers.getBoolean(SocialInboxRepository.getConfig(c).settings, 72344244451621808L)) {
                        Cue cueValue = (Cue) this.cue;
                        String str = this.viewerId;
                        CueState bumpValue = (CueState) this.bumpState;
                        long rotationId = bumpValue.rotationId;
                        // The snapshot time is the later of the state's updatedAt and the computed
                        // sequence; for example, 150 and 180 give 180.
                        long max = Math.max(bumpValue.updatedAt, SocialInboxRepository.computeSequence(cueValue, c, this.sequence));
                        ListenableFuture finalizeFuture = SocialInboxRepository.buildFinalizeFuture(new CueSnapshot(cueValue, str, rotationId, max, false), c, timestampMs, false);
                        return FutureCallbacks.transform(new BumpDeliveryStep(2, timestampMs, this.payload, c), finalizeFuture);
                    }
                } else {
                    // Ordinal 1 returns true without further work, ordinal 2 returns false, and
                    // any other ordinal throws.
                    if (ordinal == 1) {
                        return BooleanFutures.immediateFuture(true);
                    }
                    if (ordinal != 2) {
                        throw RuntimeHelpers.unexpectedState();
                    }
                }
            }
            return ResultHolders.createHolder(value);
        }
        long timestampMs = this.timestampMs;
        boolean active = SocialInboxRepository.isActiveSession(c, timestampMs);
        Boolean value = false;
        if (active) {
            if (result == null) {
                throw RuntimeHelpers.unexpectedState();
            }
            int ordinal = result.ordinal();
            boolean outcome = true;
            // Ordinal 2 keeps the default false; ordinals past 2 throw.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw RuntimeHelpers.unexpectedState();
                    }
                } else {
                    // Ordinal 1 reports whether the old snapshot is still pending.
                    outcome = SocialInboxRepository.isStillPending((CueSnapshot) this.payload, c);
                    value = outcome;
                }
            } else {
                // Pending state is cleared before the swap is attempted, whether or not the swap
                // then succeeds.
                SocialInboxRepository.clearPending(c, this.cue);
                Cue cueValue = (Cue) this.bumpState;
                String str = this.viewerId;
                CueSnapshot snapshot = (CueSnapshot) this.payload;
                long rotationId = snapshot.rotationId;
                long seq = this.sequence;
                boolean pinned = snapshot.pinned;
                // The new snapshot keeps the old rotation id and pinned flag but takes its cue,
                // viewer id and sequence from this step.
                CueSnapshot next = new CueSnapshot(cueValue, str, rotationId, seq, pinned);
                Boolean bool;
                // Swap in the new snapshot only if nothing else replaced it meanwhile.
                synchronized (c.stateLock) {
                    if (SocialInboxRepository.isActiveSession(c, timestampMs) && c.currentCue == snapshot && c.pendingRotation == null) {
                        c.currentCue = next;
                        bool = c.flag;
                    } else {
                        bool = null;
                    }
                }
                // A null bool means the swap was skipped, and false is returned. When flag is true
                // the new snapshot is finalized and SequencedStep handles the result; otherwise
                // true is returned.
                if (bool != null) {
                    if (bool) {
                        ListenableFuture finalizeFuture = SocialInboxRepository.buildFinalizeFuture(next, c, timestampMs, false);
                        return FutureCallbacks.transform(new SequencedStep(c, timestampMs, 1), finalizeFuture);
                    }
                    value = outcome;
                }
            }
        }
        return ResultHolders.createHolder(value);
    }
}
