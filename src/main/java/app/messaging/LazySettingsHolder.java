/*
 * Builds a settings snapshot from two mobile-config integers on the first request and caches it
 * for the life of the holder.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LazySettingsHolder {

    public LazySettingsValue cachedValue;

    public LazySettingsHolder() {
    }

    public final synchronized LazySettingsValue getSettings(FbUserSession fbUserSession) {
        LazySettingsValue value;
        Preconditions2.checkNotNull(fbUserSession);
        value = this.cachedValue;
        // Only the first call reads the config. The session is checked for null but does not key
        // the cache, so later calls with any session get the same value. Because the method is
        // synchronized, concurrent first calls build only one value.
        if (value == null) {
            ProviderFactory.create(82143);
            int firstConfigValue = TraceUtils.getMobileConfigInt(MobileConfigProvider.get(), 36601414944298735L);
            int secondConfigValue = TraceUtils.getMobileConfigInt(MobileConfigProvider.get(), 36601414944364272L);
            value = new LazySettingsValue();
            value.snapshot = new SettingsSnapshot(firstConfigValue, secondConfigValue);
            value.initialized = true;
            this.cachedValue = value;
        }
        return value;
    }

    public LazySettingsHolder(int i) {
    }
}
