/*
 * Captures ThreadSettingsHelpers.provideServiceC at construction, exactly as
 * ThreadSettingsServiceHolder does.
 */
package app.messaging;

public final class ThreadSettingsServiceHolderB {
    public final ServiceLocator7 service;

    public ThreadSettingsServiceHolderB() {
        this.service = ThreadSettingsHelpers.provideServiceC();
    }
}
