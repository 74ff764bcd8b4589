/*
 * Shares one FlagConfig built from false and LazyMode.defaultValue at class load.
 */
package app.messaging;

public abstract class DefaultFlagConfig {
    public static final FlagConfig config = new FlagConfig(false, LazyMode.defaultValue);
}
