/*
 * Exposes a fixed static key set of has_seen_nux and page_id.
 */
package app.messaging;

public abstract class ActionKeys9 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = SetFactory2.setOf("has_seen_nux", "page_id");
    }
}
