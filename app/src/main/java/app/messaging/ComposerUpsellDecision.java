/*
 * Per-thread upsell decision; shouldShow is fixed at creation, and hasBeenShown is set once the
 * decision is marked shown.
 */
package app.messaging;

public final class ComposerUpsellDecision {
    public boolean hasBeenShown;
    public final boolean shouldShow;

    public ComposerUpsellDecision(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
