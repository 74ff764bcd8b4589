/*
 * Exposes a fixed static key set of cache_buster, other_user_id and thread_id.
 */
package app.messaging;

public abstract class ActionKeys23 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = SetFactory2.setOfArray(new String[]{"cache_buster", "other_user_id", "thread_id"});
    }
}
