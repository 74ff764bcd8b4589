/*
 * Reports whether the config value built from CONFIG_KEY and 134 is true.
 */
package app.messaging;

public abstract class FeatureGate11 {
    public static final boolean isFeatureEnabled() {
        return BooleanUtils2.isTrueValue(SerializerFactory.create(IntConstants.CONFIG_KEY, 134));
    }
}
