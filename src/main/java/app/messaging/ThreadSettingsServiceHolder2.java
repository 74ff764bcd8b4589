/*
 * Captures the result of ThreadSettingsHelpers.provideServiceC once, at construction.
 */
package app.messaging;

public final class ThreadSettingsServiceHolder2 {
    public final ServiceLocator7 service;

    public ThreadSettingsServiceHolder2() {
        this.service = ThreadSettingsHelpers.provideServiceC();
    }
}
