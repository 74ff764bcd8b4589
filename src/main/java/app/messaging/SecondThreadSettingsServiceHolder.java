/*
 * Asks ThreadSettingsHelpers.provideService for its LazyService once per instance, when
 * constructed.
 */
package app.messaging;

public final class SecondThreadSettingsServiceHolder {
    public final LazyService service = ThreadSettingsHelpers.provideService();
}
