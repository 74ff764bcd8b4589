/*
 * Holds a ComponentContext either weakly or strongly, chosen at construction by a config flag that
 * is cached on the shared FlagCache. Exactly one of ref and target is set, and the other stays
 * null.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.lang.ref.WeakReference;

public final class WeakCallback implements CallbackHandle {
    public WeakReference ref;
    public ComponentContext target;

    public WeakCallback(ComponentContext componentContext) {
        FlagCache flagCache = (FlagCache) ServiceLocator.get(131679);
        boolean enabled;
        // The flag is read from the config once and then cached on the shared FlagCache.
        if (!flagCache.flagCached) {
            ConfigContext config = flagCache.config;
            MobileConfigOptions params = MobileConfigOptions.DEFAULT;
            enabled = ((MobileConfigUnsafeContext) config).B1c(params, 36314128880508338L);
            flagCache.flagValue = enabled;
            flagCache.flagCached = true;
        } else {
            enabled = flagCache.flagValue;
        }
        // When the flag is enabled, the context is held through a WeakReference, so callers must
        // allow ref.get() to return null once the context is collected.
        if (enabled) {
            this.ref = new WeakReference<>(componentContext);
        } else {
            this.target = componentContext;
        }
    }
}
