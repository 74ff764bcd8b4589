/*
 * Exposes a key, two raw Lists and a SuspendFunction2 item spec.
 */
package app.messaging;

import java.util.List;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface Painter2 {
    default List getItemChildren() { return getEntries(); }
    default List getEntries() { return null; }

    Object getKey();

    default List getItemList() { return getPreviousEntries(); }
    default List getPreviousEntries() { return null; }

    default SuspendFunction2 getItemSpec() { return getTransition(); }
    default SuspendFunction2 getTransition() { return null; }
}
