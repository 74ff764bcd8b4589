/*
 * Config gate. isEnabled reads a boolean from the mobile config context on each call, and
 * getRuntimeConfig fetches the runtime config from the default-key service locator; the int
 * constructor ignores its argument.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ConfigFeature implements MobileConfigGate {
    public ConfigFeature() { }

    @Override
    public RuntimeConfig getRuntimeConfig() {
        return (RuntimeConfig)
            ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 16523);
    }

    @Override
    public boolean isEnabled() {
        return ((MobileConfigUnsafeContext)
                MobileConfigProvider.getContext())
                    .B1R(2342159118072424684L);
    }

    public ConfigFeature(int i) { }
}
