package app.messaging;

/**
 * Fills its field from ThreadSettingsHelpers.provideLazyService() each time an instance is built.
 */
public final class LazyHolderC {
    public final ServiceLocator7 lazy = ThreadSettingsHelpers.provideLazyService();
}
