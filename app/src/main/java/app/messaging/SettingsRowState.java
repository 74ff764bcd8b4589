/*
 * Mutable flags and a cached subscription for a settings row; the no-argument constructor fills
 * subscription from MobileConfigProvider, while the int constructor leaves every field at its Java
 * default (false or null).
 */
package app.messaging;

public final class SettingsRowState {
    public boolean enabled;
    public boolean visible;
    public boolean pending;
    public boolean loading;
    public CachedResult subscription;

    public SettingsRowState() {
        this.pending = false;
        this.loading = false;
        this.subscription = MobileConfigProvider.getDefaultCachedResult();
    }

    public SettingsRowState(int unused) {
    }
}
