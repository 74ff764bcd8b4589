/*
 * Each instance asks ThreadSettingsHelpers.provideService for its LazyService once, when
 * constructed.
 */
package app.messaging;

public final class ThreadSettingsServiceHolder {
    public final LazyService service = ThreadSettingsHelpers.provideService();
}
