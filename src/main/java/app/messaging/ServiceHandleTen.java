/*
 * Caches ThreadSettingsHelpers.provideServiceB's ServiceLocator7 in a final field when
 * constructed.
 */
package app.messaging;

public final class ServiceHandleTen {
    public final ServiceLocator7 service = ThreadSettingsHelpers.provideServiceB();
}
