package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: summary, connection nodes, hint, entries. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface Hint2 extends GraphQlNodeMarker {
    default String getSummary() {
        return null;
    }

    default ImmutableList getConnectionNodes() {
        return null;
    }

    default String getHint() {
        return null;
    }

    default ImmutableList getEntries() {
        return null;
    }
}
