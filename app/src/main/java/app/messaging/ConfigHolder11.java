/*
 * Global static ConfigValue, null until some code assigns it.
 */
package app.messaging;

public abstract class ConfigHolder11 {
    public static ConfigValue configValue;
}
