/*
 * Keeps the ServiceLocator7 that ThreadSettingsHelpers.provideServiceB returns, fetched per
 * instance.
 */
package app.messaging;

public final class ServiceHandleNine {
    public final ServiceLocator7 service = ThreadSettingsHelpers.provideServiceB();
}
