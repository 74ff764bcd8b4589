/*
 * Hides the progress overlay later, but only if no overlay is active and no newer removal has
 * begun.
 */
package app.messaging;

public final class ProgressOverlayRemovalTask implements Runnable {
    public static final String __redex_internal_original_name = "ProgressOverlay$OverlayCoordinator$beginRemoval$1";
    public final OverlayCoordinator coordinator;
    public final long token;

    public ProgressOverlayRemovalTask(OverlayCoordinator coordinator, long j) {
        this.coordinator = coordinator;
        this.token = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OverlayCoordinator coordinator = this.coordinator;
        // Comparing the token with removalToken stops a removal that was scheduled before a newer
        // one from hiding the overlay early.
        if (coordinator.activeOverlays.isEmpty() && coordinator.removalToken == this.token) {
            OverlayCoordinator.setVisible(coordinator, false);
        }
    }
}
