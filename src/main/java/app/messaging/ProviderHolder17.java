/*
 * Fetches thread, primary and settings providers at construction; initializers run in textual
 * order, so the thread provider comes first.
 */
package app.messaging;

public final class ProviderHolder17 {
    public final ServiceLocator7 provider2 = ThreadSettingsHelpers.threadProvider();
    public final ServiceLocator7 provider = ProviderFactory.primaryProvider();
    public final ServiceLocator7 provider3 = ThreadSettingsHelpers.settingsProvider();
}
