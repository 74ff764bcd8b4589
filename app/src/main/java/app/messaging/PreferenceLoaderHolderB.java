package app.messaging;

/**
 * Wraps one PreferenceLoader in a final field that the constructor assigns.
 */
public final class PreferenceLoaderHolderB {
    public final PreferenceLoader loader;

    public PreferenceLoaderHolderB(final PreferenceLoader preferenceLoader) {
        this.loader = preferenceLoader;
    }
}
