/*
 * Its static initializer calls TypingIndicatorState.values(), so initializing this class loads
 * that enum; initMarker is always null.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.threadcontrols.data.TypingIndicatorState;

public abstract class TypingIndicatorStateLoader {
    public static final TypingIndicatorStateLoader initMarker = null;

    // Loads the enum class ahead of its first use.
    static {
        TypingIndicatorState.values();
    }
}
