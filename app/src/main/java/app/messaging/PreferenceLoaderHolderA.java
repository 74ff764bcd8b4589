package app.messaging;

/**
 * Wraps one PreferenceLoader in a final field that the constructor assigns.
 */
public final class PreferenceLoaderHolderA {
    public final PreferenceLoader loader;

    public PreferenceLoaderHolderA(final PreferenceLoader preferenceLoader) {
        this.loader = preferenceLoader;
    }
}
