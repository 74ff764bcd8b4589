/*
 * Supplies a ConfigData value, taking no arguments.
 */
package app.messaging;

public interface ConfigProvider7 {
    ConfigData getConfig();
}
