/*
 * Exposes a fixed static key set of entry_point, event_start_date_timestamp, thread_id and
 * timezone.
 */
package app.messaging;

public abstract class ActionKeys15 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = SetFactory2.setOfArray(new String[]{"entry_point", "event_start_date_timestamp", "thread_id", "timezone"});
    }
}
