/*
 * A configuration value shared as one instance (SharedValues.defaultValue). The int argument only
 * tells this constructor apart, as in the other shared instances built with 0.
 */
package app.messaging;

public final class ConfigValue2 {
    public ConfigValue2(int i) {
    }
}
