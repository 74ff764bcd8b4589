/*
 * Logs a warning that an avatar could not be read, formatting the input through
 * BrowserHelpers.simpleNameArgs, and always returns null.
 */
package app.messaging;

import com.google.common.base.Function;

public final class AvatarReadFailureLogger implements Function {
    public static final AvatarReadFailureLogger INSTANCE = new AvatarReadFailureLogger();

    @Override
    public final Object apply(Object obj) {
        Logger4.logWarning("RichResponseNotificationHandlerImpl", "Couldn't read the Muse agent's avatar: %s", BrowserHelpers.simpleNameArgs(obj));
        return null;
    }
}
