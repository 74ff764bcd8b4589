/*
 * Holds one ConfigSource and two ServiceLocator7 references as plain public fields.
 */
package app.messaging;

public final class ConfigSources {
    public ConfigSource config;
    public ServiceLocator7 primary;
    public ServiceLocator7 secondary;
}
