/*
 * Exposes a fixed static key set of composer_session_id, reply_messages and thread_id.
 */
package app.messaging;

public abstract class ActionKeys21 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = SetFactory2.setOfArray(new String[]{"composer_session_id", "reply_messages", "thread_id"});
    }
}
