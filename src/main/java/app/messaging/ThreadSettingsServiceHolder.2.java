/*
 * Captures the result of ThreadSettingsHelpers.provideServiceC once, at construction.
 */
package app.messaging;

public final class ThreadSettingsServiceHolder {
    public final ServiceLocator7 service;

    public ThreadSettingsServiceHolder() {
        this.service = ThreadSettingsHelpers.provideServiceC();
    }
}
