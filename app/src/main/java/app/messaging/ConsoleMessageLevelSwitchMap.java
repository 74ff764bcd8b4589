/*
 * Maps each console message level's ordinal to a switch case number: ERROR to 1, WARNING to 2, and
 * every other level to 0.
 */
package app.messaging;

import android.webkit.ConsoleMessage;

public abstract class ConsoleMessageLevelSwitchMap {

    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;


    static {
        int[] levels = new int[ConsoleMessage.MessageLevel.values().length];
        // A constant absent at runtime throws NoSuchFieldError, and catching it leaves that slot
        // at 0 instead of failing class initialization.
        try {
            levels[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levels;
    }

}
