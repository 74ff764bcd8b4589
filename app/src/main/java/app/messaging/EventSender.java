/*
 * Sends a named event with a parameter map under an int module; DEFAULT is EventDefaults.INSTANCE.
 */
package app.messaging;

import java.util.Map;

public abstract interface EventSender {

    public static EventDefaults DEFAULT = EventDefaults.INSTANCE;

    public abstract void sendEvent(int module, String event, Map params);
}
