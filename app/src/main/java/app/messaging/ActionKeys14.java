/*
 * Exposes a fixed static key set of entry_point and event_id.
 */
package app.messaging;

public abstract class ActionKeys14 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = SetFactory2.setOf("entry_point", "event_id");
    }
}
