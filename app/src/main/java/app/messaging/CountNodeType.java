/*
 * A counted node: its labels, a count, a display label and a limit (total), with presence checks
 * for the two numbers. Some models read them as stats, stat count, stat label and stat total,
 * others as labels, count, display name and limit (the same fields), so each name hands on to its
 * pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CountNodeType extends GraphQlNodeMarker {
    default ImmutableList getStats() {
        return getLabels();
    }

    default ImmutableList getLabels() {
        return getStats();
    }

    default int getStatCount() {
        return getCount();
    }

    default int getCount() {
        return getStatCount();
    }

    default String getStatLabel() {
        return getDisplayName();
    }

    default String getDisplayName() {
        return getStatLabel();
    }

    default int getStatTotal() {
        return getLimit();
    }

    default int getLimit() {
        return getStatTotal();
    }

    default boolean hasStatCount() {
        return hasCount();
    }

    default boolean hasCount() {
        return hasStatCount();
    }

    default boolean hasStatTotal() {
        return hasLimit();
    }

    default boolean hasLimit() {
        return hasStatTotal();
    }
}
