package app.messaging;

public abstract interface SignalLayerChecker {

    public abstract boolean isFeatureOn(String name);

    public abstract boolean isAnalyticsOn();
    public abstract boolean isSignalLayerConfigOn();
    public abstract boolean isPrefetchEnabled();
    public abstract boolean isCacheEnabled();
    public abstract boolean isDebugOverlay();
    public abstract boolean isAlphaEnabled();
    public abstract boolean isBetaEnabled();
    public abstract boolean isExperimental();
    public abstract boolean isSyncEnabled();
    public abstract boolean isLegacyMode();

    public abstract int getVersionCode();
    public abstract int getBuildNumber();

    /**
     * Reads the flag through the fragment rather than from a SignalLayerChecker instance.
     */
    public static boolean isSignalLayerEnabled(BrowserFragment browserFragment)
    {
        // Each getter in the chain is called on the previous result; a null anywhere throws
        // NullPointerException.
        return browserFragment.getSettings().getSignalLayerConfig().isSignalLayerConfigOn();
    }
}
