/*
 * Exposes a fixed static key set of community_id, entry_point and thread_id.
 */
package app.messaging;

public abstract class ActionKeys13 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = SetFactory2.setOfArray(new String[]{"community_id", "entry_point", "thread_id"});
    }
}
