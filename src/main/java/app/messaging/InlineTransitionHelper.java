/*
 * Completes a pending inline-to-fullscreen transition when the holder's flag is set and the
 * tracker's latest pending entry matches the holder's text, origin and player session. On a match
 * it finishes the pending entry, sets the player volume inside a trace section, clears the flag
 * and returns true; the other paths return false without changing state.
 */
package app.messaging;

import android.util.Pair;

public abstract class InlineTransitionHelper {
    public static final boolean tryFinishTransition(PlayerOriginHolder2 playerOriginHolder2, PlayerTracker playerTracker, boolean z) {
        Pair pair;
        Preconditions2.checkNotNullAt(playerTracker, 0);
        if (playerOriginHolder2.flagB) {
            // Only the most recent pending transition is checked; an older matching entry is
            // ignored.
            Pair pair2 = (Pair) playerTracker.pendingTransitions.peekLast();
            if (pair2 != null) {
                TrackedPlayerKey trackedPlayerKey = (TrackedPlayerKey) pair2.first;
                pair = (Preconditions2.areEqual(trackedPlayerKey.text, playerOriginHolder2.text) && Preconditions2.areEqual(trackedPlayerKey.origin, playerOriginHolder2.origin)) ? pair2 : null;
            } else {
                pair = null;
            }
            GrootPlayerSession grootPlayerSession = playerOriginHolder2.helperB;
            // The session is compared by reference, not by equals.
            if (pair != null && pair.second == grootPlayerSession) {
                playerTracker.finishPending();
                GrootPlayer player = grootPlayerSession.getPlayer();
                if (player != null) {
                    // z picks 1 or 0 as the volume.
                    float fIntToFloat = CommonHelpers.toFloat(z ? 1 : 0);
                    PlaybackReason playbackReason = PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION;
                    TraceSection.begin(StringTable.lookupString(539), -1872980753);
                    try {
                        player.setVolume(new PlaybackTag(playbackReason, "unknown", "unknown"), fIntToFloat);
                    } catch (Throwable th) {
                        // The trace section is closed on both the throwing and the normal path, so
                        // begin and end stay paired.
                        TraceSection.end(-420410587);
                        throw th;
                    }
                    TraceSection.end(-1887727976);
                }
                // Clearing the flag makes a repeated call return false.
                playerOriginHolder2.flagB = false;
                return true;
            }
        }
        return false;
    }
}
