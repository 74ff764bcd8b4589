/*
 * Calls ThreadSettingsHelpers.provideService when constructed and keeps the returned LazyService.
 */
package app.messaging;

public final class ThirdThreadSettingsServiceHolder {
    public final LazyService service = ThreadSettingsHelpers.provideService();
}
