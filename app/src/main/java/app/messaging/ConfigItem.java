/*
 * A configuration entry identified by its key.
 */
package app.messaging;

public final class ConfigItem {
    public String key;
}
