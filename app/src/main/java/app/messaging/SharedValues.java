/*
 * Holds one shared ConfigValue2 built from 0, created at class load.
 */
package app.messaging;

public abstract class SharedValues {
    public static final ConfigValue2 defaultValue = new ConfigValue2(0);
}
