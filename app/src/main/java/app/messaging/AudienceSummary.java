package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The summary of an audience list: its items, a counter, whether it has a count, and the count.
 * Tree models read the first three as getItems, getCounter and hasCount, element models as
 * getFlags, getFlagNode and hasFlags (the same fields), so each name hands on to its pair.
 */
public interface AudienceSummary extends GraphQlNodeMarker {
    default ImmutableList getItems() {
        return getFlags();
    }

    default ImmutableList getFlags() {
        return getItems();
    }

    default ResultText getCounter() {
        return getFlagNode();
    }

    default ResultText getFlagNode() {
        return getCounter();
    }

    default boolean hasCount() {
        return hasFlags();
    }

    default boolean hasFlags() {
        return hasCount();
    }

    int getCount();
}
