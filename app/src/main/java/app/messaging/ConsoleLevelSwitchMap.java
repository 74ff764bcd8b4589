/*
 * Maps ConsoleMessage.MessageLevel ordinals to case numbers: LOG gets 1, ERROR gets 2, and any
 * other level, such as WARNING, stays 0.
 */
package app.messaging;

import android.webkit.ConsoleMessage;

public abstract class ConsoleLevelSwitchMap {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        int[] map = new int[ConsoleMessage.MessageLevel.values().length];
        // Each lookup has its own try block, so a level missing at run time leaves only its own
        // slot at 0.
        try {
            map[ConsoleMessage.MessageLevel.LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = map;
    }
}
