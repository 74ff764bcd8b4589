/*
 * Stores ThreadSettingsHelpers.provideServiceB's ServiceLocator7 in a final field at construction.
 */
package app.messaging;

public final class ServiceHandleEight {
    public final ServiceLocator7 service = ThreadSettingsHelpers.provideServiceB();
}
