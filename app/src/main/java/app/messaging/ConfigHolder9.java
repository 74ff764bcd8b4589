/*
 * The located holder of the app's server-side config (service 114688): kill switches such as
 * RollCallKillSwitch read their flags from the config context that it holds, and callers that
 * resolve the service as the config itself read its boolean flags through it.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ConfigHolder9 {
    public final ConfigContext configContext = MobileConfigProvider.getConfigContext();

    public static ConfigContext getConfigContext(ConfigHolder9 holder) {
        return holder.configContext;
    }

    public boolean getBoolean(long key) {
        return ((MobileConfigUnsafeContext) this.configContext).getBoolean(key);
    }
}
