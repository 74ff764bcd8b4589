/*
 * Pairs a config with a nullable integer level, as plain data with no behavior.
 */
package app.messaging;

public final class ConfigLevel {
    public Integer level;
    public Config config;
}
