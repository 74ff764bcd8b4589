/*
 * Feature checks default to false and version numbers to 0. The static helper reads the
 * signal-layer flag through a browser fragment's settings, and the blocklist members have no
 * defaults.
 */
package app.messaging;

public abstract interface SignalLayerChecker {

    /**
     * Ignores name by default, so every feature reads as off until overridden.
     */
    default boolean isFeatureOn(String name) {
        return false;
    }

    default boolean isAnalyticsOn() {
        return false;
    }
    default boolean isSignalLayerConfigOn() {
        return false;
    }
    default boolean isPrefetchEnabled() {
        return false;
    }
    default boolean isCacheEnabled() {
        return false;
    }
    default boolean isDebugOverlay() {
        return false;
    }
    default boolean isAlphaEnabled() {
        return false;
    }
    default boolean isBetaEnabled() {
        return false;
    }
    default boolean isExperimental() {
        return false;
    }
    default boolean isSyncEnabled() {
        return false;
    }
    default boolean isLegacyMode() {
        return false;
    }

    /**
     * Zero is returned when not overridden, so it cannot mark a real version zero.
     */
    default int getVersionCode() {
        return 0;
    }
    default int getBuildNumber() {
        return 0;
    }

    /**
     * Chains three calls with no null checks; a null settings or config object throws
     * NullPointerException here.
     */
    public static boolean isSignalLayerEnabled(BrowserFragment browserFragment)
    {
        return browserFragment.getSettings().getSignalLayerConfig().isSignalLayerConfigOn();
    }

    /**
     * Blocklist switches, an id check and two int limits must be implemented.
     */
    boolean isBlocklistOneEnabled();

    boolean isBlocklistTwoEnabled();

    boolean isBlocklistThreeEnabled();

    boolean isBlocked(String id);

    boolean isBlocklistFourEnabled();

    boolean isBlocklistFiveEnabled();

    boolean isBlocklistSixEnabled();

    boolean isBlocklistSevenEnabled();

    boolean isBlocklistEightEnabled();

    boolean isBlocklistNineEnabled();

    boolean isBlocklistTenEnabled();

    int getBlocklistLimitOne();

    int getBlocklistLimitTwo();
}
