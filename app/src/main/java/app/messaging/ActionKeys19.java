/*
 * Exposes a fixed static key set of message_id and thread_id.
 */
package app.messaging;

public abstract class ActionKeys19 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = SetFactory2.setOf("message_id", "thread_id");
    }
}
