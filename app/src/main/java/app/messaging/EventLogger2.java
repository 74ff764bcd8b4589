/*
 * Logs IABEvent objects, and ActionEvents with a code, a status or a status and message.
 */
package app.messaging;

import com.facebook.iabeventlogging.model.IABEvent;

public abstract interface EventLogger2 {

    public abstract void logEvent(IABEvent event);

    /**
     * Passes LazyMode.DEFAULT as the event code to logWithCode on the given logger.
     */
    public static void logEventDefault(EventLogger2 lazyMode, ActionEvent event)
    {
        lazyMode.logWithCode(event, LazyMode.DEFAULT);
    }

    public abstract void logWithCode(ActionEvent event, Integer eventCode);
    public abstract void logWithStatus(ActionEvent event, Integer status);
    public abstract void logWithMessage(ActionEvent event, Integer status, String message);
}
