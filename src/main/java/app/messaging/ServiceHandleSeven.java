/*
 * Holds the ServiceLocator7 from ThreadSettingsHelpers.provideServiceB, taken during field
 * initialization.
 */
package app.messaging;

public final class ServiceHandleSeven {
    public final ServiceLocator7 service = ThreadSettingsHelpers.provideServiceB();
}
