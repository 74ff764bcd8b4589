/*
 * Checks whether a feature is allowed based on capability bits, a caller flag and a config value.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class CapabilityGate {
    public static final boolean isFeatureAllowed(final Capabilities capabilities, final boolean b) {
        // Capability 152 is required. After that, either capability 223, the flag b, or the config
        // value is enough, and the config is read only when the first two are false.
        return capabilities.has(152) && (capabilities.has(223) || b || CoroutineErrors.isEnabled(MobileConfigProvider.getConfig(), 36315782447310679L));
    }
}
