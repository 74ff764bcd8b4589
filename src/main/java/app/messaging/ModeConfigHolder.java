/*
 * Shares one ModeConfig pairing LazyMode's default mode with the empty items instance.
 */
package app.messaging;

public abstract class ModeConfigHolder {
    public static final ModeConfig modeConfig =
            new ModeConfig(LazyMode.defaultMode, EmptyItems.INSTANCE);

}
