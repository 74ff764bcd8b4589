/*
 * Shares one ModeConfig pairing LazyMode's default mode with the empty items instance.
 */
package app.messaging;

import kotlin.collections.EmptyList;

public abstract class ModeConfigHolder {
    public static final ModeConfig modeConfig =
            new ModeConfig(LazyMode.defaultMode, EmptyList.INSTANCE);

}
