/*
 * Supplies the default eligibility config and checks a player surface against a global inversion
 * flag.
 */
package app.messaging;

public final class PlayerEligibility {

    public PlayerEligibility() {}

    public final synchronized PlayerEligibilityConfig getDefaultConfig() {
        return PlayerEligibilityConfig.DEFAULT;
    }

    /**
     * True when the surface's active state differs from the global flag.
     */
    public static final boolean isEligible(PlayerConfig2 config) {
        // Example: INVERT_CHECK false with an active surface gives false == false, which is true.
        return PlayerEligibilityConfig.INVERT_CHECK == (config.surface.isActive() ^ true);
    }

    public PlayerEligibility(int i) {}
}
