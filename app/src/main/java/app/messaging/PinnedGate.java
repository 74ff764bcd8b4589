/*
 * Holds a menu helper and pinned records; isEnabled is unconditionally true.
 */
package app.messaging;

public final class PinnedGate implements EnabledProvider {
    public ChatHeadsMenuHelper card;
    public PinnedRecords pinned;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
