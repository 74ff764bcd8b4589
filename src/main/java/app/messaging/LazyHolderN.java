package app.messaging;

/**
 * Fills its field from ThreadSettingsHelpers.provideDefaultLazyService() each time an instance is
 * built.
 */
public final class LazyHolderN {
    public final ServiceLocator7 lazy = ThreadSettingsHelpers.provideDefaultLazyService();
}
