/*
 * Exposes a fixed static key set of fact_ids and listing_id.
 */
package app.messaging;

public abstract class ActionKeys12 implements KeyedSpec {
    public static final java.util.Set keys;

    static {
        keys = SetFactory2.setOf("fact_ids", "listing_id");
    }
}
