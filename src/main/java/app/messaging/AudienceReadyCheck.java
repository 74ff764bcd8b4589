/*
 * Decides whether a dial can send: it needs a positive count, ready set, no lock, state code 1,
 * and empty pending and failed id sets.
 */
package app.messaging;

public abstract class AudienceReadyCheck {
    public static final boolean isReadyToSend(DialBound dialBound) {
        if (dialBound.count <= 0 || !dialBound.ready) {
            return false;
        }
        if (dialBound.flags.locked) {
            return false;
        }
        return dialBound.state.code == 1 && dialBound.pendingIds.isEmpty() && !(dialBound.failedIds.isEmpty() ^ true);
    }
}
