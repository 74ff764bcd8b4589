package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: flags, flag node, has flags, count, has count, counter, items. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface AudienceSummary extends GraphQlNodeMarker {
    default ImmutableList getFlags() {
        return null;
    }

    default ResultText getFlagNode() {
        return null;
    }

    default boolean hasFlags() {
        return false;
    }

    int getCount();

    default boolean hasCount() {
        return false;
    }

    default ResultText getCounter() {
        return null;
    }

    default ImmutableList getItems() {
        return null;
    }
}
